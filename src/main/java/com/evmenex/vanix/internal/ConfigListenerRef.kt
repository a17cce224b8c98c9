package com.evmenex.vanix.internal

import app.ads.AdLoadManager

/** Called when the config provider is ready: the manager retries its loads under the new config. */
internal class ConfigListenerRef(adLoadManager: AdLoadManager) : () -> Unit {
    private val receiver: Any = adLoadManager
    override fun invoke() {
        (receiver as AdLoadManager).retryAll()
    }
}
