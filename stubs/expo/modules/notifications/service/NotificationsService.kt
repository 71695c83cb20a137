// Stand-in for expo-notifications' NotificationsService, which cannot be built here.
package expo.modules.notifications.service

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import expo.modules.notifications.notifications.model.NotificationRequest
import expo.modules.notifications.notifications.model.NotificationResponse
import expo.modules.notifications.service.delegates.ExpoHandlingDelegate
import expo.modules.notifications.service.delegates.ExpoSchedulingDelegate
import expo.modules.notifications.service.interfaces.HandlingDelegate
import expo.modules.notifications.service.interfaces.SchedulingDelegate
import java.io.Serializable

/**
 * The receiver of notification events: a fired alarm, a request to schedule, the user's response
 * and the device's boot, after which every stored request is scheduled again.
 */
class NotificationsService : BroadcastReceiver() {

  @Suppress("DEPRECATION") // The typed getSerializableExtra needs Android 13.
  override fun onReceive(context: Context, intent: Intent) {
    val event = intent.getSerializableExtra(EVENT_KEY)
    when {
      intent.action == Intent.ACTION_BOOT_COMPLETED ->
          schedulingDelegateFactory(context).setupScheduledNotifications()
      event is NotificationRequest -> schedulingDelegateFactory(context).scheduleNotification(event)
      event is NotificationResponse ->
          handlingDelegateFactory(context).handleNotificationResponse(event)
      else -> schedulingDelegateFactory(context).triggerNotification(intent.data!!.pathSegments[1])
    }
  }

  companion object {
    const val NOTIFICATION_EVENT_ACTION = "expo.modules.notifications.NOTIFICATION_EVENT"
    private const val EVENT_KEY = "event"

    /** The delegates the service hands its work to; the app sets its own up. */
    var schedulingDelegateFactory: (Context) -> SchedulingDelegate = ::ExpoSchedulingDelegate
    var handlingDelegateFactory: (Context) -> HandlingDelegate = ::ExpoHandlingDelegate

    /** The broadcast that the alarm of the request [identifier] sends to this service. */
    fun createNotificationTrigger(context: Context, identifier: String): PendingIntent {
      val receiver = receiver(context)
      val intent =
          Intent(
                  NOTIFICATION_EVENT_ACTION,
                  Uri.parse("expo-notifications://notifications/")
                      .buildUpon()
                      .appendPath("scheduled")
                      .appendPath(identifier)
                      .appendPath("trigger")
                      .build())
              .setComponent(receiver)
      val mutableFlag =
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
      return PendingIntent.getBroadcast(
          context,
          receiver.className.hashCode(),
          intent,
          PendingIntent.FLAG_UPDATE_CURRENT or mutableFlag)
    }

    fun schedule(context: Context, request: NotificationRequest) = send(context, request)

    /** Hands the user's [response] to the service, as a notification's action does. */
    fun receiveResponse(context: Context, response: NotificationResponse) = send(context, response)

    private fun send(context: Context, event: Serializable) =
        context.sendBroadcast(
            Intent(NOTIFICATION_EVENT_ACTION)
                .setComponent(receiver(context))
                .putExtra(EVENT_KEY, event))

    private fun receiver(context: Context) = ComponentName(context, NotificationsService::class.java)
  }
}
