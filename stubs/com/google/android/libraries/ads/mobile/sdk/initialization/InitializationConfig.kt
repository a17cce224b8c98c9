// Stand-in for the next-gen Google Mobile Ads SDK (not served here): the settings passed to MobileAds.initialize.
package com.google.android.libraries.ads.mobile.sdk.initialization

class InitializationConfig private constructor(val applicationId: String, val nativeValidatorDisabled: Boolean) {

    class Builder(private val applicationId: String) {
        private var nativeValidatorDisabled = false

        fun setNativeValidatorDisabled(): Builder = apply { nativeValidatorDisabled = true }

        fun build(): InitializationConfig = InitializationConfig(applicationId, nativeValidatorDisabled)
    }
}
