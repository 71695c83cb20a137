// Stand-in for expo-notifications' NotificationRequest, which cannot be built here.
package expo.modules.notifications.notifications.model

import expo.modules.notifications.notifications.interfaces.SchedulableNotificationTrigger
import java.io.Serializable

/** A notification to show under [identifier], when [trigger] fires (at once when null). */
class NotificationRequest(val identifier: String, val trigger: SchedulableNotificationTrigger?) :
    Serializable
