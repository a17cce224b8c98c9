package com.evmenex.vanix.config

import android.app.ActivityManager
import android.content.Context

enum class DeviceTier {
    LOW, MID, HIGH;

    /** Value of the tier sent as a remote-config signal. */
    val signalValue: String = name.lowercase()

    companion object {
        private const val GB = 1024L * 1024L * 1024L

        /** Judges the device by its memory and cores. */
        @JvmStatic
        fun detect(context: Context): DeviceTier {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return MID
            val info = ActivityManager.MemoryInfo()
            am.getMemoryInfo(info)
            val cores = Runtime.getRuntime().availableProcessors()
            return when {
                am.isLowRamDevice || info.totalMem in 1 until 3 * GB || cores <= 4 -> LOW
                info.totalMem >= 6 * GB && cores >= 8 -> HIGH
                else -> MID
            }
        }
    }
}
