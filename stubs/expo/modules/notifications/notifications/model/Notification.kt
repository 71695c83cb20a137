// Stand-in for expo-notifications' Notification, which cannot be built here.
package expo.modules.notifications.notifications.model

import java.io.Serializable

/** A notification that was shown for [notificationRequest]. */
class Notification(val notificationRequest: NotificationRequest) : Serializable
