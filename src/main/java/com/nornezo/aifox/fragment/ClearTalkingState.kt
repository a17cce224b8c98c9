package com.nornezo.aifox.fragment

fun GirlsChatFragment.clearTalkingState() {
    mSequential.sendAutoMessage()
}
