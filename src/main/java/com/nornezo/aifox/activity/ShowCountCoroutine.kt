package com.nornezo.aifox.activity

import android.view.View

internal fun HomeActivity.showCount(totalCount: Int) {
    countShown = true
    binding.newChatCount.visibility = View.VISIBLE
    binding.newChatCount.text = totalCount.toString()
}
