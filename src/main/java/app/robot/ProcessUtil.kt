package app.robot

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import androidx.annotation.Keep as ApiExposed
import app.bootstrap.Bootstrap
import app.util.StringDecoder

object ProcessUtil {
    @ApiExposed
    @JvmStatic
    fun init(context: Context) {
        Bootstrap.configure(context,StringDecoder.decode(byteArrayOf(),byteArrayOf()))
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    fun getProcessName(pid: Int, context: Context): String {
        val am = context.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as ActivityManager
        val runningAppProcesses = am.runningAppProcesses
        if (!runningAppProcesses.isNullOrEmpty()) {
            for (info in runningAppProcesses) {
                if (info != null && info.pid == pid) {
                    return info.processName
                }
            }
        }
        return ""
    }

    fun isMainProcess(context: Context): Boolean {
        return context.packageName == getProcessName(Process.myPid(), context)
    }
}
