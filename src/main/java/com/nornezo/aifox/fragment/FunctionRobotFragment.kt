package com.nornezo.aifox.fragment

import app.binding.ChatFunBinding
import app.chat.model.ChatMessage
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ChatMessageAdapter2
import app.robot.GeminiRobot
import app.robot.GeminiService
import kotlinx.coroutines.launch
import app.util.StringDecoder
import com.nornezo.aifox.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class FunctionRobotFragment : BindingFragment<ChatFunBinding>(), ChatMessageAdapter2.ChatActionListener {

    lateinit var adapter: ChatMessageAdapter2
    private val robotKey by lazy { arguments?.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: "" }
    private val robot: GeminiRobot by lazy { GeminiService.createRobot(robotKey, 0, robotKey.hashCode(), false, null) }

    fun getChatViewModelOf(fragment: FunctionRobotFragment) = fragment.robot

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = ChatFunBinding.inflate(inflater, container, false)

    override fun initView() {
        adapter = ChatMessageAdapter2(requireContext(), robot, this, binding.target, activity?.window?.decorView?.background, "")
        binding.rvChat.layoutManager = LinearLayoutManager(activity)
        binding.rvChat.adapter = adapter
        robot.reload(Int.MAX_VALUE)
        binding.ivCollect.setOnClickListener { lifecycleScope.launch(Dispatchers.IO) { initCollectLambda() } }
        lifecycleScope.launch { ChunkFinishLambda(); ToggleFlagLambda() }
    }

    fun initRobotHeader() { binding.tvRobotName.text = robot.robotName }

    fun setSendIconCallback(send: Boolean) = binding.ivSend.setImageResource(if (send) R.drawable.vector_drawable_icon_send else R.mipmap.ic_stop)

    class ChatChunk(val chatMessage: ChatMessage, val chatIndex: Int)

    inner class ChatMessageChunkHandler {
        fun scrollToLastVisible() = binding.rvChat.scrollToPosition(adapter.itemCount - 1)
    }

    fun canLoadMore() = binding.rvChat.canScrollVertically(1)

    private fun rebindInputButtons(fragment: FunctionRobotFragment) {
        fragment.binding.load.visibility = View.GONE
    }

    override fun onItemLongClick(view: View, chatMessage: ChatMessage, position: Int) {
        lifecycleScope.launch { LongClickChatLambda(chatMessage) }
    }
    override fun onViolationClick() {}
    override fun onRetryClick(chatMessage: ChatMessage, position: Int, resId: Int) {}
    override fun onPromptClick(chatMessage: ChatMessage, position: Int, text: String) {}
    override fun onGuideTipClick(chatMessage: ChatMessage, position: Int, tip: Int) {}
    override fun onGuideImageClick(chatMessage: ChatMessage, position: Int, url: String) {}
    override fun onGuideImageUnlock(chatMessage: ChatMessage, position: Int, url: String) {}
    override fun onRegenerate(pre: ChatMessage, position: Int, current: ChatMessage) {}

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
        getChatViewModelOf(this).loadingPaused = true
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
