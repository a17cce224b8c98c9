package app.ads

import com.google.android.libraries.ads.mobile.sdk.common.PrecisionType

data class AdValue3(
    val micros: Long,
    val currencyCode: String?,
    val precisionType: Int,
    val label: String
) {

    val isValid: Boolean
        get() {
            if (micros < 0) return false
            val precision = PrecisionType.values().getOrNull(precisionType)
            if (precision == null || precision == PrecisionType.UNKNOWN) {
                return false
            }
            if (currencyCode == null || currencyCode.length != 3) {
                return false
            }
            for (char in currencyCode) {
                if (char !in 'A'..'Z' && char !in 'a'..'z') {
                    return false
                }
            }
            return true
        }
}
