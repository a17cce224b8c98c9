package app.robot

import android.app.ActivityManager
import android.app.Service
import android.content.Context
import app.util.StringDecoder

object ServiceChecker {
    val minVersionCode = 100032

    fun isServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
        val manager = context.getSystemService(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        ) as ActivityManager

        @Suppress("DEPRECATION")
        val running = manager.getRunningServices(Integer.MAX_VALUE)
        return running.any { serviceClass.name == it.service.className }
    }

    fun onBoot(context: Context) {
    }

    fun onForeground(context: Context) {
    }

    fun onBackground(context: Context) {
    }

    fun onAttach(context: Context) {
    }

    fun onServiceStop(service: Service) {
    }
}
