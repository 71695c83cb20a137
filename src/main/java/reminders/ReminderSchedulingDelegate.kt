/*
 * Wraps Expo's scheduling delegate so that daily and date reminders for which ReminderArmPolicy
 * returns Arm fire from this class's own AlarmManager entries, while all other requests go through
 * Expo's scheduling. scheduleNotification cancels any existing entry, asks the policy, and then
 * defers to Expo, removes the request, or saves it and sets an alarm through ExactAlarmScheduler.
 * triggerNotification records the value TriggerTimes.deliveredAt returns in a private
 * SharedPreferences file, and later scheduling passes that value to the policy as the stored time.
 * The removal paths cancel the matching alarms as well as removing the requests through Expo.
 */
package reminders

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.util.Log
import expo.modules.notifications.notifications.model.NotificationRequest
import expo.modules.notifications.notifications.triggers.DailyTrigger
import expo.modules.notifications.notifications.triggers.DateTrigger
import expo.modules.notifications.service.NotificationsService
import expo.modules.notifications.service.delegates.ExpoSchedulingDelegate
import expo.modules.notifications.service.delegates.SharedPreferencesNotificationsStore
import expo.modules.notifications.service.interfaces.SchedulingDelegate
import java.io.IOException
import java.util.concurrent.TimeUnit
import reminders.ReminderArmPolicy.ArmDecision

/*
 * A SchedulingDelegate that keeps session-reminder AlarmManager entries in sync with the
 * underlying notification store, and defers scheduling decisions to ReminderArmPolicy.
 */
class ReminderSchedulingDelegate(private val context: Context) : SchedulingDelegate {

  private val scheduler = ExpoSchedulingDelegate(context)
  private val store = SharedPreferencesNotificationsStore(context)
  private val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
  /**
   * Maps each reminder identifier to a Long time. Entries older than two days are pruned whenever
   * a new one is written.
   */
  private val deliveredEarly: SharedPreferences =
      context.getSharedPreferences("meditacious.reminders.delivered-early", Context.MODE_PRIVATE)

  companion object {
    private const val LOG_TAG = "meditacious-reminders"
  }

  override fun getAllScheduledNotifications() = scheduler.getAllScheduledNotifications()

  override fun getScheduledNotification(identifier: String) =
      scheduler.getScheduledNotification(identifier)

  override fun removeAllScheduledNotifications() {
    // Identifiers are read before the removal, so this list reflects the requests stored at that
    // moment.
    val identifiers = store.allNotificationRequests.map { it.identifier }
    scheduler.removeAllScheduledNotifications()
    identifiers.forEach(::cancelAlarm)
  }

  override fun removeScheduledNotifications(identifiers: Collection<String>) {
    scheduler.removeScheduledNotifications(identifiers)
    identifiers.forEach(::cancelAlarm)
  }

  @Throws(IOException::class)
  override fun triggerNotification(identifier: String) {
    val trigger = scheduler.getScheduledNotification(identifier)?.trigger
    if (trigger is DailyTrigger || trigger is DateTrigger) {
      val next = trigger.nextTriggerDate()?.time
      // The delivery is recorded before Expo's trigger runs. Nothing is written when deliveredAt
      // returns null.
      TriggerTimes.deliveredAt(next, System.currentTimeMillis())?.let { recordDelivery(identifier, it) }
    }
    scheduler.triggerNotification(identifier)
  }

  override fun setupScheduledNotifications() {
    store.allNotificationRequests.forEach { request ->
      try {
        scheduleNotification(request)
      } catch (exception: Exception) {
        Log.w(LOG_TAG, "Reminder ${request.identifier} could not be scheduled: ${exception.message}")
      }
    }
  }

