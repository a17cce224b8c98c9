package com.nornezo.aifox.fragment

suspend fun removeRangeNotifier(fragment: GirlsChatFragment, positionStart: Int, itemCount: Int) {
    fragment.adapter.notifyItemRangeRemoved(positionStart, itemCount)
}
