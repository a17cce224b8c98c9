package com.nornezo.aifox.fragment

import app.adapter.MessageAdapter
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.palette.graphics.Palette
import billing.AppServices
import app.binding.ActivityChatGirlsBinding
import chat.ChatMessage
import chat.ChatUpdate
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SizeUtils
import com.nornezo.aifox.R
import com.nornezo.aifox.activity.GirlDetailsActivity
import com.nornezo.aifox.activity.MemberCenterActivity
import com.nornezo.aifox.activity.NewChatActivity
import com.nornezo.aifox.core.DialogHelp
import com.nornezo.aifox.core.ERobotState
import com.nornezo.aifox.model.AIGirlHint
import com.nornezo.aifox.model.AIGirlHintType
import com.tencent.mmkv.MMKV
import app.data.HistoryDbHelper
import app.gift.GiftPopManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.player.VideoPlayer
import app.robot.DiamondPurchaseHelper
import app.robot.AppPrefs
import app.robot.ChatConfig
import robot.ChatEvents
import app.robot.GeminiRobot
import robot.MemberConfig
import app.robot.RobotRepository
import robot.ScrollEvent
import app.ui.KeyboardVisibilityListener
import app.ui.RateAppHelper
import app.util.StringDecoder

class GirlsChatFragment : BindingFragment<ActivityChatGirlsBinding>(), KeyboardVisibilityListener.KeyboardListener, MessageAdapter.MessageActionListener, GiftPopManager.GiftListener {
    val chatViewModel2: Lazy<GeminiRobot>

    val chatConfigHolder: Lazy<String>

    private val sessionId: String
        get() = this.chatConfigHolder.value

    var historyLoader: HistoryLoader? = null
    var chatJob: Job? = null
    val chatListHolder: Lazy<*>
    val chatViewModel: Lazy<*>
    var chatSession: HistoryDbHelper? = null
    var lastPosition: Int? = null
    var chatSettings: VideoPlayer? = null
    var isLoading: Boolean = false
    var hasPendingRequest: Boolean = false
    var inputFocused: Boolean = false
    var hintPanelVisible: Boolean = false
    var isSending: Boolean = false
    var draftText: String? = null

    lateinit var chatHandler: ChatMessageChunkHandler
    var chunkIndex: Int = 0
    var freeCountEnabled: Boolean = false
    var isEnabled: Boolean = false

    val avatarSize: Lazy<Int>
    val chatModel: GiftPopManager
    val clickListener: View.OnClickListener

    private fun startNoNetworkCheck() {
        binding.load.setVisibility(View.VISIBLE)
        chatJob = lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main, NoNetworkToast(this@GirlsChatFragment, null))

            // Poll once a second until the network is back; every 30th round runs the second callback.
            var i = 1
            while (true) {
                if (i % 30 == 0) {
                    withContext(Dispatchers.Main, NoNetworkToastSecond(this@GirlsChatFragment, null))
                }

                delay(1000L)
                if (NetworkUtils.isConnected()) {
                    break
                }

                i++
            }

