package com.nornezo.aifox.fragment

import android.widget.Toast
import com.nornezo.aifox.R

suspend fun FunctionRobotFragment.DeleteMessagesLambda(startIndex: Int,deleteCount: Int,fragment: FunctionRobotFragment) {
    if (startIndex >= 0 && deleteCount > 0) {
        fragment.adapter.notifyItemRangeRemoved(startIndex, deleteCount)
    } else {
        Toast.makeText(
            fragment.requireContext(),
            fragment.getString(R.string.delete_failure),
            Toast.LENGTH_SHORT
        ).show()
    }
}
