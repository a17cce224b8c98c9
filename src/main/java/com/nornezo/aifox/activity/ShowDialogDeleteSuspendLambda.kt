package com.nornezo.aifox.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// List and adapter updates have to run on the main thread
suspend fun RecentChatActivity.showDialogDelete(position: Int) = withContext(Dispatchers.Main) {
    this@showDialogDelete.showDialogDeleteItem(position)
}
