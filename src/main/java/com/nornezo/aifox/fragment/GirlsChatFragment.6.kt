package com.nornezo.aifox.fragment

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.adapter.MessageAdapter
import app.billing.AppServices
import app.data.HistoryDbHelper
import app.binding.ActivityChatGirlsBinding
import app.gift.GiftSelector
import app.gift.OptionCatalog
import app.player.VideoPlayer
import app.gift.GiftPopManager
import app.robot.AnalyticsHelper
import app.robot.AppPrefs
import app.robot.ChatConfig
import app.robot.DiamondPurchaseHelper
import app.robot.GeminiRobot
import app.robot.KvStore
import app.ui.KeyboardVisibilityListener
import app.ui.RateAppHelper
import app.util.StringDecoder
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.bumptech.glide.Glide
import com.nornezo.aifox.R
import com.nornezo.aifox.core.DialogHelp
import com.nornezo.aifox.core.IntimacyManagement
import com.nornezo.aifox.model.ChatInput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GirlsChatFragment : BindingFragment<ActivityChatGirlsBinding>(),
    KeyboardVisibilityListener.KeyboardListener,
    MessageAdapter.MessageActionListener, GiftSelector.GiftListener {

    private var isFirstLoad = true
    lateinit var adapter: MessageAdapter
    private var hintPanelVisible = false
    private var hasPendingRequest = false
    private var isLoading = false
    private var draftText: String? = null
    private var chatInputHandler: KeyboardVisibilityListener? = null

    // -1 means no message is selected
    private var selectedIndex = -1

    private val chatSettings: VideoPlayer by lazy {
        VideoPlayer.getInstance(requireContext())
    }

    private val clickListener = View.OnClickListener {
        sendMessage(binding.etSend.text.toString())
    }

    private val chatListHolder by viewModels<ApiKeyHolder>()
    private val chatViewModel                    by activityViewModels<GeminiRobot>()
    private val chatHandler                      by activityViewModels<ChatMessageChunkHandler>()

    var isSoftInput: Boolean = false

    private var historyLoader: HistoryLoader? = null
    private var chatSession: HistoryDbHelper? = null
    private var chatJob: Job? = null

    private val chatConfigHolder by viewModels<ChatConfigHolder>()

    private var giftPop: GiftPopManager? = null

    private var streamState = StreamState()

    private val historyViewModel by viewModels<HistoryListViewModel>()

    fun sendMessage(message: String?, selectedUri: OptionCatalog.Option? = null) {
        if (!NetworkUtils.L()) {
            startNoNetworkCheck()
        }
        // A message is selected: remove it through the chat request and update the list
        if (selectedIndex != -1 && chatRequest.messages.size > selectedIndex) {
            lifecycleScope.launch(Dispatchers.IO) {
                val delete = chatRequest.messages[selectedIndex]
                val pair = chatRequest.deleteMessages(delete)
                val leftSize = pair.first
                val removedSize = pair.second
                withContext(Dispatchers.Main) {
                    adapter.notifyItemRangeRemoved(leftSize, removedSize)
                }
                selectedIndex = -1
            }
        }
        if (TextUtils.isEmpty(message)) return
        binding.etSend.setText("")
        val isTwoThree = selectedUri == null
        if (isTwoThree && !ChatConfig.isSupported()) {
            val hasQuota = DiamondPurchaseHelper.hasQuota()
            if (!hasQuota) {
                showPurchaseDialog()
                return
            }
        }
        if (AppPrefs.kv?.l(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false) != true) {
            RateAppHelper.setPending(true)
        }
        IntimacyManagement.incrementCount(sessionId)
        AnalyticsHelper.logIndexedEvent(chatRequest.robotTag, chatRequest.countUserMessages())
        AnalyticsHelper.logStepEvent()
        if (!ChatConfig.isSupported() && isTwoThree) {
            DiamondPurchaseHelper.decrementFrequency()
        }
        AppPrefs.incrementCounterOf(sessionId)
        updateInspirationBadge()
        historyLoader?.restart()
        if (isTwoThree) {
            chatRequest.startChat(5)
        }
        lifecycleScope.launch(Dispatchers.IO) {
            val data = if (selectedUri == null)
                ChatInput.fromText(chatRequest.botId, message)
            else
                ChatInput.fromOption(chatRequest.botId, selectedUri)
            chatRequest.sendChatMessageInStreamMode(data)
        }
    }

    fun refreshHeader() {
        binding.tvRobotName.text = robotConfig.name
        Glide.with(this)
            .load(robotConfig.avatarImage)
            .override(138, 138)
            .into(binding.ivAvatar)
        updateSendStatus()
        setSendIcon(!isRobotBusy())
    }

    fun showActionDialog() {
        lifecycleScope.launch(Dispatchers.IO) {
            if (isLoadingState) {
                withContext(Dispatchers.Main) {
                    hideKeyboard()
                }
                delay(300)
            }
            withContext(Dispatchers.Main) {
                giftPop = GiftPopManager(requireActivity()).also {
                    it.showActionMenu(this@GirlsChatFragment)
                }
            }
        }
    }

    fun restoreDraft() {
        val text = KvStore.getValue(chatRequest.botId)
        if (text == null) {
            return
        } else {
            binding.etSend.setText(text)
        }
    }

    fun showGiftPop() {
        if (isRobotBusy()) {
            Toast.makeText(
                activity,
                getString(R.string.robot_is_busy),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        lifecycleScope.launch(Dispatchers.IO) {
            if (isLoadingState) {
                withContext(Dispatchers.Main) {
                    hideKeyboard()
                }
                delay(300)
            }
            withContext(Dispatchers.Main) {
                giftPop = GiftPopManager(requireActivity()).also {
                    it.showGiftAction(this@GirlsChatFragment)
                }
            }
        }
    }

    fun updateRobotLevel() {
        if (!isAdded || context == null) return
        binding.tvQmd.text = chatRequest.session?.intimacyPoints.toString()
        binding.tvQmd.setOnClickListener(this::onScrollTopClick)
        binding.intimacy.text =
            getString(
                R.string.lv_grade,
                (chatRequest.session?.level ?: 1).toString()
            )
        chatRequest.session?.let { data ->
            binding.intimacy.text =
                getString(
                    R.string.lv_grade,
                    data.level.toString()
                )
            binding.tvLevel.text =
                data.level.toString()
            data.levelProgress.let { (current, max) -> binding.lpv.setProgress(current, max) }
        }
    }

    fun hideAvatarView() {
        binding.ivMaskBg2.visibility = View.VISIBLE
    }

    fun showPurchaseDialog() {
        return if (!AppServices.isRemoteConfigEnabled()) {
            DiamondPurchaseHelper.showDiamondDialog(
                requireActivity(),
                binding.etSend
            ) { this.refreshAfterLoad() }
        } else {
            DialogHelp.showMemberDialog(
                requireActivity(),
                0,
                { openMemberCenter() },
                { showInputPanel() },
            )
        }
    }

    fun toggleVoiceInput() {
        if (isFirstLoad) {
            KeyboardUtils.k(binding.etSend)
            binding.icEditState.setImageResource(R.drawable.vector_drawable_ic_sound)
            binding.tvSenderSound.visibility = View.VISIBLE
            binding.etSend.visibility = View.GONE
            isFirstLoad = false
        } else {
            binding.icEditState.setImageResource(R.drawable.vector_drawable_ic_edit)
            binding.tvSenderSound.visibility = View.GONE
            binding.etSend.visibility = View.VISIBLE
            isFirstLoad = true
        }
    }

    companion object {

        private var chatFlagOne = false
        private var chatFlagTwo = false
        private var chatFlagThree = false

        var previewHidden: Boolean
            get() = chatFlagOne
            set(value) {
                chatFlagOne = value
            }

        var muted: Boolean
            get() = chatFlagTwo
            set(value) {
                chatFlagTwo = value
            }

        var locked: Boolean
            get() = chatFlagThree
            set(value) {
                chatFlagThree = value
            }

        fun restoreFlags() {
            previewHidden = AppPrefs.isTutorialSeen()
            muted = AppPrefs.isRateShown()
            locked = AppPrefs.isPromptShown()
        }
    }

}
