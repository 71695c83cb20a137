// Stand-in for expo-notifications' SharedPreferencesNotificationsStore, which cannot be built here.
package expo.modules.notifications.service.delegates

import android.content.Context
import android.util.Base64
import expo.modules.notifications.notifications.model.NotificationRequest
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/** Keeps scheduled requests, triggers included, in SharedPreferences under their identifiers. */
class SharedPreferencesNotificationsStore(context: Context) {

  private val preferences =
      context.getSharedPreferences("expo.modules.notifications.store", Context.MODE_PRIVATE)

  /**
   * Decodes every stored entry and throws on any that fails; the library reads only keys carrying
   * its request prefix and skips entries it cannot decode.
   */
  val allNotificationRequests: List<NotificationRequest>
    get() = preferences.all.values.map { decode(it as String) }

  fun getNotificationRequest(identifier: String): NotificationRequest? =
      preferences.getString(identifier, null)?.let(::decode)

  fun saveNotificationRequest(request: NotificationRequest) {
    val bytes = ByteArrayOutputStream()
    ObjectOutputStream(bytes).use { it.writeObject(request) }
    preferences
        .edit()
        .putString(request.identifier, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP))
        .apply()
  }

  fun removeNotificationRequests(identifiers: Collection<String>) {
    val editor = preferences.edit()
    identifiers.forEach { editor.remove(it) }
    editor.apply()
  }

  private fun decode(value: String): NotificationRequest =
      ObjectInputStream(ByteArrayInputStream(Base64.decode(value, Base64.NO_WRAP))).use {
        it.readObject() as NotificationRequest
      }
}
