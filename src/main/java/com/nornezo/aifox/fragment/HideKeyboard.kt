package com.nornezo.aifox.fragment

import com.blankj.utilcode.util.KeyboardUtils

suspend fun hideKeyboard(fragment: GirlsChatFragment) {
    KeyboardUtils.hideSoftInput(fragment.requireActivity())
}
