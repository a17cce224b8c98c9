package com.nornezo.aifox.fragment

fun HistoryFragment.`deleteCurrentCoroutine`(index: Int) {
    if (currentTab() == HistoryFragment.TAbNavigation.alGirl) {
        this.girlsChats.removeAt(index)
        this.girlsAdapter?.notifyItemRemoved(index)
    } else {
        this.recentChats.removeAt(index)
        this.recentAdapter?.notifyItemRemoved(index)
    }
}
