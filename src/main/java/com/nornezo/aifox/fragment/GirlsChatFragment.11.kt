package com.nornezo.aifox.fragment

import app.adapter.MessageAdapter
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.ActivityChatGirlsBinding
import com.nornezo.aifox.R
import com.nornezo.aifox.adapter.InspirationAdapter
import com.nornezo.aifox.model.EventScriptItem
import app.data.HistoryDbHelper
import app.gift.GiftPopManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.player.VideoPlayer
import app.robot.AppPrefs
import app.ui.KeyboardVisibilityListener

class GirlsChatFragment : BindingFragment<ActivityChatGirlsBinding>(),
    KeyboardVisibilityListener.KeyboardListener,
    MessageAdapter.MessageActionListener,
    GiftPopManager.GiftListener {

    private var chatInputHandler: KeyboardVisibilityListener? = null
    private var inspirationAdapter = InspirationAdapter()

    private val chatViewModel: AdRequest2 by viewModels()
    private val chatViewModel2: ChatAdRequest by viewModels()
    private val chatConfigHolder: ChatModelHolder.ChatConfig by viewModels()
    private val chatListHolder: ChatModelHolder by viewModels()

    private var chatSettings: VideoPlayer? = null

    private var chatJob: Job? = null
    private var historyLoader: IdleTimer? = null

    private var hintPanelVisible = false
    private var hasPendingRequest = false
    private var isReplying = false
    private var isKeyboardShown = false
    private var isGiftShowing = false

    private var chunkIndex = 0
    private var isFirstLoad = true

    private var chatHandler = ChatMessageChunkHandler()

    private val avatarSize by lazy { 48.dpInt() }

    private var lastChatId = 0L
    private var chatSession: HistoryDbHelper? = null

    private val historyViewModel: HistoryCache by viewModels()
    private val messageViewModel: MessageViewModel by viewModels()

    private val chatModel: GiftPopManager = GiftPopManager(this)
    private var lastPosition: Int? = null

    private val clickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.btn_quick_chat_primary2 -> {
                val chatId = chatListHolder.getData()?.data?.lastOrNull()?.id
                if (chatId != null) {
                    lastChatId = chatId
                    historyViewModel.saveHistory(chatId)
                    navigateToGirlsSettings()
                } else {
                    navigateToGirlsSettings()
                }
            }
        }
    }

    inner class ChatMessageChunkHandler {
        private var flushing = false
        @Volatile
        private var processing = false
        private var ready = false
        private val channel = Channel<ChatChunkItem>(30)

        private suspend fun handleWaitItem(item: EventScriptItem) {
            try {
                val delayMillis = item.content.toLong().coerceIn(0L, 10000L)
                delay(delayMillis)
            } catch (e: Exception) {
                // Invalid wait values are ignored.
            }
        }

        fun init() {
            lifecycleScope.launch(Dispatchers.IO) {
                while (true) {
                    val chunk = channel.receive()
                    processing = true
                    val chunkIdx = chunk.indexValue
                    val message = chunk.messageRef
                    withContext(Dispatchers.Main) { refreshUI(chunkIdx) }
                    val text = chunk.textValue
                    var charCount = 0
                    for (char in text) {
                        // A pending stop request ends the typing of this chunk and is consumed.
                        if (isReady()) {
                            setReady(false)
                            break
                        }
                        charCount++
                        withContext(Dispatchers.Main) {
                            appendCharToMessage(
                                message,
                                char,
                                chunkIdx,
                                this@GirlsChatFragment,
                                charCount,
                                this@ChatMessageChunkHandler
                            )
                        }
                        if (!char.isWhitespace() && char != '\n' && char != '\r' && char != '\t') {
                            delay(20)
                        }
                    }
                    chatViewModel.consumeMessage(message)
                    processing = false
                    withContext(Dispatchers.Main) { triggerScrollStop(chunkIdx) }
                }
            }
        }

        fun isFlushing(): Boolean = flushing

        fun isReady(): Boolean = ready

        @Synchronized
        fun hasPendingChunks(): Boolean {
            return !channel.isEmpty || processing
        }

        fun isProcessing(): Boolean = processing

        fun setFlushing(flag: Boolean) {
            flushing = flag
        }

        fun setReady(flag: Boolean) {
            ready = flag
        }

        fun setProcessing(flag: Boolean) {
            processing = flag
        }

        fun markReady() {
            ready = true
        }
    }

    companion object {
        var chatFlagOne = false
        var chatFlagTwo = false
        var chatFlagThree = false

        fun restoreFlags() {
            chatFlagOne = AppPrefs.isTutorialSeen()
            chatFlagTwo = AppPrefs.isRateShown()
            chatFlagThree = AppPrefs.isPromptShown()
        }
    }

    inner class IdleTimer(private val delayMillis: Long, private val action: () -> Unit) {
        private var job: Job? = null

        fun restart() {
            job?.cancel()
            start()
        }

        fun start() {
            job = lifecycleScope.launch {
                delay(delayMillis)
                action()
            }
        }

        fun stop() {
            job?.cancel()
            job = null
        }
    }
}
