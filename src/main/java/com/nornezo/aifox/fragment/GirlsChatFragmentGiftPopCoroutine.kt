package com.nornezo.aifox.fragment

import kotlinx.coroutines.CoroutineScope

internal fun GirlsChatFragment.GirlsChatFragmentGiftPopCoroutine(
): suspend CoroutineScope.() -> Unit = {

    activity?.let {
        giftPopup().show(it)
    }
}
