package app.config2

import com.evmenex.vanix.config.DeviceTier

data class TierLimits(
    val lowLimit: Int = 0,
    val midLimit: Int = 0,
    val highLimit: Int = 0
) {
    // A limit of 0 means unlimited.
    fun limitFor(tier: DeviceTier): Int {
        val value = when (tier) {
            DeviceTier.LOW -> lowLimit
            DeviceTier.MID -> midLimit
            DeviceTier.HIGH -> highLimit
        }
        return if (value == 0) Int.MAX_VALUE else value
    }
}
