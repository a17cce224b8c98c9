package com.nornezo.aifox.activity

fun RecentChatActivity.deleteChatItem(position: Int) {
    chats.removeAt(position)
    chatAdapter?.notifyItemRemoved(position)
}
