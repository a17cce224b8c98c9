package com.nornezo.aifox.activity

fun RecentChatActivity.deleteChatItem(position: Int) {
    chats.removeAt(position)
    girlAdapter?.notifyItemRemoved(position)
}