  override fun scheduleNotification(request: NotificationRequest) {
    val identifier = request.identifier
    // Any entry found for this identifier is cancelled first, so rescheduling replaces an existing
    // alarm rather than adding a second one.
    cancelAlarm(identifier)
    val trigger = request.trigger
    val repeating = trigger is DailyTrigger
    val otherTrigger = trigger !is DailyTrigger && trigger !is DateTrigger
    // Triggers other than daily or date get a null time here and go straight to Expo, as does a
    // trigger whose nextTriggerDate is null.
    val nextTime =
        if (otherTrigger) null
        else trigger.nextTriggerDate()?.time
    if (nextTime == null) {
      scheduler.scheduleNotification(request)
      return
    }
    // -1 marks a missing key. For example, a missing key gives -1, which becomes null, while a
    // stored 1700000 passes through unchanged.
    val stored = deliveredEarly.getLong(identifier, -1L).takeIf { it != -1L }
    when (val decision = ReminderArmPolicy.decideArm(identifier, nextTime, stored, repeating)) {
      ArmDecision.Skip -> scheduler.scheduleNotification(request)
      ArmDecision.NoTime -> scheduler.removeScheduledNotifications(listOf(identifier))
      is ArmDecision.Arm -> {
        // The request is saved here because this branch does not call Expo's scheduleNotification.
        store.saveNotificationRequest(request)
        scheduleAlarm(decision.at, identifier, decision.alarmClock)
      }
    }
  }

  private fun scheduleAlarm(triggerAt: Long, identifier: String, preferAlarmClock: Boolean) {
    // All four setter methods below fire this same intent for the identifier.
    val pendingIntent =
        NotificationsService.createNotificationTrigger(context, identifier)
    val setter =
        object : AlarmSetter {
          override fun setInexact(at: Long) =
              alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, pendingIntent)

          override fun setExact(at: Long) =
              alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, pendingIntent)

          // Below Android 12 (S), canScheduleExactAlarms does not exist and exact alarms need no
          // permission.
          override fun canScheduleExact() =
              Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()

          override fun setAlarmClock(at: Long): Boolean {
            // Returning false sends scheduleWithFallback on to the exact or inexact path.
            val showIntent = createLaunchIntent() ?: return false
            alarmManager.setAlarmClock(AlarmManager.AlarmClockInfo(at, showIntent), pendingIntent)
            return true
          }
        }
    // The callback only logs the refusal; ExactAlarmScheduler itself falls back to an inexact
    // alarm.
    ExactAlarmScheduler.scheduleWithFallback(setter, triggerAt, preferAlarmClock) { exception ->
      Log.w(
          LOG_TAG,
          "Reminder $identifier set inexactly, exact alarms are not allowed: ${exception.message}")
    }
  }

  // Looks up the existing trigger broadcast for this identifier without creating one, and cancels it.
  private fun cancelAlarm(identifier: String) {
    val intent =
        Intent(
                "expo.modules.notifications.NOTIFICATION_EVENT",
                Uri.parse("expo-notifications://notifications/")
                    .buildUpon()
                    .appendPath("scheduled")
                    .appendPath(identifier)
                    .appendPath("trigger")
                    .build())
            .setComponent(
                ComponentName(
                    context.packageName, "expo.modules.notifications.service.NotificationsService"))
    val mutableFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
    val pendingIntent =
        PendingIntent.getBroadcast(
            context,
            924161007,
            intent,
            mutableFlag or PendingIntent.FLAG_NO_CREATE)
    pendingIntent?.let {
      alarmManager.cancel(it)
      // Both the alarm and the PendingIntent itself are cancelled.
      it.cancel()
    }
  }

  private fun recordDelivery(identifier: String, time: Long) {
    val now = System.currentTimeMillis()
    val editor = deliveredEarly.edit()
    for ((key, value) in deliveredEarly.all) {
      // Only Long values older than now minus 48 hours are removed. For example, with now =
      // 200000000, any value below 27200000 is dropped.
      if (value is Long && value < now - TimeUnit.DAYS.toMillis(2)) {
        editor.remove(key)
      }
    }
    // Written after the pruning, so this identifier's new time always survives. apply() commits
    // asynchronously.
    editor.putLong(identifier, time)
    editor.apply()
  }

  /*
   * PendingIntent that opens the app, shown with the alarm clock entry;
   * null when the package has no launch intent.
   */
  private fun createLaunchIntent(): PendingIntent? {
    val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return null
    // Request code 1 with FLAG_UPDATE_CURRENT means every reminder shares one launch
    // PendingIntent, which is refreshed on each call.
    return PendingIntent.getActivity(
        context, 1, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
  }
}
