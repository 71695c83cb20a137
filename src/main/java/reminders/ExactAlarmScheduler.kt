package reminders

/*
 * Tries an alarm clock entry when preferred, then an exact alarm when allowed, falling back
 * to an inexact alarm when an exact one throws or is not allowed.
 */
object ExactAlarmScheduler {

  fun scheduleWithFallback(
      alarmSetter: AlarmSetter,
      triggerAt: Long,
      preferAlarmClock: Boolean,
      onRefused: (SecurityException) -> Unit
  ) {
    if (preferAlarmClock) {
      try {
        // A false result means no alarm clock entry was set, so scheduling falls through to an
        // exact or inexact alarm.
        if (alarmSetter.setAlarmClock(triggerAt)) return
      } catch (exception: SecurityException) {
        // A refused alarm clock goes straight to an inexact alarm, without trying an exact one.
        onRefused(exception)
        alarmSetter.setInexact(triggerAt)
        return
      }
    }
    if (alarmSetter.canScheduleExact()) {
      alarmSetter.setExact(triggerAt)
    } else {
      alarmSetter.setInexact(triggerAt)
    }
  }
}
