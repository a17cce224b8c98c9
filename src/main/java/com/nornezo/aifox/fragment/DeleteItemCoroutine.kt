package com.nornezo.aifox.fragment

fun HistoryFragment.`deleteItemCoroutine`(index: Int) {
    this.recentChats.removeAt(index)
    this.recentAdapter?.notifyItemRemoved(index)
}
