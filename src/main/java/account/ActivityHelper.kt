package account

import android.content.Context

import com.nornezo.aifox.core.MineNotificationManager
import com.nornezo.aifox.core.SignReminderManager

/** Re-arms the app's alarms to MyBroadcastReceiver: the daily pushes and the sign reminder. */
object ActivityHelper {
    @JvmStatic
    fun prepare(context: Context) {
        MineNotificationManager.scheduleAlarms(context)
        onReminderTimeSet(context)
    }

    @JvmStatic
    fun onReminderTimeSet(context: Context) {
        val (hour, minute) = SignReminderManager.getReminderTime()
        MineNotificationManager.scheduleSignReminder(context, hour, minute)
    }
}
