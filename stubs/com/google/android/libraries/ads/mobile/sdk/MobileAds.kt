// Stand-in for the next-gen Google Mobile Ads SDK (not served here): entry point; initialize completes at once with a COMPLETE status.
package com.google.android.libraries.ads.mobile.sdk

import android.content.Context
import com.google.android.libraries.ads.mobile.sdk.common.Blank
import com.google.android.libraries.ads.mobile.sdk.common.VersionInfo
import com.google.android.libraries.ads.mobile.sdk.initialization.AdapterStatus
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationStatus

object MobileAds {

    @Volatile
    private var status: InitializationStatus? = null

    /** Completes on the main thread: the status lists this SDK itself as COMPLETE, with no latency. */
    fun initialize(context: Context, config: InitializationConfig, onComplete: (InitializationStatus) -> Unit) {
        Blank.post {
            val done = status ?: InitializationStatus(
                mapOf(MobileAds::class.java.name to AdapterStatus(AdapterStatus.InitializationState.COMPLETE, 0L, "")),
                0L
            ).also { status = it }
            onComplete(done)
        }
    }

    fun isInitialized(): Boolean = status != null

    /** @throws IllegalStateException before [initialize] has completed. */
    fun getInitializationStatus(): InitializationStatus =
        checkNotNull(status) { "MobileAds is not initialized" }

    fun getVersion(): VersionInfo = VersionInfo(0, 0, 0)
}
