package reminders

import android.app.Application
import expo.modules.notifications.service.NotificationsService

/*
 * The app: sets up Expo's notifications service with the reminder delegates.
 */
class MainApplication : Application() {

  override fun onCreate() {
    super.onCreate()
    NotificationsService.schedulingDelegateFactory = ::ReminderSchedulingDelegate
    NotificationsService.handlingDelegateFactory = ::DismissingHandlingDelegate
  }
}
