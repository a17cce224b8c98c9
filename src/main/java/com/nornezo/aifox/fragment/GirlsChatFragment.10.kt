package com.nornezo.aifox.fragment

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.nornezo.aifox.R
import com.nornezo.aifox.adapter.InspirationAdapter
import com.nornezo.aifox.core.EChatMessageType
import com.nornezo.aifox.model.EventScriptItem
import app.adapter.MessageAdapter
import chat.ChatMessage
import app.data.HistoryDbHelper
import app.binding.ActivityChatGirlsBinding
import app.gift.GiftPopManager
import app.gift.OptionCatalog
import app.player.VideoPlayer
import app.robot.AppPrefs
import app.ui.KeyboardVisibilityListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GirlsChatFragment : BindingFragment<ActivityChatGirlsBinding>(),
    KeyboardVisibilityListener.KeyboardListener,
    MessageAdapter.MessageActionListener, GiftPopManager.GiftListener {

    private val chatModel = GiftPopManager(this)
    private var chatSession: HistoryDbHelper? = null
    private var videoPlayer: VideoPlayer? = null
    private var isVideoSkipped = false
    private var inspirationAdapter = InspirationAdapter()
    private var chunkHandler = ChatMessageChunkHandler()

    companion object {
        @JvmField
        var chatFlagOne = false

        @JvmField
        var chatFlagTwo = false

        private var chatFlagThree = false

        fun getChatFlagOne(): Boolean {
            return chatFlagOne
        }

        fun setChatFlagOne(value: Boolean) {
            chatFlagOne = value
        }

        fun setAutoSaveOn(value: Boolean) {
            chatFlagTwo = value
        }

        fun getChatFlagTwo(): Boolean {
            return chatFlagTwo
        }

        fun setAutoScroll(value: Boolean) {
            chatFlagThree = value
        }

        fun getChatFlagThree(): Boolean {
            return chatFlagThree
        }

        // Reloads the flags from the saved preferences
        fun restoreFlags() {
            setChatFlagOne(AppPrefs.isTutorialSeen())
            setAutoSaveOn(AppPrefs.isRateShown())
            setAutoScroll(AppPrefs.isPromptShown())
        }
    }

    fun playVideo() {
        if (isVideoSkipped) {
            return
        }
        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                initVideoPlayer(getVideoPath())
            }
        }
    }

    fun initVideoPlayer(path: String) {
        binding.videoLayout.visibility = View.VISIBLE
        videoPlayer = VideoPlayer(requireContext(), false)
        val textureView = binding.root.findViewById<TextureView>(R.id.texture_view)
        videoPlayer?.setOnCompletionListener {
            binding.videoLayout.visibility = View.GONE
        }
        videoPlayer?.setOnPreparedListener {
            textureView.visibility = View.VISIBLE
        }
        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                videoPlayer?.play(Surface(surface), path)
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            }
        }
    }

    override fun onGiftOpened(
        tag: String,
        index: OptionCatalog.Option
    ) {
        openGiftOption(tag, index)
    }

    data class ChatChunkItem(
        val record: ChatMessage,
        val chunk: Int,
        val jsonStr: String
    )

    inner class ChatMessageChunkHandler() {
        private val queue = Channel<ChatChunkItem>(30)
        private var isCancelled = false

        @Volatile
        private var isProcessing = false
        private var isLastChunk = false

        fun scrollToBottom() {

            val layoutManager = binding.rvChat.layoutManager as? LinearLayoutManager

            val lastVisiblePosition = layoutManager?.findLastVisibleItemPosition()

            val itemCount = layoutManager?.itemCount
            if (layoutManager != null && lastVisiblePosition != null && itemCount != null && itemCount > 0 && lastVisiblePosition >= 0) {
                val view = layoutManager.findViewByPosition(lastVisiblePosition)
                val bottomOffset = view?.bottom ?: 0
                binding.rvChat.scrollBy(0, bottomOffset)
            }
        }

         fun handleChunk(
            record: ChatMessage,
            chunk: Int,
            jsonStr: String
        ) {
            lifecycleScope.launch(Dispatchers.Default) {
                queue.send(ChatChunkItem(record, chunk, jsonStr))
            }
        }

        suspend fun handleMessageItem(
            chunk: Int,
            content: String,
            messageObj: ChatMessage
        ) {
            if (chunk == 0) {
                messageObj.title = content
                messageObj.messageType = EChatMessageType.ROBOT_JSON
                chatRequestForLoad.saveMessageAsync(messageObj)
            } else {
                chatRequestForLoad.createChatMessage(
                    content,
                    EChatMessageType.ROBOT_JSON,
                )
            }
            delay(100)
            scrollToBottom()
        }

        fun handleBatch(
            record: ChatMessage,
            chunk: Int,
            batch: List<EventScriptItem>,
            isLastBatch: Boolean
        ) {
            this.isLastChunk = isLastBatch
            var itemsList = arrayListOf<EventScriptItem>()
            val gson = Gson()
            var idx = 0
            lifecycleScope.launch(Dispatchers.Main) {
                batch.forEach { baseItem ->
                    itemsList.add(baseItem)
                    handleScriptItem(baseItem)
                    handleMessageItem(idx, gson.toJson(baseItem), record)
                    idx++
                }
            }
        }

    }


}
