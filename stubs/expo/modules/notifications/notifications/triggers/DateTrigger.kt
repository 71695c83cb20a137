// Stand-in for expo-notifications' DateTrigger, which cannot be built here.
package expo.modules.notifications.notifications.triggers

import expo.modules.notifications.notifications.interfaces.SchedulableNotificationTrigger
import java.util.Date

/** Fires once at [timestamp] (milliseconds). */
class DateTrigger(val timestamp: Long) : SchedulableNotificationTrigger {

  override fun nextTriggerDate(): Date? =
      if (timestamp > System.currentTimeMillis()) Date(timestamp) else null
}
