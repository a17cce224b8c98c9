package com.nornezo.aifox.fragment

import android.widget.Toast
import com.nornezo.aifox.R

fun GirlsChatFragment.deleteMessagesNotifier(start: Int, size: Int) {
    if (start >= 0 && size > 0) {
        adapter.notifyItemRangeRemoved(start, size);
    } else {
        Toast.makeText(
            requireContext(),
            getString(R.string.delete_failure),
            Toast.LENGTH_SHORT
        ).show();
    }
}
