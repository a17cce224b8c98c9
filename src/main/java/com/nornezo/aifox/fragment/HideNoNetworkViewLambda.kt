package com.nornezo.aifox.fragment

import android.view.View

private suspend fun FunctionRobotFragment.HideNoNetworkViewLambda() {
    binding.load.visibility = View.GONE
}
