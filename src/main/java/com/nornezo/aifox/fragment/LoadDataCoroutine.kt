package com.nornezo.aifox.fragment

import app.robot.RobotStateRecord

fun HistoryFragment.`loadDataCoroutine`(recentChatList: List<RobotStateRecord>, girlsChatList: List<RobotStateRecord>) {
    this.recentChats.clear()
    this.recentChats.addAll(recentChatList)
    this.girlsChats.clear()
    this.girlsChats.addAll(girlsChatList)
    updateUi()
}
