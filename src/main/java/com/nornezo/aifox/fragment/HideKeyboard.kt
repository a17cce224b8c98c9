package com.nornezo.aifox.fragment

import com.blankj.utilcode.util.KeyboardUtils

suspend fun hideKeyboard(fragment: GirlsChatFragment) {
    KeyboardUtils.j(fragment.requireActivity())
}
