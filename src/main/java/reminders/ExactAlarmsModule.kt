package reminders

import android.app.AlarmManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/*
 * Expo module that surfaces Android's exact-alarm capability to JS.
 * Android 12+ gates setExactAndAllowWhileIdle behind a user-granted exact-alarm
 * access; this module lets the app check that state and route the user to the
 * relevant system settings page.
 */
class ExactAlarmsModule : Module() {
  override fun definition() = ModuleDefinition {
    Name("ExactAlarms")

    Function("canScheduleExactAlarms") {
      // Before Android 12, exact alarms need no user grant.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        return@Function true
      }
      // Without a React context the grant can't be read, so false is reported.
      val context = appContext.reactContext ?: return@Function false
      val alarmManager = context.getSystemService(AlarmManager::class.java)
      alarmManager?.canScheduleExactAlarms() ?: false
    }

    AsyncFunction("openSettings") {
      // This settings page exists only on Android 12 and later.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        return@AsyncFunction false
      }
      val activity = appContext.currentActivity ?: return@AsyncFunction false
      // True means only that the page was opened, not that access was granted. If no activity
      // handles the intent, false is returned.
      try {
        val intent =
            Intent(
                Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                Uri.parse("package:" + activity.packageName))
        activity.startActivity(intent)
        true
      } catch (exception: Exception) {
        false
      }
    }
  }
}
