// Stand-in for expo-notifications' SchedulingDelegate, which cannot be built here.
package expo.modules.notifications.service.interfaces

import expo.modules.notifications.notifications.model.NotificationRequest

/** What NotificationsService asks of scheduling. */
interface SchedulingDelegate {

  fun getAllScheduledNotifications(): Collection<NotificationRequest>

  fun getScheduledNotification(identifier: String): NotificationRequest?

  fun setupScheduledNotifications()

  fun scheduleNotification(request: NotificationRequest)

  fun triggerNotification(identifier: String)

  fun removeScheduledNotifications(identifiers: Collection<String>)

  fun removeAllScheduledNotifications()
}
