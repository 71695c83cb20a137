/*
 * Robolectric tests that play Android's and the JS side's part around the reminders. Requests and
 * responses go to NotificationsService as broadcasts, the main looper is idled so its receiver
 * runs, and then the shadow AlarmManager, the NotificationManager and the store are read back.
 * Each alarm is tied to its request through the identifier in its PendingIntent's URI.
 */
package reminders

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import expo.modules.kotlin.AppContext
import expo.modules.notifications.notifications.interfaces.SchedulableNotificationTrigger
import expo.modules.notifications.notifications.model.Notification
import expo.modules.notifications.notifications.model.NotificationRequest
import expo.modules.notifications.notifications.model.NotificationResponse
import expo.modules.notifications.notifications.triggers.DailyTrigger
import expo.modules.notifications.notifications.triggers.DateTrigger
import expo.modules.notifications.service.NotificationsService
import expo.modules.notifications.service.delegates.ExpoHandlingDelegate
import expo.modules.notifications.service.delegates.SharedPreferencesNotificationsStore
import java.util.Calendar
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

/** A trigger whose next date can't be worked out. */
class BrokenTrigger : SchedulableNotificationTrigger {
  /**
   * Throws on every call, so the boot test can show that one request whose next date fails does
   * not stop the others from being armed.
   */
  override fun nextTriggerDate() = throw IllegalStateException("broken")
}

@Suppress("DEPRECATION") // ScheduledAlarm.operation has no getter.
@RunWith(RobolectricTestRunner::class)
class ReminderJobsTest {

  private val context = RuntimeEnvironment.getApplication()
  private val alarmManager = context.getSystemService(AlarmManager::class.java)!!
  private val alarms = shadowOf(alarmManager)
  private val shade = shadowOf(context.getSystemService(NotificationManager::class.java))
  /**
   * Built once per test instance from whatever factory NotificationsService holds then. It lists,
   * gets and removes stored requests without a broadcast.
   */
  private val delegate = NotificationsService.schedulingDelegateFactory(context)
  private val day = TimeUnit.DAYS.toMillis(1)

  /**
   * Broadcasts are delivered on the main looper, so each send is followed by this. Without it the
   * assertions would run before the receiver.
   */
  private fun idle() = shadowOf(Looper.getMainLooper()).idle()

  private fun schedule(vararg requests: NotificationRequest) {
    requests.forEach { NotificationsService.schedule(context, it) }
    idle()
  }

  /**
   * Thirty minutes ahead lies inside the hour before a slot that counts as early, so an alarm
   * fired now is an early delivery.
   */
  private fun soon() = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(30)

