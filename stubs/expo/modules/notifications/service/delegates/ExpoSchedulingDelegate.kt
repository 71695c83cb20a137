// Stand-in for expo-notifications' ExpoSchedulingDelegate, which cannot be built here.
package expo.modules.notifications.service.delegates

import android.app.AlarmManager
import android.content.Context
import android.os.Build
import expo.modules.notifications.notifications.model.Notification
import expo.modules.notifications.notifications.model.NotificationRequest
import expo.modules.notifications.service.NotificationsService
import expo.modules.notifications.service.interfaces.SchedulingDelegate

/** Stores requests and fires each one from its own AlarmManager entry. */
class ExpoSchedulingDelegate(private val context: Context) : SchedulingDelegate {

  private val store = SharedPreferencesNotificationsStore(context)
  private val alarmManager = context.getSystemService(AlarmManager::class.java)!!

  override fun getAllScheduledNotifications() = store.allNotificationRequests

  override fun getScheduledNotification(identifier: String) =
      store.getNotificationRequest(identifier)

  override fun setupScheduledNotifications() =
      store.allNotificationRequests.forEach(::scheduleNotification)

  override fun scheduleNotification(request: NotificationRequest) {
    val trigger = request.trigger
    if (trigger == null) {
      // Shows the notification directly, here and in triggerNotification, unlike the library,
      // which hands it to NotificationsService.receive so that it goes through the service's
      // receive path.
      ExpoPresentationDelegate(context).presentNotification(Notification(request))
      return
    }
    val next =
        trigger.nextTriggerDate() ?: return removeScheduledNotifications(listOf(request.identifier))
    store.saveNotificationRequest(request)
    val operation = NotificationsService.createNotificationTrigger(context, request.identifier)
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()) {
      alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, next.time, operation)
    } else {
      alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, next.time, operation)
    }
  }

  /** Shows the stored request's notification, then asks the service to schedule the next one. */
  override fun triggerNotification(identifier: String) {
    val request = store.getNotificationRequest(identifier) ?: return
    ExpoPresentationDelegate(context).presentNotification(Notification(request))
    NotificationsService.schedule(context, request)
  }

  override fun removeScheduledNotifications(identifiers: Collection<String>) {
    identifiers.forEach {
      alarmManager.cancel(NotificationsService.createNotificationTrigger(context, it))
    }
    store.removeNotificationRequests(identifiers)
  }

  override fun removeAllScheduledNotifications() =
      removeScheduledNotifications(store.allNotificationRequests.map { it.identifier })
}
