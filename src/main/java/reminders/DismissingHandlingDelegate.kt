package reminders

import android.content.Context
import android.util.Log
import expo.modules.notifications.notifications.model.NotificationResponse
import expo.modules.notifications.service.delegates.ExpoHandlingDelegate
import expo.modules.notifications.service.delegates.ExpoPresentationDelegate
import expo.modules.notifications.service.interfaces.HandlingDelegate

/*
 * A HandlingDelegate that, when one of the reminder's own actions is chosen, removes the
 * notification from the shade and then hands off to Expo's handler.
 */
class DismissingHandlingDelegate(
    private val context: Context,
    private val expo: HandlingDelegate = ExpoHandlingDelegate(context)
) : HandlingDelegate by expo {

  override fun handleNotificationResponse(notificationResponse: NotificationResponse) {
    if (DismissActions.isHandledAction(notificationResponse.actionIdentifier)) {
      // Dismissal is best effort. A failure is only logged, and the response still reaches Expo's
      // handler.
      try {
        ExpoPresentationDelegate(context)
            .dismissNotifications(listOf(notificationResponse.notification.notificationRequest.identifier))
      } catch (exception: Exception) {
        Log.w("meditacious-reminders", "Could not dismiss the reminder: " + exception.message)
      }
    }
    // Every response is forwarded, whatever its action, so Expo's handling always runs after any
    // dismissal.
    expo.handleNotificationResponse(notificationResponse)
  }
}
