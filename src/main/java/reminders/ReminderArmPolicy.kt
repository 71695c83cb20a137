package reminders

/*
 * Decides, for a scheduled notification, whether to arm an AlarmManager entry for it
 * and at which time.
 */
object ReminderArmPolicy {

  private val PREFIXES: List<String> = listOf("awareness-", "meditation-")

  sealed class ArmDecision {
    /** Arm an alarm at [at]; [alarmClock] asks for an alarm clock entry first. */
    data class Arm(val at: Long, val alarmClock: Boolean) : ArmDecision()

    /** Leave scheduling to Expo's own delegate. */
    object Skip : ArmDecision()

    /** No time left to fire at: the entry should be removed outright. */
    object NoTime : ArmDecision()
  }

  fun matchesPrefix(identifier: String): Boolean = PREFIXES.any { identifier.startsWith(it) }

  fun decideArm(identifier: String, nextTime: Long?, storedTime: Long?, repeating: Boolean): ArmDecision {
    val prefixed = matchesPrefix(identifier)
    if (nextTime == null) return ArmDecision.Skip
    val fire = TriggerTimes.adjust(nextTime, storedTime, repeating) ?: return ArmDecision.NoTime
    // If the time is unchanged, only prefixed identifiers get their own alarm, always as an alarm
    // clock entry. Others are left to Expo.
    if (fire == nextTime) {
      return if (prefixed) ArmDecision.Arm(fire, true) else ArmDecision.Skip
    }
    // An adjusted time is always armed, and unprefixed identifiers skip the alarm clock.
    return ArmDecision.Arm(fire, prefixed)
  }
}
