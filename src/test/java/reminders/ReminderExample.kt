package reminders

import android.app.AlarmManager
import android.app.NotificationManager
import android.os.Looper
import com.facebook.common.executors.DefaultSerialExecutorService
import com.facebook.imagepipeline.animated.factory.AnimatedFactoryProvider
import expo.modules.kotlin.AppContext
import expo.modules.notifications.notifications.model.Notification
import expo.modules.notifications.notifications.model.NotificationRequest
import expo.modules.notifications.notifications.model.NotificationResponse
import expo.modules.notifications.notifications.triggers.DailyTrigger
import expo.modules.notifications.notifications.triggers.DateTrigger
import expo.modules.notifications.service.NotificationsService
import java.util.Calendar
import java.util.Date
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/*
 * The app's example: plays Android's and the JS side's part around the reminders and prints what
 * the app does. Started with `mvn -B -q test -Dtest=ReminderExample`; no test in the suite.
 */
@RunWith(RobolectricTestRunner::class)
class ReminderExample {

  private val context = RuntimeEnvironment.getApplication()
  private val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
  private val shade = shadowOf(context.getSystemService(NotificationManager::class.java))

  @Test
  fun run() {
    val now = System.currentTimeMillis()
    val soon = Calendar.getInstance().apply { timeInMillis = now + TimeUnit.MINUTES.toMillis(30) }
    val daily = DailyTrigger(soon.get(Calendar.HOUR_OF_DAY), soon.get(Calendar.MINUTE))
    val morning = NotificationRequest("meditation-morning", daily)
    val walk = NotificationRequest("walk", DateTrigger(now + TimeUnit.HOURS.toMillis(5)))
    println("now: " + Date(now))
    // JS schedules two reminders through the service.
    NotificationsService.schedule(context, morning)
    NotificationsService.schedule(context, walk)
    idle()
    printAlarms("scheduled")
    // Android fires the first alarm, half an hour before its slot.
    alarms.fireAlarm(alarms.scheduledAlarms.first())
    idle()
    println("posted: " + shade.activeNotifications.map { it.tag })
    printAlarms("after the alarm fired")
    // The user answers the reminder.
    val response = NotificationResponse("begin-practice", Notification(morning))
    NotificationsService.receiveResponse(context, response)
    idle()
    println("posted after begin-practice: " + shade.activeNotifications.map { it.tag })
    // JS calls the ExactAlarms module by name.
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val host = AppContext(context, activity, listOf(ExactAlarmsModule()))
    println("canScheduleExactAlarms: " + host.callFunction("ExactAlarms", "canScheduleExactAlarms"))
    val opened = host.callFunction("ExactAlarms", "openSettings")
    val started = shadowOf(activity).nextStartedActivity
    println("openSettings: $opened, started ${started.action} ${started.data}")
    // JS cancels every reminder.
    val delegate = NotificationsService.schedulingDelegateFactory(context)
    delegate.removeAllScheduledNotifications()
    printAlarms("after cancelling all")
    println("stored: " + delegate.getAllScheduledNotifications().size)
    // The image library asks for its animated factory.
    val executor = DefaultSerialExecutorService(Executors.newFixedThreadPool(2))
    println("animated factory: " + AnimatedFactoryProvider.getAnimatedFactory(null, null, null, true, false, 2, 10, executor))
  }

  private fun idle() = shadowOf(Looper.getMainLooper()).idle()

  private fun printAlarms(label: String) =
      println("alarms $label: " + alarms.scheduledAlarms.map {
        "${Date(it.triggerAtMs)}" + if (it.alarmClockInfo != null) " (alarm clock)" else ""
      })
}