            withContext(Dispatchers.Main, NoNetworkBannerHider(this@GirlsChatFragment, null))
        }
    }

    private fun applyTitleColor() {
        val titleColor = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        this.binding.tvRobotName.setTextColor(Color.parseColor(titleColor))
    }

    private fun updateSendStatus() {
        if (this.chatHandler.hasPendingChunks()) {
            this.binding.tvRobotState.setVisibility(View.VISIBLE)
            this.binding.viewRobotState.setVisibility(View.VISIBLE)
            this.binding.tvRobotState.setText(this.getString(R.string.sending))
            this.binding.tvRobotState.setTextColor(this.getResources().getColor(R.color.color_sending, null))
            this.binding.viewRobotState.setBackgroundColor(this.getResources().getColor(R.color.color_sending, null))
        } else {
            when (this.getChatRequestCheck().getRobotState()) {
                ERobotState.SENDING -> {
                    this.binding.tvRobotState.setVisibility(View.VISIBLE)
                    this.binding.viewRobotState.setVisibility(View.VISIBLE)
                    this.binding.tvRobotState.setText(this.getString(R.string.sending))
                    this.binding.tvRobotState.setTextColor(this.getResources().getColor(R.color.color_sending, null))
                    this.binding.viewRobotState.setBackgroundColor(this.getResources().getColor(R.color.color_sending, null))
                }
                ERobotState.WAITING -> {
                    this.binding.tvRobotState.setVisibility(View.VISIBLE)
                    this.binding.viewRobotState.setVisibility(View.VISIBLE)
                    this.binding.tvRobotState.setText(this.getString(R.string.waiting))
                    this.binding.tvRobotState.setTextColor(this.getResources().getColor(R.color.color_waiting, null))
                    this.binding.viewRobotState.setBackgroundColor(this.getResources().getColor(R.color.color_waiting, null))
                }
                ERobotState.ERROR -> {
                    this.binding.tvRobotState.setVisibility(View.VISIBLE)
                    this.binding.viewRobotState.setVisibility(View.VISIBLE)
                    this.binding.tvRobotState.setText(this.getString(R.string.error))
                    this.binding.tvRobotState.setTextColor(this.getResources().getColor(R.color.color_error, null))
                    this.binding.viewRobotState.setBackgroundColor(this.getResources().getColor(R.color.color_error, null))
                }
                ERobotState.ONLINE -> {
                    this.binding.tvRobotState.setVisibility(View.VISIBLE)
                    this.binding.viewRobotState.setVisibility(View.VISIBLE)
                    this.binding.tvRobotState.setText(this.getString(R.string.online))
                    this.binding.tvRobotState.setTextColor(this.getResources().getColor(R.color.color_online, null))
                    this.binding.viewRobotState.setBackgroundColor(this.getResources().getColor(R.color.color_online, null))
                }
                ERobotState.UNKNOWN -> {
                    this.binding.tvRobotState.setVisibility(View.GONE)
                    this.binding.viewRobotState.setVisibility(View.GONE)
                }
            }
        }
    }

    private fun hideInspirationPanel() {
        this.binding.lvChatInspiration.setVisibility(View.GONE)
        this.binding.ivInspiration.setImageResource(R.mipmap.ic_inspiration_1)
    }

    private fun finishIfNoRobot(): Boolean {
        val config = this.findRobotConfig()
        if (config != null) {
            return false
        } else {
            val activity = this.getActivity()
            if (activity != null) {
                activity.finish()
            }

            return true
        }
    }

    private fun getAvatarSize(): Int {
        return this.avatarSize.value
    }

    private fun applyAvatarBitmap(bitmap: Bitmap) {
        val fragment = this
        Palette.from(bitmap).generate { palette -> onPaletteGenerated(fragment, palette) }
    }

    private fun clearChatState() {
        this.freeCountEnabled = false
        this.updateCountText()
        val countView = this.binding.tvInspirationCount
        var visibility: Int
        if (!ChatConfig.isSupported()) {
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }

        countView.setVisibility(visibility)
        this.binding.lvChatInspiration.setVisibility(View.VISIBLE)
        this.binding.ivInspiration.setImageResource(R.mipmap.ic_inspiration)
        KeyboardUtils.hideSoftInput(this.binding.ivSend)
    }

    private fun getChatRequestCheck(): GeminiRobot {
        return this.chatViewModel2.value
    }

    private fun hideHintPanel() {
        hintPanelVisible = false
        this.binding.ivMaskBg.setVisibility(View.GONE)
    }

    private fun clearPending() {
    }

    private fun bindClickListeners() {
        if (this.isFromHomeFlag()) {
            this.binding.ivBack.setVisibility(View.VISIBLE)
        } else {
            this.binding.ivBack.setVisibility(View.GONE)
        }

        val fragment = this
        this.binding.ivBack.setOnClickListener { view -> onBackClick2(fragment, view) }
        this.binding.ivSend.setOnClickListener { view -> onSendClick(fragment, view) }
    }

    companion object {
        var previewHidden = false
        var muted = false
        var locked = false

        fun loadFlags() {
            previewHidden = AppPrefs.isPreviewHidden()
            muted = AppPrefs.isMuted()
            locked = AppPrefs.isLocked()
        }

        fun onScrollTarget(fragment: GirlsChatFragment, target: ScrollEvent) {
            fragment.binding.rvChat.scrollToPosition(target.getPosition())
        }

        private fun defaultAvatarSize(): Int {
            return SizeUtils.dp2px(50.0f)
        }

        fun onPageOpened(fragment: GirlsChatFragment) {
            fragment.isSending = true
            fragment.updateImageState()
        }

        fun onTextChosen(fragment: GirlsChatFragment, text: String) {
            RobotRepository.sendText(fragment.sessionId, text, fragment.robotConfig.id)
            fragment.getChatRequestCheck().reload(20)
            val mmkv: MMKV? = AppPrefs.getMmkv()
            if (mmkv == null || !mmkv.l(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)) {
                RateAppHelper.setShouldShow(true)
            }
        }

        fun ignoreResult() {
        }

        fun onToggleClick(fragment: GirlsChatFragment, view: View) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val focused = fragment.inputFocused
            if (focused && fragment.hintPanelVisible) {
                fragment.hideHintPanel()
                return
            }
            if (focused) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                KeyboardUtils.hideSoftInput(fragment.binding.ivSend)
                return
            }
            if (previewHidden) {
                return
            }
            if (fragment.hintPanelVisible) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                fragment.hideHintPanel()
                return
            }
            fragment.showAvatarView()
        }

        fun onConfirmAction(fragment: GirlsChatFragment) {
            fragment.lifecycleScope.launch(Dispatchers.IO, block = ConfirmActionTask(fragment, null))
        }

        fun onUnlockMessage(fragment: GirlsChatFragment, message: ChatMessage) {
            val activity = fragment.requireActivity()
            DiamondPurchaseHelper.unlockMessage(activity, message, fragment.isRobotBusy()) { result ->
                onMessageUnlocked(fragment, message, result)
            }
        }

        fun onMessageUnlocked(fragment: GirlsChatFragment, message: ChatMessage, result: ChatMessage) {
            fragment.lifecycleScope.launch(Dispatchers.IO, block = MessageUnlockedTask(fragment, message, null))
        }

        fun ignoreDismiss() {
        }

        fun onItemAction(fragment: GirlsChatFragment, message: ChatMessage, index: Int) {
            fragment.onLastItemClick(message, index)
        }

        fun highlightTargetMessage(fragment: GirlsChatFragment) {
            fragment.isEnabled = false
            val index = fragment.getChatRequestCheck().getTargetIndex()
            if (index >= 0 && index < fragment.adapter.itemCount) {
                val previous = index - 1
                if (previous > 0) {
                    fragment.adapter.notifyItemChanged(previous)
                }
                fragment.adapter.notifyItemChanged(index)
                fragment.binding.rvChat.scrollToPosition(index)
                AppPrefs.setReadCount(AppPrefs.getReadCount() + 1)
            }
        }

        fun onPaletteGenerated(fragment: GirlsChatFragment, palette: Palette?) {
            val swatch = if (palette != null) palette.x() else null
            if (swatch != null) {
                fragment.lastPosition = swatch.e()
            }
        }

        fun onReloadAction(fragment: GirlsChatFragment) {
            fragment.lifecycleScope.launch(Dispatchers.IO, block = ReloadTask(fragment, null))
        }

        fun onChatUpdate(fragment: GirlsChatFragment, update: ChatUpdate) {
            fragment.refreshMessages()
        }

        fun showHint(fragment: GirlsChatFragment, hint: AIGirlHint) {
            when (hint.type) {
                AIGirlHintType.TipHint -> fragment.binding.tvHint.setText(hint.content)
                AIGirlHintType.ResponseHint -> fragment.binding.tvHint.setText(hint.content)
                AIGirlHintType.ViolationHint -> fragment.binding.tvHint.setText(fragment.getString(R.string.hint_content_policy))
            }
            fragment.binding.hintBadge.setVisibility(if (hint.isShown) View.INVISIBLE else View.VISIBLE)
            if (!hint.isShown && hint.needsAnimation) {
                fragment.binding.hintEffectView.play(hint.effect)
                hint.isPlayed = true
                fragment.lifecycleScope.launch(Dispatchers.IO, block = HintShownTask(fragment, hint, null))
            }
        }

        fun openGirlDetails(fragment: GirlsChatFragment, view: View) {
            fragment.isSending = true
            val intent = Intent(fragment.getActivity(), GirlDetailsActivity::class.java)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), fragment.robotConfig)
            fragment.startActivity(intent)
        }

        fun postRobotEvent(fragment: GirlsChatFragment, view: View) {
            org.greenrobot.eventbus.EventBus.getDefault().post(ChatEvents.RobotEvent(fragment.getActivity() is NewChatActivity, fragment.robotConfig, fragment.lastPosition))
        }

        fun onMemberClick(fragment: GirlsChatFragment, view: View) {
            if (!AppServices.isAvailable()) {
                return
            }
            val activity = fragment.requireActivity()
            DialogHelp.showMemberDialog(activity, MemberConfig.getOfferValue(), { openMemberCenter(fragment) }, { onUnlockCancel(fragment) })
        }

        fun openMemberCenter(fragment: GirlsChatFragment) {
            fragment.startActivity(Intent(fragment.getContext(), MemberCenterActivity::class.java))
        }
    }
}
