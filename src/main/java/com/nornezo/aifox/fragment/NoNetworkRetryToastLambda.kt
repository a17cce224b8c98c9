package com.nornezo.aifox.fragment

import android.widget.Toast
import com.nornezo.aifox.R

private suspend fun FunctionRobotFragment.NoNetworkRetryToastLambda() {
    Toast.makeText(activity, R.string.a_notwork, Toast.LENGTH_SHORT).show()
}
