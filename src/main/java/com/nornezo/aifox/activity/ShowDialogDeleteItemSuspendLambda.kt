package com.nornezo.aifox.activity

fun RecentChatActivity.showDialogDeleteItem(position: Int) {
    if (currentTab == RecentChatActivity.TAbNavigation.alGirl) {
        girlChats.removeAt(position)
        girlAdapter?.notifyItemRemoved(position)
    } else {
        chats.removeAt(position)
        chatAdapter?.notifyItemRemoved(position)
    }
}
