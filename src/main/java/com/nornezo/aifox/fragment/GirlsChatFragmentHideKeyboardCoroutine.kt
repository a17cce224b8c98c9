package com.nornezo.aifox.fragment

import com.blankj.utilcode.util.KeyboardUtils
import kotlinx.coroutines.CoroutineScope

internal fun GirlsChatFragment.GirlsChatFragmentHideKeyboardCoroutine(
): suspend CoroutineScope.() -> Unit = {

    KeyboardUtils.hideSoftInput(requireActivity())
}
