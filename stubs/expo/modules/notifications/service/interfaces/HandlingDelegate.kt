// Stand-in for expo-notifications' HandlingDelegate, which cannot be built here.
package expo.modules.notifications.service.interfaces

import expo.modules.notifications.notifications.model.NotificationResponse

/** What NotificationsService asks of handling the user's responses. */
interface HandlingDelegate {

  fun handleNotificationResponse(notificationResponse: NotificationResponse)
}
