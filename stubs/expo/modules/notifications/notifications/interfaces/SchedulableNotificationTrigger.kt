// Stand-in for expo-notifications' SchedulableNotificationTrigger, which cannot be built here.
package expo.modules.notifications.notifications.interfaces

import java.io.Serializable
import java.util.Date

/** A trigger that knows when it next fires; stored with its request. */
interface SchedulableNotificationTrigger : Serializable {

  /** The next time to fire, or null when there is none left. */
  fun nextTriggerDate(): Date?
}
