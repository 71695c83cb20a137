package reminders

import android.app.Activity

/*
 * The app's launcher activity: what a reminder's alarm clock entry opens.
 */
class MainActivity : Activity()
