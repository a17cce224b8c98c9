package com.evmenex.vanix.internal

import com.google.android.libraries.ads.mobile.sdk.MobileAds
import com.evmenex.vanix.gma.GmaPlugin
import java.util.concurrent.atomic.AtomicBoolean

class MobileAdsInitPoller(
    private val stopped: AtomicBoolean,
    private val timeout: Long,
    private val onReady: (Any) -> Unit
) {
    // Checks every 50 ms until the SDK reports initialization or polling is stopped.
    suspend fun poll() {
        while (!stopped.get()) {
            if (MobileAds.isInitialized()) {
                GmaPlugin.completeInitialization(stopped, timeout, (onReady), app.util.StringDecoder.a(byteArrayOf(), byteArrayOf()))
                return
            }
            kotlinx.coroutines.delay(50L)
        }
    }
}
