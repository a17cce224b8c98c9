package com.nornezo.aifox.fragment

import android.view.View

fun GirlsChatFragment.noNetworkBannerHider() {
    binding.load.visibility = View.GONE
}
