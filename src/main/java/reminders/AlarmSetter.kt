package reminders

/*
 * The ways of setting one reminder's alarm, in the order ExactAlarmScheduler tries them.
 */
interface AlarmSetter {

  /** Sets an alarm clock entry at [at]; false when none could be set. */
  fun setAlarmClock(at: Long): Boolean

  fun canScheduleExact(): Boolean

  fun setExact(at: Long)

  fun setInexact(at: Long)
}
