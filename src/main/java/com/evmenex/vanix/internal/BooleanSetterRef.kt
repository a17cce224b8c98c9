package com.evmenex.vanix.internal

import app.ads.AdLoadManager

internal class BooleanSetterRef(private val manager: AdLoadManager) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        manager.setActive(p1)
    }
}
