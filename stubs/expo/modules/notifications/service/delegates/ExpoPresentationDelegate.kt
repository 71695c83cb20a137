// Stand-in for expo-notifications' ExpoPresentationDelegate, which cannot be built here.
package expo.modules.notifications.service.delegates

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import expo.modules.notifications.notifications.model.Notification

/** Posts notifications to the shade, tagged with their request's identifier, and removes them. */
class ExpoPresentationDelegate(private val context: Context) {

  private val notificationManager = context.getSystemService(NotificationManager::class.java)!!

  fun presentNotification(notification: Notification) {
    notificationManager.createNotificationChannel(
        NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT))
    // Only an icon is set here, unlike expo-notifications, which builds the request's content into
    // the notification.
    val shown =
        android.app.Notification.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_popup_reminder)
            .build()
    notificationManager.notify(notification.notificationRequest.identifier, 0, shown)
  }

  fun dismissNotifications(identifiers: Collection<String>) =
      identifiers.forEach { notificationManager.cancel(it, 0) }

  private companion object {
    const val CHANNEL_ID = "expo_notifications"
  }
}
