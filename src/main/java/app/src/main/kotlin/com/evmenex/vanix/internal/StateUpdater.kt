package com.evmenex.vanix.internal

import app.ads.AdLoadManager

class StateUpdater(private val owner: AdLoadManager) {
    suspend fun run() {
        owner.updateState(UpdateReason.REFRESH)
    }
}
