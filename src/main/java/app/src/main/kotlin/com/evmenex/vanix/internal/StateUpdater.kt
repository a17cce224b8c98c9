package com.evmenex.vanix.internal

import app.ads.AdLoadManager

internal class StateUpdater(private val owner: AdLoadManager) {
    suspend fun run() {
        owner.updateState(UpdateReason.REFRESH)
    }
}
