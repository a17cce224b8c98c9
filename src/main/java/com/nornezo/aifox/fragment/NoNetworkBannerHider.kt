package com.nornezo.aifox.fragment

import android.view.View

fun GirlsChatFragment.noNetworkBannerHider() {
    mBinding!!.load.visibility = View.GONE
}
