// Stand-in for expo-notifications' DailyTrigger, which cannot be built here.
package expo.modules.notifications.notifications.triggers

import expo.modules.notifications.notifications.interfaces.SchedulableNotificationTrigger
import java.util.Calendar
import java.util.Date

/** Fires every day at [hour]:[minute], local time. */
class DailyTrigger(val hour: Int, val minute: Int) : SchedulableNotificationTrigger {

  override fun nextTriggerDate(): Date {
    val now = System.currentTimeMillis()
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = now
    calendar.set(Calendar.HOUR_OF_DAY, hour)
    calendar.set(Calendar.MINUTE, minute)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    if (calendar.timeInMillis <= now) calendar.add(Calendar.DAY_OF_YEAR, 1)
    return calendar.time
  }
}
