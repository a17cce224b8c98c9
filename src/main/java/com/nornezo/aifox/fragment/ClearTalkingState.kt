package com.nornezo.aifox.fragment

fun GirlsChatFragment.clearTalkingState() {
    getChatRequestCheck().sendAutoMessage()
}
