package com.evmenex.vanix.internal

import app.ads.AdLoadManager
import kotlinx.coroutines.launch

internal class LaunchAdRequestReference(adLoadManager: AdLoadManager) : (String, (Boolean, String?) -> Unit) -> Unit {
    private val receiver: Any = adLoadManager
    override fun invoke(s: String, f: (Boolean, String?) -> Unit) {
        val manager = receiver as AdLoadManager
        manager.scope.launch { ConfigLoader(s, manager, f).load() }
    }
}
