// Stand-in for expo-notifications' NotificationResponse, which cannot be built here.
package expo.modules.notifications.notifications.model

import java.io.Serializable

/** The user's answer to [notification]: the action they chose. */
class NotificationResponse(val actionIdentifier: String, val notification: Notification) :
    Serializable
