package com.nornezo.aifox.fragment

import app.binding.ChatFunBinding
import model.ChatMessage
import app.util.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class FunctionRobotFragment : BindingFragment<ChatFunBinding>() {

    private suspend fun LongClickChatLambda(message: ChatMessage) {
        val robot = getChatViewModelOf(this)
        val (start, count) = robot.deleteMessages(message)
        withContext(Dispatchers.Main) {
            DeleteMessagesLambda(start, count, this@FunctionRobotFragment)
        }
    }

    private fun ScrollToBottomLambda(): Boolean {
        rebindInputButtons(this)
        return binding.rvChat.post { scrollToEnd(this) }
    }

    private fun scrollToEnd(fragment: FunctionRobotFragment) {
        fragment.binding.rvChat.scrollToPosition(fragment.adapter.itemCount - 1)
    }

    private fun NotifyItemMovedLambda(positions: Pair<Int, Int>) {
        adapter.notifyItemMoved(positions.first, positions.second)
    }

    private fun NotifyItemRangeRemovedLambda(start: Int, count: Int) {
        adapter.notifyItemRangeRemoved(start, count)
    }

    private suspend fun RetryLoopLambda(startIndex: Int, limit: Int) {
        // Reveals one more message per second until the limit is reached.
        for (i in startIndex until limit) {
            delay(1000)
            withContext(Dispatchers.Main) {
                AppendMessageLambda()
            }
        }
        getChatViewModelOf(this).setPaused(true)
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        getChatViewModelOf(this).displayCount
    }

    private fun AppendMessageLambda() {
        getChatViewModelOf(this).displayCount += 1
        adapter.refresh()
        binding.rvChat.smoothScrollToPosition(adapter.itemCount - 1)
    }
}
