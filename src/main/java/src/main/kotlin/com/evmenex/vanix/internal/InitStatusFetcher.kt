package com.evmenex.vanix.internal

import com.google.android.libraries.ads.mobile.sdk.MobileAds
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationStatus

/**
 * Fetch the current init status, or null while it is not yet available.
 */
 internal class InitStatusFetcher() {
    fun fetch(): InitializationStatus? {
        return try {
            MobileAds.getInitializationStatus()
        } catch (_: IllegalStateException) {
            null
        }
    }
}
