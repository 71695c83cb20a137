package reminders

/*
 * Notification action identifiers after which the reminder is cleared from the shade.
 */
object DismissActions {

  /**
   * Matching is exact and case-sensitive. Any other action leaves the notification shown.
   */
  fun isHandledAction(actionIdentifier: String): Boolean =
      actionIdentifier == "begin-practice" || actionIdentifier == "dismiss"
}
