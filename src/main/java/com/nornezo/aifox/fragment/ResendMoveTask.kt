package com.nornezo.aifox.fragment

suspend fun resendMoveTask(fragment: GirlsChatFragment, it: Pair<Int, Int>) {
    fragment.adapter.notifyItemMoved(it.first, it.second)
}
