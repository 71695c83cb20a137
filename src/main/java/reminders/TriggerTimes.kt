package reminders

import java.util.concurrent.TimeUnit

/*
 * Works out which slot an early delivery served, and where the next alarm goes once that slot
 * has been delivered.
 */
object TriggerTimes {

  /** A delivery at most this long before its slot counts as that slot's, delivered early. */
  private val EARLY_DELIVERY_WINDOW = TimeUnit.HOURS.toMillis(1)

  private val DAY = TimeUnit.DAYS.toMillis(1)

  /** The slot at [next] when a delivery at [now] came before it, within the window; else null. */
  fun deliveredAt(next: Long?, now: Long): Long? =
      next?.takeIf { it >= now && it - now <= EARLY_DELIVERY_WINDOW }

  /**
   * [next] unless its slot was already delivered ([stored] at or after it). Then a repeating
   * trigger moves on a day at a time past [stored], and a one-off trigger has no time left (null).
   */
  fun adjust(next: Long, stored: Long?, repeating: Boolean): Long? {
    if (stored == null || stored < next) return next
    if (!repeating) return null
    var time = next
    while (time <= stored) time += DAY
    return time
  }
}
