package com.nornezo.aifox.fragment

import app.gift.GiftPopManager
import kotlinx.coroutines.CoroutineScope

internal fun GirlsChatFragment.GirlsChatFragmentGiftPopCoroutine(
): suspend CoroutineScope.() -> Unit = {

    activity?.let {
        GiftPopManager(this@GirlsChatFragmentGiftPopCoroutine).showGiftPop(it)
    }
}