  private fun dailySoon(): DailyTrigger {
    // DailyTrigger keeps only the hour and minute, so the slot is up to a minute before soon().
    // Near midnight, 23:45 gives 00:15, which DailyTrigger moves to the next day.
    val time = Calendar.getInstance().apply { timeInMillis = soon() }
    return DailyTrigger(time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE))
  }

  /** A daily "meditation-a" and a date "walk" reminder, both due in half an hour. */
  private fun scheduleTwo() =
      schedule(
          NotificationRequest("meditation-a", dailySoon()),
          NotificationRequest("walk", DateTrigger(soon())))

  private fun identifierOf(alarm: ShadowAlarmManager.ScheduledAlarm) =
      shadowOf(alarm.operation).savedIntent.data!!.pathSegments[1]

  private fun alarmOf(identifier: String) =
      alarms.scheduledAlarms.singleOrNull { identifierOf(it) == identifier }

  private fun fire(identifier: String) {
    alarms.fireAlarm(alarmOf(identifier)!!)
    idle()
  }

  private fun posted() = shade.activeNotifications.map { it.tag }

  private fun respond(action: String, request: NotificationRequest) {
    // The response takes the same broadcast path as a notification action and reaches whichever
    // handling delegate the factory gives.
    val response = NotificationResponse(action, Notification(request))
    NotificationsService.receiveResponse(context, response)
    idle()
  }

  /**
   * Both requests share one trigger, so only the identifier differs. The meditation-a request gets
   * an alarm clock entry at the trigger's next date, while walk still gets an alarm, but a plain
   * one.
   */
  @Test
  fun aPrefixedDailyReminderGetsAnAlarmClockEntryAndAnUnprefixedOneIsLeftToExpo() {
    val trigger = dailySoon()
    schedule(NotificationRequest("meditation-a", trigger), NotificationRequest("walk", trigger))
    val alarm = alarmOf("meditation-a")!!
    assertEquals(trigger.nextTriggerDate().time, alarm.triggerAtMs)
    assertNotNull(alarm.alarmClockInfo)
    assertNull(alarmOf("walk")!!.alarmClockInfo)
  }

  @Test
  fun aRequestWithoutADailyOrDateTriggerGoesToExpo() {
    schedule(NotificationRequest("meditation-now", null))
    assertEquals(listOf("meditation-now"), posted())
    assertTrue(alarms.scheduledAlarms.isEmpty())
  }

  /**
   * The prefs hold one entry from three days back and one from a day back. After the early
   * delivery only the latter is left beside the new slot. Re-arming follows adjust: the stored
   * slot equals the next date, so it moves to slot + day.
   */
  @Test
  fun anEarlyDailyAlarmRecordsItsSlotPrunesOldEntriesAndReArmsADayLater() {
    val trigger = dailySoon()
    val slot = trigger.nextTriggerDate().time
    val deliveredEarly =
        context.getSharedPreferences("meditacious.reminders.delivered-early", Context.MODE_PRIVATE)
    val now = System.currentTimeMillis()
    deliveredEarly.edit().putLong("old", now - 3 * day).putLong("recent", now - day).commit()
    schedule(NotificationRequest("meditation-a", trigger))
    fire("meditation-a")
    assertEquals(listOf("meditation-a"), posted())
    assertEquals(mapOf("meditation-a" to slot, "recent" to now - day), deliveredEarly.all)
    val rearmed = alarmOf("meditation-a")!!
    assertEquals(slot + day, rearmed.triggerAtMs)
    assertNotNull(rearmed.alarmClockInfo)
  }

  /**
   * A one-off trigger whose slot was delivered early has no time left, so it gets no alarm again
   * and leaves the store.
   */
  @Test
  fun anEarlyDateAlarmIsRemovedInsteadOfArmedAgain() {
    schedule(NotificationRequest("awareness-b", DateTrigger(soon())))
    fire("awareness-b")
    assertEquals(listOf("awareness-b"), posted())
    assertTrue(alarms.scheduledAlarms.isEmpty())
    assertNull(delegate.getScheduledNotification("awareness-b"))
  }

  @Test
  fun cancellingSomeCancelsTheirOwnAlarms() {
    scheduleTwo()
    // Taken before removal, since afterwards no scheduled alarm carries the identifier to find it
    // by.
    val operation = alarmOf("meditation-a")!!.operation
    delegate.removeScheduledNotifications(listOf("meditation-a"))
    assertTrue(shadowOf(operation).isCanceled)
    assertEquals(listOf("walk"), alarms.scheduledAlarms.map(::identifierOf))
    assertEquals(listOf("walk"), delegate.getAllScheduledNotifications().map { it.identifier })
  }

  @Test
  fun cancellingAllCancelsEveryAlarm() {
    scheduleTwo()
    val operations = alarms.scheduledAlarms.map { it.operation }
    delegate.removeAllScheduledNotifications()
    assertTrue(operations.all { shadowOf(it).isCanceled })
    assertTrue(alarms.scheduledAlarms.isEmpty())
    assertTrue(delegate.getAllScheduledNotifications().isEmpty())
  }

  @Test
  fun listsAndGetsTheScheduledReminders() {
    scheduleTwo()
    val all = delegate.getAllScheduledNotifications().map { it.identifier }
    assertEquals(setOf("meditation-a", "walk"), all.toSet())
    val walk = delegate.getScheduledNotification("walk")!!.trigger as DateTrigger
    assertEquals(alarmOf("walk")!!.triggerAtMs, walk.timestamp)
    assertNull(delegate.getScheduledNotification("missing"))
  }

  @Test
  fun afterBootEveryStoredReminderIsReArmedPastOneThatFails() {
    scheduleTwo()
    // Saved straight to the store, so its throwing trigger is met only on the boot path.
    SharedPreferencesNotificationsStore(context)
        .saveNotificationRequest(NotificationRequest("broken", BrokenTrigger()))
    // Every alarm is cancelled first, so any alarm found afterwards was set by the boot broadcast.
    alarms.scheduledAlarms.forEach { alarmManager.cancel(it.operation!!) }
    context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(context.packageName))
    idle()
    assertNotNull(alarmOf("meditation-a")!!.alarmClockInfo)
    assertNotNull(alarmOf("walk"))
  }

  @Test
  fun aResponseDismissesOnlyForTheReminderActionsAndAlwaysReachesExpo() {
    val heard = mutableListOf<String>()
    // listeners is a companion list that outlives each test, so it is cleared before this one
    // records what reaches the Expo side.
    ExpoHandlingDelegate.listeners.clear()
    ExpoHandlingDelegate.listeners.add { heard.add(it.actionIdentifier) }
    val request = NotificationRequest("meditation-now", null)
    schedule(request)
    // snooze leaves the notification posted and begin-practice removes it, yet both reach the
    // listener in order.
    respond("snooze", request)
    assertEquals(listOf("meditation-now"), posted())
    respond("begin-practice", request)
    assertTrue(posted().isEmpty())
    assertEquals(listOf("snooze", "begin-practice"), heard)
  }

  @Test
  fun canScheduleExactAlarmsAnswersWhatTheAlarmManagerSays() {
    val host = AppContext(context, null, listOf(ExactAlarmsModule()))
    ShadowAlarmManager.setCanScheduleExactAlarms(true)
    assertEquals(true, host.callFunction("ExactAlarms", "canScheduleExactAlarms"))
    ShadowAlarmManager.setCanScheduleExactAlarms(false)
    assertEquals(false, host.callFunction("ExactAlarms", "canScheduleExactAlarms"))
    // Set back to true before the last check, so the false there can only come from the missing
    // context.
    ShadowAlarmManager.setCanScheduleExactAlarms(true)
    val noContext = AppContext(null, null, listOf(ExactAlarmsModule()))
    assertEquals(false, noContext.callFunction("ExactAlarms", "canScheduleExactAlarms"))
  }

  @Test
  fun openSettingsOpensTheExactAlarmPageFromTheCurrentActivity() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val host = AppContext(context, activity, listOf(ExactAlarmsModule()))
    // True once the exact-alarm settings page for this package has been started from the current
    // activity, and false when there is no activity.
    assertEquals(true, host.callFunction("ExactAlarms", "openSettings"))
    val started = shadowOf(activity).nextStartedActivity
    assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, started.action)
    assertEquals("package:" + context.packageName, started.dataString)
    val noActivity = AppContext(context, null, listOf(ExactAlarmsModule()))
    assertEquals(false, noActivity.callFunction("ExactAlarms", "openSettings"))
  }
}
