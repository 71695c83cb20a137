/*
 * Plain JUnit tests of the rules that need no Android. They cover the early-delivery window and
 * slot skipping, the arm decision for each identifier, the order of alarm-setting fallbacks, the
 * dismissing actions and the animated factory's retry. now is a fixed millisecond value, so no
 * result depends on the clock.
 */
package reminders

import com.facebook.common.executors.DefaultSerialExecutorService
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl
import com.facebook.imagepipeline.animated.factory.AnimatedFactoryProvider
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import reminders.ReminderArmPolicy.ArmDecision

class ReminderRulesTest {

  private val hour = TimeUnit.HOURS.toMillis(1)
  private val day = TimeUnit.DAYS.toMillis(1)
  private val now = 1_000_000_000_000L

  @Test
  fun deliveredAtCountsOnlyADeliveryWithinTheHourBeforeItsSlot() {
    // Exactly an hour ahead still counts, one millisecond more does not, and neither does a slot
    // already past.
    assertEquals(now + hour, TriggerTimes.deliveredAt(now + hour, now))
    assertEquals(now, TriggerTimes.deliveredAt(now, now))
    assertNull(TriggerTimes.deliveredAt(now + hour + 1, now))
    assertNull(TriggerTimes.deliveredAt(now - 1, now))
    assertNull(TriggerTimes.deliveredAt(null, now))
  }

  @Test
  fun adjustSkipsADeliveredSlot() {
    assertEquals(now, TriggerTimes.adjust(now, null, false))
    assertEquals(now, TriggerTimes.adjust(now, now - 1, false))
    // In the next case adjust starts at now and adds a day while the time is at or before now+2
    // days: now, now+day and now+2 days, stopping at now+3 days.
    assertEquals(now + day, TriggerTimes.adjust(now, now, true))
    assertEquals(now + 3 * day, TriggerTimes.adjust(now, now + 2 * day, true))
    assertNull(TriggerTimes.adjust(now, now, false))
  }

  @Test
  fun decideArm() {
    val policy = ReminderArmPolicy
    // Prefixed identifiers are armed with true. walk is skipped unless its slot was delivered, and
    // then it is armed a day on with false.
    assertSame(ArmDecision.Skip, policy.decideArm("meditation-a", null, null, true))
    assertSame(ArmDecision.NoTime, policy.decideArm("meditation-a", now, now, false))
    assertEquals(ArmDecision.Arm(now, true), policy.decideArm("meditation-a", now, null, true))
    assertSame(ArmDecision.Skip, policy.decideArm("walk", now, null, true))
    assertEquals(ArmDecision.Arm(now + day, true), policy.decideArm("awareness-a", now, now, true))
    assertEquals(ArmDecision.Arm(now + day, false), policy.decideArm("walk", now, now, true))
  }

  /** Records the calls; [alarmClock] null means the alarm clock is refused. */
  private class RecordingSetter(val alarmClock: Boolean?, val exactAllowed: Boolean) :
      AlarmSetter {
    val calls = mutableListOf<String>()

    override fun setAlarmClock(at: Long): Boolean {
      calls += "alarm clock $at"
      // Null stands for a refused alarm clock, shown by throwing.
      return alarmClock ?: throw SecurityException("refused")
    }

    override fun canScheduleExact() = exactAllowed

    override fun setExact(at: Long) {
      calls += "exact $at"
    }

    override fun setInexact(at: Long) {
      calls += "inexact $at"
    }
  }

  private fun schedule(setter: RecordingSetter, preferAlarmClock: Boolean): List<String> {
    // The refusal callback appends to the same list, so the result shows when it runs among the
    // other calls.
    ExactAlarmScheduler.scheduleWithFallback(setter, 5, preferAlarmClock) {
      setter.calls += "refused"
    }
    return setter.calls
  }

  @Test
  fun scheduleWithFallback() {
    assertEquals(listOf("alarm clock 5"), schedule(RecordingSetter(true, true), true))
    assertEquals(listOf("alarm clock 5", "exact 5"), schedule(RecordingSetter(false, true), true))
    // After a throwing alarm clock the callback runs and inexact follows, though exact is allowed.
    // A false return goes on to exact instead.
    val refused = schedule(RecordingSetter(null, true), true)
    assertEquals(listOf("alarm clock 5", "refused", "inexact 5"), refused)
    assertEquals(listOf("exact 5"), schedule(RecordingSetter(true, true), false))
    assertEquals(listOf("inexact 5"), schedule(RecordingSetter(true, false), false))
  }

  @Test
  fun onlyTheReminderActionsDismiss() {
    assertTrue(DismissActions.isHandledAction("begin-practice"))
    assertTrue(DismissActions.isHandledAction("dismiss"))
    // Matching is case-sensitive.
    assertFalse(DismissActions.isHandledAction("Dismiss"))
  }

  @Test
  fun theAnimatedFactoryIsRetriedAfterAFailedBuildAndThenKept() {
    val threads = Executors.newSingleThreadExecutor()
    // A plain executor is no SerialExecutorService, so the reflective build fails, null comes back
    // and the next call tries again. Once built, the same factory comes back whatever the
    // arguments.
    assertNull(AnimatedFactoryProvider.getAnimatedFactory(null, null, null, true, false, 2, 10, threads))
    val factory = AnimatedFactoryProvider.getAnimatedFactory(null, null, null, true, false, 2, 10, DefaultSerialExecutorService(threads))
    assertTrue(factory is AnimatedFactoryV2Impl)
    assertSame(factory, AnimatedFactoryProvider.getAnimatedFactory(null, null, null, false, true, 1, 1, null))
  }
}
