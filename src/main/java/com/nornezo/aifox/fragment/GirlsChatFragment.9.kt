package com.nornezo.aifox.fragment

import app.adapter.MessageAdapter
import app.ads2.AdDialogHelper
import android.graphics.Color
import android.view.View
import billing.AppServices
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.nornezo.aifox.adapter.InspirationAdapter
import com.nornezo.aifox.core.GirlSetType
import app.data.HistoryDbHelper
import app.binding.ActivityChatGirlsBinding
import app.gift.GiftPopManager
import java.util.Objects
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.player.VideoPlayer
import app.robot.AnalyticsTracker
import app.robot.AppPrefs
import app.robot.BooleanWrapper
import app.robot.ChatConfig
import app.robot.GirlSetState
import app.robot.ItemPlacement
import app.robot.ItemSlot
import app.robot.QuadStrings
import app.robot.RangeConfig
import app.robot.RangeRecord
import app.robot.StateTransition
import app.robot.StringPair
import app.ui.KeyboardVisibilityListener
import app.util.StringDecoder

class GirlsChatFragment : BindingFragment<ActivityChatGirlsBinding>(),
    KeyboardVisibilityListener.KeyboardListener,
    MessageAdapter.MessageActionListener,
    GiftPopManager.GiftListener {

    companion object {
        var chatFlagOne = false
        var hideMaskBackground = false
    }
    private var chatJob: Job? = null
    private var historyLoader: HistoryLoader? = null
    private var chatInputHandler: KeyboardVisibilityListener? = null

    private var chatSettings: VideoPlayer? = null

    private var chatSession: HistoryDbHelper? = null
    private val chatViewModel by viewModel<ChatViewModel>()
    private val historyViewModel by viewModel<HistoryViewModel>()

    private var chunkIndex = 0
    private var isEnabled = false
    private var lastChatId = 0L
    private var isSending = false
    private var inputFocused = false
    private var hintPanelVisible = false

    private var lastPosition: Int? = null
    private var draftText: String? = null
    private var isFirstLoad = true
    private var inspirationAdapter = InspirationAdapter()

    private val chatHandler by lazy {
        ChatMessageChunkHandler(adapter) { result ->
            val userMessage = adapter.getItem(result.toMessageId.toInt())
            historyViewModel.insertRobotMessageFinish(userMessage)
            if (chunkIndex == 1) {
                chatSettings?.initPlay()
            }
            chunkIndex++
            if (adapter.getIsAd()) {
                if (AppPrefs.canShowBillingInterstitialAd()) {
                    val interstitialAd = AztecFileHeader.interstitialAd()
                    if (interstitialAd != null) {
                        AdDialogHelper.show(requireActivity(), interstitialAd) {
                            chatRequest.requestReply(0L, chunkIndex)
                        }
                    }
                }
            } else if (adapter.getItemCount() > 2 && adapter.getItemCount() % 3 == 1) {
                binding.rvChat.post {
                    GiftPopManager.getInstance().showGift(this@GirlsChatFragment)
                }
            }
        }
    }
    private val chatRequest by lazy {
        ChatRequest.Companion.create(this@GirlsChatFragment, chatViewModel, historyViewModel, chatHandler)
    }
    val adapter by lazy {
        MessageAdapter(sessionId, this@GirlsChatFragment)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatMessageStreamResponse(event: RangeRecord) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        Objects.toString(event)
        if (event.roleInfo.robotName == chatRequest.robotName) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            if (event.chatId == lastChatId) {
                chatHandler.append(event.messageIndex, event.content, event.finished)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatRobotMessageCreated(event: RangeConfig) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        Objects.toString(event)
        if (event.roleInfo.robotName == chatRequest.robotName) {
            adapter.updateItem(event.position - 1)
            if (adapter.getItemCount() > event.position) {
                binding.rvChat.post {
                    binding.rvChat.smoothScrollToPosition(adapter.getItemCount() - 1)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatUserMessageCreated(event: ItemSlot) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        Objects.toString(event)
        if (event.roleInfo.robotName != chatRequest.robotName) {
            return
        }
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        adapter.getItemCount()
        adapter.updateItem(event.position)
        if (adapter.getItemCount() > event.position) {
            binding.rvChat.scrollToPosition(event.position)
        }
        binding.etSend.text.clear()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatUserMessageSent(event: ItemPlacement) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        Objects.toString(event)
        if (event.roleInfo.robotName == chatRequest.robotName &&
            event.position >= 0 &&
            event.position < adapter.getItemCount()
        ) {
            adapter.notifyItemChanged(
                event.position,
                Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), event.roleInfo)
            )
            binding.rvChat.scrollToPosition(event.position)
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        chatInputHandler?.destroy()
        chatInputHandler = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AnalyticsTracker.trackScreen(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + sessionId)
        chatSettings?.close()
        chatSettings = null
        chatInputHandler?.removeKeyboardListener(this)
        chatInputHandler = null
        historyLoader?.stop()
        historyLoader = null
        chatJob?.cancel()
        chatJob = null
        chatSession = null
        binding.rvChat.setAdapter(null)
        binding.rvInspiration.setAdapter(null)
        binding.rvChat.setLayoutManager(null)
        binding.rvInspiration.setLayoutManager(null)
    }

    override fun onPause() {
        super.onPause()
        AnalyticsTracker.trackScreen(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + sessionId)
        binding.lav.pauseAnimation()
        binding.lvCount.clearAnimation()
        AdDialogHelper.dismiss(requireActivity())
        binding.clSender.setPadding(0, 0, 0, 0)
        binding.clSender.setBackground(null)
        binding.mcvSender.setCardBackgroundColor(
            Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        )
        binding.lvChatInspiration.setVisibility(View.GONE)

        if (shouldShowGuideline()) {
            binding.ivBottom.setGuidelineEnd(getAvatarSize())
        }

        chatJob?.cancel()
        historyLoader?.stop()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackScreen(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + sessionId)
        binding.lav.resumeAnimation()
        loadMoreHistory()
        updateInspirationBadge()
        refreshChatState()

        playVideo()
        chatRequest.refresh()

        if (draftText != null && AppPrefs.getStringOf(sessionId) != null && !draftText.equals(AppPrefs.getStringOf(sessionId))) {
            loadAvatar()
        }

        if (AppServices.isRemoteConfigEnabled && !ChatConfig.isSupported() && isEnabled && AppPrefs.getShowCount() < 3) {
            historyLoader = HistoryLoader(60000L) {
                onNewMessageArrived()
            }
            historyLoader?.start()
        }

        updateImageState()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRobotInspirationText(event: QuadStrings) {
        if (event.sessionId != sessionId) return

        val (first, second, third) = event

        if (first != second || first != third) {
            val list = mutableListOf(first, second, third)
            inspirationAdapter.setData(list)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRobotStateChanged(event: StateTransition) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        Objects.toString(event)
        if (event.robotName == chatRequest.robotName) {
            updateSendStatus()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSetChange(event: GirlSetState) {
        val animOptions = RequestOptions().centerCrop().skipMemoryCache(true)
        when (event.type) {
            GirlSetType.FullScreen -> {
                if (chatSettings?.isPlaying == true) return
                if (hideMaskBackground) {
                    binding.ivMaskBg.setVisibility(View.GONE)
                } else {
                    binding.ivMaskBg.setVisibility(View.VISIBLE)
                    Glide
                        .with(this@GirlsChatFragment)
                        .load(draftText)
                        .apply(animOptions)
                        .into(binding.ivMaskBg)
                }
            }
            GirlSetType.ShowBtnTalk,
            GirlSetType.ShowBtnRegenerate -> {
               adapter.notifyItemChanged(adapter.getItemCount() - 1)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        chatInputHandler?.setKeyboardListener(this)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        AnalyticsTracker.trackScreen(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + sessionId)
    }

    override fun onStop() {
        super.onStop()
        chatInputHandler?.removeKeyboardListener(this)

        AnalyticsTracker.trackScreen(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + sessionId)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnLockImageUpData(event: StringPair?) {
        event ?: return
        if (event.valueText != sessionId) return

        adapter.setPending(true)
        adapter.refreshLastGuide()
    }

    fun refreshInspiration() {
        binding.ivMaskBg2.setVisibility(View.GONE)
    }

    override fun onKeyboardClosed() {
        if (!isResumed) return

        inputFocused = false
        onResumeHook()

        binding.clSender.setPadding(0, 0, 0, 0)

        if (binding.lvChatInspiration.visibility == View.GONE) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            binding.clSender.background = null

            binding.mcvSender.setCardBackgroundColor(
                Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            )

            if (shouldShowGuideline()) {
                binding.ivBottom.setGuidelineEnd(getAvatarSize())
                EventBus.getDefault().post(BooleanWrapper(false))
            }
        }
    }

    override fun onKeyboardOpened(height: Int) {
        if (!isResumed) return

        inputFocused = true
        binding.rvChat.scrollToPosition(adapter.getItemCount() - 1)
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        hideInspiration()

        // 更新底部指引线
        if (shouldShowGuideline()) {
            binding.ivBottom.setGuidelineEnd(0)
        }

        binding.clSender.setPadding(0, 0, 0, height)
        binding.clSender.setBackgroundColor(
            Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        )
        binding.mcvSender.setCardBackgroundColor(
            Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        )

        clearPending()
    }
}
