// Stand-in for expo-notifications' ExpoHandlingDelegate, which cannot be built here.
package expo.modules.notifications.service.delegates

import android.content.Context
import expo.modules.notifications.notifications.model.NotificationResponse
import expo.modules.notifications.service.interfaces.HandlingDelegate
import java.util.concurrent.CopyOnWriteArrayList

/** Hands each response to the app's listeners, as Expo hands it to JS. */
@Suppress("UNUSED_PARAMETER")
class ExpoHandlingDelegate(context: Context) : HandlingDelegate {

  override fun handleNotificationResponse(notificationResponse: NotificationResponse) =
      listeners.forEach { it(notificationResponse) }

  companion object {
    val listeners = CopyOnWriteArrayList<(NotificationResponse) -> Unit>()
  }
}
