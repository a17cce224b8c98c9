package com.nornezo.aifox.fragment

import kotlinx.coroutines.CoroutineScope

internal fun GirlsChatFragment.GirlsChatFragmentRefreshToggleCoroutine(
    position: Int
): suspend CoroutineScope.() -> Unit = {

    if (position - 1 > 0) {
        adapter.notifyItemChanged(position - 1)
    }
    refreshToggle = !refreshToggle
}
