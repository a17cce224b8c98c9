package com.nornezo.aifox.activity

import android.view.View

internal fun HomeActivity.showCount(totalCount: Int) {
    countShown = true
    binding.p.visibility = View.VISIBLE
    binding.p.text = totalCount.toString()
}
