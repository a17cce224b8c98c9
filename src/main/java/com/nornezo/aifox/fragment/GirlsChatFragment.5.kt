package com.nornezo.aifox.fragment

import app.adapter.MessageAdapter.MessageActionListener
import android.content.Intent
import android.view.TextureView
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.nornezo.aifox.R
import com.nornezo.aifox.activity.MemberCenterActivity
import com.nornezo.aifox.adapter.InspirationAdapter
import com.nornezo.aifox.core.DialogHelp
import com.nornezo.aifox.model.ChatInput
import config.MemberConfig
import app.binding.ActivityChatGirlsBinding
import app.gift.GiftPopManager.GiftListener
import app.robot.AnalyticsLogger
import app.robot.AppPrefs
import app.robot.DiamondPurchaseHelper
import helper.FreeCountManager
import helper.InspirationQuota
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import message.ChatEvent
import message.ChatMessage
import app.player.VideoPlayer
import app.data.HistoryDbHelper
import stream.StreamProcessor
import app.ui.KeyboardVisibilityListener
import app.ui.KeyboardVisibilityListener.KeyboardListener
import app.util.StringDecoder

class GirlsChatFragment : BindingFragment<ActivityChatGirlsBinding>(),
    KeyboardListener,
    MessageActionListener,
    GiftListener {

    private var chatSession: HistoryDbHelper? = null
    private var videoPlayer: VideoPlayer? = null
    private var videoStarted = false
    private var chatInputHandler: KeyboardVisibilityListener? = null
    private var draftText: String? = null
    private var isFirstLoad = true
    private var inspirationAdapter = InspirationAdapter()
    private var chatHandler = ChatMessageChunkHandler()
    private var chunkIndex = 0
    private var inspirationLoaded = false

    companion object {
        var chatFlagOne = false
        var chatFlagTwo = false
        var chatFlagThree = false

        // Reloads the cached flags from the stored preferences
        fun restoreFlags() {
            chatFlagOne = AppPrefs.isTutorialSeen()
            chatFlagTwo = AppPrefs.isRateShown()
            chatFlagThree = AppPrefs.isPromptShown()
        }
    }

    override fun initViews() {
        if (finishIfNoRobot()) return

        getHelper().getInsets().observe(this) { insets ->
            adjustLayoutForKeyboard(insets)
        }

        chatInputHandler = KeyboardVisibilityListener(binding.chatMain)
        if (shouldShowGuideline()) {
            binding.ivBottom.setGuidelineEnd(getAvatarSize())
        }
        chatSession = HistoryDbHelper(requireActivity())
        binding.rvChat.isSaveEnabled = false
        binding.etSend.isSaveEnabled = false
        setupViews()
        binding.icEditState.setOnClickListener {
            onEditStateClick()
        }
        binding.tvSenderSound.setOnLongClickListener {
            onLongClickAction()
        }
        binding.gift2.setOnClickListener {
            backForward()
        }
        binding.gift.setOnClickListener {
            goToMessageCenter()
        }
        binding.llAction.setOnClickListener {
            newChat()
        }
        binding.llAction2.setOnClickListener {
            clearChat()
        }
        binding.lav.setOnClickListener {
            openPhotoPicker()
        }
        binding.rvChat.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val currentChat = videoPlayer
                if (currentChat?.isPlaying() == true) return
                if (dy < 0) {
                    setAutoScrollEnabled(true)
                } else if (isAtLatestMessage()) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val lastCompleteVisiblePosition =
                        layoutManager.findLastVisibleItemPosition()
                    val lastPosition = layoutManager.itemCount - 1
                    if (lastCompleteVisiblePosition == lastPosition) {
                        setAutoScrollEnabled(false)
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                }
                if (dy < -10) {
                    if (!chatFlagOne) refreshChatCallback()
                    resetChatCallback()
                } else if (dy > 10) {
                    if (!chatFlagOne) showAvatarCallback()
                    hideAvatarCallback()
                }
            }
        })
        binding.ivHint.setOnClickListener { openCameraPicker() }
        chatHandler.startProcessing()
        setupClickListeners()
        val chatClass = getChatRequest()
        val streamProcessorClass = requireActivity()
        chatClass.setProgressListener(StreamProcessor(
                streamProcessorClass, lifecycleScope, getRobotConfig().id
        ))
        if (getRobotConfig().isVideoUrl) startVideoPlayer(getRobotConfig().anime_url!!)
    }

    private fun setupKeyboardListener() {
        DiamondPurchaseHelper.showDiamondDialog(requireActivity(), binding.etSend) {
            onKeyboardDismissed()
        }
    }

    private fun onKeyboardDismissed() {
        updateInspirationBadge()
    }

    private fun onBackClick() {
        activity?.onBackPressed()
    }

    private fun onSendButtonClick() {
        binding.rvChat.visibility = View.VISIBLE
        KeyboardUtils.k(binding.llInput)
        AnalyticsLogger.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (getChatRequest().isResponding()) {
            Toast.makeText(activity, getString(R.string.robot_is_busy), Toast.LENGTH_SHORT).show()
            return
        }
        // A running stream is stopped instead of sending a new message
        if (chatHandler.isProcessing()) {
            chatHandler.stopProcessing()
            return
        }
        onSendClick(binding.etSend.text.toString())
    }

    private fun setupClickListeners() {
        binding.ivInspiration.setOnClickListener { onInspirationToggle() }
        if (!MemberConfig.isMemberEnabled()) {
            binding.tvInspirationCount.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        binding.tvInspirationCount.setOnClickListener { onAttachClick() }
        binding.rvInspiration.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.inspirationRetryLoad.setOnClickListener {
            inspirationAdapter.reset()
            clearChatState()
            scrollToBottom(true)
            loadInspiration()
        }
        binding.rvInspiration.adapter = inspirationAdapter
        inspirationAdapter.setOnItemClickListener {
            onMessageSubmitted(it)
        }
    }

    private fun onInspirationToggle() {
        AnalyticsLogger.logClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (binding.inspirationLayout.visibility == View.GONE) {
            if (!NetworkUtils.L()) {
                Toast.makeText(activity, R.string.a_notwork, Toast.LENGTH_SHORT).show()
                return
            }
            if (inspirationLoaded && !InspirationQuota.isUnlocked()) {
                if (FreeCountManager.tryConsume()) {
                    inspirationAdapter.reset()
                    clearChatState()
                    loadInspiration()
                    scrollToBottom(true)
                    return
                }
                DialogHelp.showFreeCountDialog(requireActivity(), DialogHelp.FreeCountType.inspiration) {
                    inspirationAdapter.reset()
                    InspirationQuota.unlock()
                    clearChatState()
                    loadInspiration()
                    scrollToBottom(true)
                }
                return
            }
            if (inspirationLoaded) {
                clearChatState()
            }
            loadInspiration()
            scrollToBottom(true)
            return
        }
        hideInspiration()
        scrollToBottom(false)
    }

    private fun onAttachClick() {
        if (!MemberConfig.isMemberEnabled()) {
            return
        }
        startActivity(Intent(requireContext(), MemberCenterActivity::class.java))
    }

    private fun onVideoPrepared() {
        hideVideoLoading()
        if (!AppPrefs.isTutorialSeen()) {
            showTutorial()
        }
        binding.videoCover.visibility = View.GONE
    }

    private fun onVideoRendered(textureView: TextureView?) {
        if (isResumed) {
            textureView!!.visibility = View.VISIBLE
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            videoPlayer?.start()
            hideCoverImage()
            onVideoStarted()
            videoStarted = true
        }
    }

    private fun resendMessage(message: ChatMessage) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        if (!NetworkUtils.L()) {
            Toast.makeText(activity, getString(R.string.no_network), Toast.LENGTH_SHORT).show()
            return
        }

        if (isRobotBusy()) {
            Toast.makeText(activity, getString(R.string.robot_is_busy), Toast.LENGTH_SHORT).show()
            return
        }

        lifecycleScope.launch(Dispatchers.IO) {
            val result = getChatRequest().deleteMessages(message)
            withContext(Dispatchers.Main) {
                onMessagesDeleted(result)
            }
            val chatInput = ChatInput.fromMessage(message)
            getChatRequest().sendChatMessageInStreamMode(chatInput)
        }
    }

    fun handleChatEvent(event: ChatEvent) {
        lifecycleScope.launch(Dispatchers.IO) {
            processChatEvent(event)
        }
    }

}
