package com.nornezo.aifox.fragment

import android.view.View
import org.greenrobot.eventbus.EventBus
import app.binding.ActivityChatGirlsBinding
import app.robot.BooleanWrapper
import com.nornezo.aifox.R
import com.nornezo.aifox.model.AIGirlHint
import com.nornezo.aifox.model.AIGirlHintType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.chat.model.ChatMessage
import app.robot.AppPrefs
import app.robot2.ApiClient
import app.robot2.RobotService
import app.ui.VoiceRecorder
import app.util.StringDecoder
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.nornezo.aifox.network.indata.InVoiceRecognize
import com.nornezo.aifox.network.output.OutVoiceRecognize
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.core.graphics.Insets
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.adapter.MessageAdapter
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.nornezo.aifox.activity.HomeActivity
import com.nornezo.aifox.activity.MemberCenterActivity
import com.nornezo.aifox.adapter.InspirationAdapter
import com.nornezo.aifox.core.DialogHelp
import com.nornezo.aifox.network.output.RobotConfig
import app.gift.GiftPopManager
import helper.BottomBarEvent
import app.robot.ChatConfig
import app.robot.ChatHistoryStore
import app.robot.DiamondPurchaseHelper
import app.robot.GeminiRobot
import app.robot.GeminiService
import app.robot.AdHelper as NewAiRobotsManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.player.VideoPlayer
import app.data.HistoryDbHelper
import app.ui.ClickThrottle
import app.ui.KeyboardVisibilityListener
import viewmodel.SharedViewModel
import androidx.palette.graphics.Palette
import chat.ChatUpdate
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.nornezo.aifox.activity.GirlDetailsActivity
import com.nornezo.aifox.activity.NewChatActivity
import com.nornezo.aifox.core.ERobotState
import com.tencent.mmkv.MMKV
import robot.ChatEvents
import app.robot.RobotRepository
import robot.ScrollEvent
import app.ui.RateAppHelper
import app.adapter.MessageAdapter.MessageActionListener
import android.view.TextureView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nornezo.aifox.model.ChatInput
import app.robot.MemberConfig
import app.gift.GiftPopManager.GiftListener
import app.robot.AnalyticsHelper as AnalyticsLogger
import helper.FreeCountManager
import helper.InspirationQuota
import message.ChatEvent
import stream.StreamProcessor
import app.ui.KeyboardVisibilityListener.KeyboardListener
import android.text.TextUtils
import androidx.fragment.app.viewModels
import app.billing.AppServices
import app.gift.OptionCatalog
import app.robot.AnalyticsHelper
import app.robot.KvStore
import com.nornezo.aifox.core.IntimacyManagement
import app.ads2.AdDialogHelper
import android.view.LayoutInflater
import android.view.ViewGroup
import app.billing.AppServices as BillingManager
import cache.CacheHelper
import com.nornezo.aifox.activity.ChatPolicyActivity
import com.nornezo.aifox.activity.LargeImageActivity
import com.nornezo.aifox.activity.UnClockImageActivity
import app.data.DatabaseHolder
import dialogs.ActionMenu
import app.dialogs.RecordingDialog
import app.player.VoicePlayer
import android.text.Editable
import android.text.TextWatcher
import com.nornezo.aifox.core.EChatMessageType
import com.nornezo.aifox.utils.MyLinearLayoutManager
import data.ChatRecord
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.robot.CountedItem
import app.robot.EventScriptConfig
import app.robot.ItemPosition
import app.robot.NameCount
import views.ViewUtils
import com.bumptech.glide.request.RequestOptions
import com.nornezo.aifox.core.GirlSetType
import java.util.Objects
import app.robot.AnalyticsTracker
import app.robot.GirlSetState
import app.robot.ItemPlacement
import app.robot.ItemSlot
import app.robot.QuadStrings
import app.robot.RangeConfig
import app.robot.RangeRecord
import app.robot.StateTransition
import app.robot.StringPair
import app.chat.model.TaskState
import android.graphics.SurfaceTexture
import android.view.Surface
import com.google.gson.Gson
import com.nornezo.aifox.model.EventScriptItem
import kotlinx.coroutines.channels.Channel

class GirlsChatFragment : BindingFragment<ActivityChatGirlsBinding>(),
    KeyboardVisibilityListener.KeyboardListener, MessageAdapter.MessageActionListener,
    GiftPopManager.GiftListener {

    companion object {
        var maskHidden = false
        var secondarySetting = false
        var tertiarySetting = false

        init {
            refreshSettings()
        }

        // Reloads the display flags from the stored preferences
        fun refreshSettings() {
            maskHidden = AppPrefs.isMaskHidden()
            secondarySetting = AppPrefs.getSecondarySetting()
            tertiarySetting = AppPrefs.getTertiarySetting()
        }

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
            if (mmkv == null || !mmkv.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)) {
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
                AIGirlHintType.TipHint -> fragment.binding.tvHint.setText(hint.textValue)
                AIGirlHintType.ResponseHint -> fragment.binding.tvHint.setText(hint.textValue)
                AIGirlHintType.ViolationHint -> fragment.binding.tvHint.setText(fragment.getString(R.string.hint_content_policy))
            }
            fragment.binding.hintBadge.setVisibility(if (hint.shown) View.INVISIBLE else View.VISIBLE)
            if (!hint.shown && hint.needsAnimation) {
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

        var hideMaskBackground = false
    }

    class ShowWelcomeHint(
        private val fragment: GirlsChatFragment
    ){
        operator fun invoke(){
            fragment.binding.tvHint.text = fragment.getString(R.string.hint_welcome)
            fragment.binding.cbvHint.startCountdown(5000)
        }
    }


    class ShowAIGirlHint(
        private val hint :AIGirlHint,
        private val fragment: GirlsChatFragment
    ){
        operator fun invoke(){
            when(hint.typeValue){
                AIGirlHintType.TipHint->{
                    fragment.binding.tvHint.text = hint.textValue
                }
                AIGirlHintType.ResponseHint->{
                    fragment.binding.tvHint.text = hint.textValue
                }
                AIGirlHintType.ViolationHint->{
                    fragment.binding.tvHint.text = fragment.getString(R.string.hint_content_policy)
                }
            }

            fragment.binding.cbvHint.startCountdown(hint.timeoutValue)
            fragment.binding.ivRemind.visibility = View.INVISIBLE
        }
    }

    private class ResetAdapterAction(
        private val fragment:GirlsChatFragment
    ){
        operator fun invoke(){
            fragment.adapter.updateImageState()
        }
    }

    private class PostNavigationEventAction(private val flag:Boolean) {
        operator fun invoke(){
            EventBus.getDefault().post(BooleanWrapper(flag))
        }
    }

    private class DelayedNavigationUpdate(
        private val flag:Boolean,
    ) {
        suspend operator fun invoke(){
            delay(20)
            withContext(Dispatchers.Main) {
                PostNavigationEventAction(flag).invoke()
            }
        }
    }

    private class RefreshLastItemAction(
        private val fragment:GirlsChatFragment
    ) {
        operator fun invoke(){
            fragment.adapter.setLoadingFinished(true)
            fragment.adapter.notifyItemChanged(fragment.adapter.itemCount - 1)
        }
    }

    private class ScrollToBottomAction(
        private val fragment:GirlsChatFragment
    ){
        operator fun invoke(){
            fragment.modelChatRequest.displayCount += 1
            fragment.adapter.revealNextItem()
            fragment.binding.rvChat.smoothScrollToPosition(fragment.adapter.itemCount - 1)
        }
    }

    private class RepeatedRefreshLoop(
        private val start:Int,
        private val end:Int,
        private val fragment: GirlsChatFragment
    ){

        // Reveals one more item per second, then marks the last item as finished.
        suspend operator fun invoke(){
            for (i in start until end) {
                delay(1000)
                withContext(Dispatchers.Main) {
                    ScrollToBottomAction(fragment).invoke()
                }
            }
            withContext(Dispatchers.Main) {
                RefreshLastItemAction(fragment).invoke()
            }

            fragment.modelChatRequest.loadingPaused = true
            fragment.modelChatRequest.displayCount
        }
    }

    private var lastChatId: Long = System.currentTimeMillis()
    private var isSending = false
    private var lastSendTime = 0L


    private var historyLoader: HistoryLoader? = null

    private val avatarSize = lazy {
        computeFreeCount()
    }

    private val historyViewModel: Boolean by lazy {
        activity is HomeActivity
    }

    private val chatViewModel: RobotConfig by lazy {
        NewAiRobotsManager.findRobot(sessionId)
    }

    private val chatViewModel2: GeminiRobot by lazy {
        GeminiService.createRobot(sessionId, lastChatId, robotConfig.id, true, robotConfig)
    }

    private val chatConfigHolder: String by lazy {
        arguments?.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: ""
    }

    private val chatListHolder: Boolean by lazy {
        arguments?.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: true
    }

    private var chatJob: Job? = null
    private var chatSettings: VideoPlayer? = null
    private var freeCountEnabled = true
    private var isEnabled = true

    private var chatInputHandler: KeyboardVisibilityListener? = null

    private var inputFocused = false
    private var chunkIndex = -1

    private var chatSession: HistoryDbHelper? = null
    private var inspirationAdapter = InspirationAdapter()
    private var isLoadingFlag: Boolean = false
    private var isFirstLoad: Boolean = true
    private var hasLoadedMore: Boolean = false

    private var isLoading = false
    private var draftText: String? = null

    private var lastPosition: Int? = null
    private var hintPanelVisible = false

    private fun setSendIcon(send: Boolean) {
        binding.ivSend.setImageResource(if (send) R.drawable.vector_drawable_icon_send else R.mipmap.ic_stop)
    }

    // 加载主角图像
    private fun loadAvatar() {
        var user: String? = AppPrefs.getStringOf(sessionId)
        if (user == null) {
            user = robotConfig.img
            if (user == null) {
                user = ""
            }
        }
        draftText = user
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        Glide.with(this)
            .load(draftText)
            .into(binding.background)

        if (maskHidden) {
            binding.ivMaskBg.visibility = View.GONE
        } else {
            binding.ivMaskBg.visibility = View.VISIBLE
            Glide.with(this)
                .load(draftText)
                .into(binding.ivMaskBg)
        }

        Glide.with(this)
            .load(draftText)
            .into(binding.ivMaskBg2)
        binding.ivMaskBg2.applySize(SizeUtils.dp2px(100f), SizeUtils.dp2px(80f))

        Glide.with(this).asBitmap().load(draftText)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    applyAvatarBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })

        applyTitleColor()
    }

    fun isRobotBusy(): Boolean {
        return getChatRequestCheck().isBusy() || chatHandler.hasPendingChunks()
    }

    private fun shouldShowGuideline(): Boolean {
        return historyViewModel
    }

    private fun updateCountText() {
        binding.tvInspirationCount.text =
            getString(R.string.Inspiration_count, ChatHistoryStore.getFreeCount())
    }

    private fun isFromHomeFlag(): Boolean {
        return chatListHolder
    }

    private fun showAvatarView() {
        hintPanelVisible = true
        binding.ivMaskBg.visibility = View.VISIBLE
    }

    private fun loadInspiration() {
        if (getChatRequestCheck().isRequesting()) return
        if (!ChatConfig.isSupported()) {
            ChatHistoryStore.consumeFreeCount()
        }
        lifecycleScope.launch(Dispatchers.Main) {
            getChatRequestCheck().requestInspirations()
        }
    }

    private fun resetViewState() {
    }

    private fun loadMoreHistory() {
        if (getChatRequestCheck().messages.isEmpty()) return
        if (getChatRequestCheck().isPaused()) return
        if (hasLoadedMore) return

        hasLoadedMore = true
        val t0 = getChatRequestCheck().getDisplayCount()
        val size = getChatRequestCheck().messages.size

        lifecycleScope.launch(Dispatchers.Default) {
            if (t0 < size) {
                withContext(Dispatchers.Main) {
                    reloadChat()
                }
            }
        }
    }

    private fun updateInspirationBadge() {
        if (ChatConfig.isSupported()) {
            binding.lvCount.visibility = View.GONE
            return
        }
        binding.lvCount.visibility = View.VISIBLE
        val i1: Int = DiamondPurchaseHelper.getChatCount()
        binding.tvChatCount.text = i1.toString()
        binding.tvChatCount.setTextColor(Color.parseColor(if (i1 < 10) StringDecoder.decode(
            byteArrayOf(-27, 6, -5, -82, -108, -74, -70),
            byteArrayOf()
        )else       StringDecoder.decode(byteArrayOf(122, 51, -70, -74, 125, -94, 105), byteArrayOf()))
        )

        if (i1 < 10) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            if (binding.lvCount.animation != null) return
            binding.lvCount.startAnimation(
                AnimationUtils.loadAnimation(
                    activity,
                    R.anim.scale_animation
                )
            )
        } else {
            binding.lvCount.clearAnimation()
        }
    }

    private fun scrollToBottom(scrolling: Boolean) {
        if (shouldShowGuideline() && this.isResumed) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            sessionId;
            activity?.getComponentName().toString();


            binding.ivBottom.setGuidelineEnd(if (scrolling) 0 else getAvatarSize())

            lifecycleScope.launch(Dispatchers.Main) {
                EventBus.getDefault().post(BottomBarEvent(scrolling))
            }
            return
        }
    }

    private fun onRefreshInspirationClick(view: View) {
        if (ClickThrottle.isFastClick()) return
        AnalyticsHelper.logTaggedEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (inspirationAdapter.getLoadState() == InspirationAdapter.state.loading) {
            Toast.makeText(requireContext(), R.string.loading, Toast.LENGTH_SHORT).show()
            return
        }
        if (ChatHistoryStore.hasFreeCount()) {
            inspirationAdapter.clearItems()
            loadInspiration()
            updateCountText()
            return
        }
        DialogHelp.showFreeCountDialog(requireActivity(), DialogHelp.FreeCountType.inspiration) {
            ChatHistoryStore.grantFreeCount()
            loadInspiration()
            inspirationAdapter.clearItems()
            clearChatState()
            scrollToBottom(true)
        }
    }

    private fun onInspirationSelected(text: String) {
        binding.inspirationPanel.visibility = View.GONE
        binding.ivInspiration.setImageResource(R.mipmap.ic_inspiration_1)
        AnalyticsHelper.logTaggedEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (isRobotBusy()) {
            Toast.makeText(activity, getString(R.string.robot_is_busy), Toast.LENGTH_SHORT).show()
        } else {
            if (shouldShowGuideline()) {
                binding.ivBottom.setGuidelineEnd(getAvatarSize())
                EventBus.getDefault().post(BottomBarEvent(false))
            }
            sendMessageBody(text, null)
        }
    }

    private fun onWindowInsets(insets: Insets?) {
        if (insets == null) return
        binding.guidelineTop.setGuidelineBegin(insets.top)
    }

    private fun onRequestPermissionClick(view: View) {
        requestPermissionAndShow()
    }

    private fun onRefreshLongClick(view: View): Boolean {
        refreshInspiration()
        return true
    }

    private fun onNavigateBackClick(view: View) {
        navigateBack()
    }

    private fun onNavigateBackAltClick(view: View) {
        navigateBack()
    }

    private fun onNewChatClick(view: View) {
        startNewChat()
    }

    private fun onNewChatAltClick(view: View) {
        startNewChat()
    }

    private fun onHideHintClick(view: View) {
        lifecycleScope.launch(Dispatchers.Main) {
            hideHintPanel()
        }
    }

    private fun onHideAvatarClick(view: View) {
        lifecycleScope.launch(Dispatchers.Main) {
            hideAvatarView()
        }
    }

    private fun onStopReplyClick(view: View) {
        getChatRequestCheck().stopReply(-1000)
    }

    private fun onChatCountRefresh() {
        updateInspirationBadge()
    }

    private fun openMemberCenter() {
        startActivity(Intent(context, MemberCenterActivity::class.java))
    }

    private fun showChatCountDialog() {
        DiamondPurchaseHelper.showPurchaseDialog(requireActivity(), binding.etInput) {
            updateInspirationBadge()
        }
    }

    private val sessionId: String
        get() = this.chatConfigHolder

    var hasPendingRequest: Boolean = false

    private fun startNoNetworkCheck() {
        binding.load.setVisibility(View.VISIBLE)
        chatJob = lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) { noNetworkToast() }

            // Poll once a second until the network is back; every 30th round runs the second callback.
            var i = 1
            while (true) {
                if (i % 30 == 0) {
                    withContext(Dispatchers.Main) { noNetworkToastSecond() }
                }

                delay(1000L)
                if (NetworkUtils.isConnected()) {
                    break
                }

                i++
            }

            withContext(Dispatchers.Main) { noNetworkBannerHider() }
        }
    }

    private fun applyTitleColor() {
        val titleColor = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        this.binding.tvRobotName.setTextColor(Color.parseColor(titleColor))
    }

    fun updateSendStatus() {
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

    fun getChatRequestCheck(): GeminiRobot {
        return this.chatViewModel2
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

    /**
     * Runs [deleteMessages] for [message] on the chat request and hands the
     * returned start and count to the UI thread.
     * @param fragment the fragment whose chat is changed
     * @param message  the message passed to the chat request
     */
    suspend fun loadMessageRange(fragment: GirlsChatFragment, message: ChatMessage) {
        val (start, count) = fragment.getChatRequestCheck().deleteMessages(message)
        withContext(Dispatchers.Main) {
            fragment.deleteMessagesNotifier(start, count)
        }
    }

    /**
     * Sends the base64 audio from [VoiceRecorder] to the server for speech-to-text recognition.
     * On success, updates the send-text field via [recognizedTextUpdater];
     * shows a toast when the recognized text is empty and logs failures.
     * No-op when [VoiceRecorder.outputBase64] is null.
     * @param fragment the fragment that initiated the recording
     */
    suspend fun recognizeVoice(fragment: GirlsChatFragment) {
        val base64 = VoiceRecorder.outputBase64 ?: return
        try {
            val response = ApiClient.getServiceFor(RobotService::class.java)
                .voiceRecognize(InVoiceRecognize(StringDecoder.decode(byteArrayOf(), byteArrayOf()), base64)).execute()
            val responseBody = response.body()
            if (!response.isSuccessful || responseBody == null) return
            val dat = responseBody.data ?: return
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            dat.text
            if (dat.text.isNullOrEmpty()) return ToastUtils.showShort(R.string.no_context)
            withContext(Dispatchers.Main) {
                recognizedTextUpdater(fragment, dat)
            }
        } catch (e: Exception) {
            LogUtils.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message)
        }
    }

    /**
     * Calls [sendCallback], then populates the send-text input with
     * [recognize]'s recognized text.
     * No-op if the fragment is not added or its view has been destroyed.
     */
    private fun recognizedTextUpdater(fragment: GirlsChatFragment, recognize: OutVoiceRecognize) {
        if (!fragment.isAdded || fragment.view == null) return
        sendCallback(fragment)
        fragment.binding.etSend.setText(recognize.text ?: "")
    }

    /**
     * Stores [hint] for the current robot's id via [AppPrefs],
     * then refreshes the hint visibility icon on the UI thread.
     */
    suspend fun applyHint(fragment: GirlsChatFragment, hint: AIGirlHint) {
        AppPrefs.setHintFor(fragment.robotConfig.id, hint)
        withContext(Dispatchers.Main) {
            this@GirlsChatFragment.updateHintVisibility(fragment, hint)
        }
    }

    /**
     * Shows or hides the hint reminder icon (ivRemind) based on
     * [AIGirlHint.isShownValue].
     */
    private fun updateHintVisibility(fragment: GirlsChatFragment, hint: AIGirlHint) {
        fragment.binding.ivRemind.visibility = if (hint.shown) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Scrolls the chat RecyclerView to its last item.
     * @param fragment the fragment whose RecyclerView to scroll
     */
    private fun scrollToBottom(fragment: GirlsChatFragment) {
        fragment.binding.rvChat.scrollToPosition(fragment.getAdapter().itemCount - 1)
    }

    /**
     * Calls [clearInputCallback] and posts a scroll-to-bottom
     * action to the RecyclerView.
     * @return true if the post succeeded
     */
    fun scrollToLatest(fragment: GirlsChatFragment): Boolean {
        this@GirlsChatFragment.clearInputCallback(fragment)
        return fragment.binding.rvChat.post { this.scrollToBottom(fragment) }
    }

    /**
     * Shows the video texture layer and starts the current player.
     * No-op if the TextureView is missing or not yet available.
     * Finally calls [setScrolling] with true.
     */
    private fun startVideo(fragment: GirlsChatFragment) {
        val textureView = fragment.binding.root.findViewById<android.view.TextureView>(R.id.texture_view)
        if (textureView == null) return
        if (!textureView.isAvailable) return
        textureView.visibility = View.VISIBLE

        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        this@GirlsChatFragment.refreshChatCallback(fragment)
        this@GirlsChatFragment.resetChatCallback(fragment)

        val videoPlayer = fragment.videoPlayer
        videoPlayer?.play()

        this@GirlsChatFragment.setScrolling(fragment, true)
    }

    var videoPlayer: VideoPlayer? = null
    private var videoStarted = false
    private var inspirationLoaded = false

    override fun initView() {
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
                if (currentChat?.isPlaying == true) return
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
        val chatClass = getChatRequestCheck()
        val streamProcessorClass = requireActivity()
        chatClass.setProgressListener(StreamProcessor(
                streamProcessorClass, lifecycleScope, robotConfig.id
        ))
        if (robotConfig.isVideoUrl) startVideoPlayer(robotConfig.anime_url!!)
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
        AnalyticsLogger.logTaggedEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (getChatRequestCheck().isResponding()) {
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
        AnalyticsLogger.logTaggedEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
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
            val result = getChatRequestCheck().deleteMessages(message)
            withContext(Dispatchers.Main) {
                onMessagesDeleted(result)
            }
            val chatInput = ChatInput.fromMessage(message)
            getChatRequestCheck().sendChatMessageInStreamMode(chatInput)
        }
    }

    fun handleChatEvent(event: ChatEvent) {
        lifecycleScope.launch(Dispatchers.IO) {
            processChatEvent(event)
        }
    }

    // -1 means no message is selected
    private var selectedIndex = -1
    var isSoftInput: Boolean = false
    private var giftPop: GiftPopManager? = null
    private var streamState = StreamState()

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
        if (AppPrefs.kv?.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false) != true) {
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
                    hideKeyboard(this@GirlsChatFragment)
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
                    hideKeyboard(this@GirlsChatFragment)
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

    private val cacheDir: Lazy<CacheHelper> = lazy(::CacheHelper)
    val chatModel: GiftPopManager = GiftPopManager(this)
    private var messageCount = 0
    private var isAnimating = false

    // Refreshes the lock state of the first chat lock image once the unlock screen has been shown.
    fun updateImageState() {
        if (robotConfig.chatLockImage.isNotEmpty() && isSending) {
            lifecycleScope.launch(Dispatchers.IO) {
                adapter.setImageUnlocked(
                    DatabaseHolder.chatDao().isImageUnlocked(
                        chatRequest.robotId,
                        robotConfig.chatLockImage[0].url!!
                    )
                )
                withContext(Dispatchers.Main) {
                    adapter.notifyDataSetChanged()
                }
            }
            isSending = false
        }
    }

    override fun onViolationAction() {
        val intent = Intent(requireActivity(), ChatPolicyActivity::class.java)
        startActivity(intent)
    }

    override fun onMessageLongPress(view: View, message: ChatMessage, position: Int) {
        if (position < 1) {
            return
        }
        ActionMenu.showActionPopup(
            requireActivity(), view, message, adapter.adapterData.getMessageAt(position - 1),
            position, chatRequest, position == this.adapter.itemCount - 1,
            { this.showActionMenu(this, message) }, { onDismissed() },
            { this.onItemAction(this, message, position) })
    }

    fun cancelRequest() {
        if (this.chatSettings != null) {
            this.chatSettings!!.close()
        }
        this.chatSettings = null
    }

    override fun reSetRequest(message: ChatMessage, position: Int, oldMsg: ChatMessage) {
        if (isRobotBusy()) {
            Toast.makeText(
                activity,
                getString(R.string.robot_is_busy),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        if (!NetworkUtils.L()) {
            startNoNetworkCheck()
            return
        }
        val aiIndex = position - 1
        if (aiIndex > 0) {
            adapter.notifyItemChanged(
                aiIndex,
                Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), message.title)
            )
        }
        val textMessage = chatRequest.messages[position] as ChatMessage
        textMessage.title = ""
        adapter.notifyItemChanged(position)
        lifecycleScope.launch(Dispatchers.IO) {
            chatRequest.retryFailedMessage(
                message,
                oldMsg
            )
        }
    }

    override fun onImageOpen(message: ChatMessage, position: Int, url: String) {
        if (ChatConfig.isSupported()) {
            isSending = true
            val intent = Intent(getContext(), UnClockImageActivity::class.java)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), url)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), sessionId)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), robotConfig.id)
            startActivity(intent)
            return
        }

        AdDialogHelper.showUnlockDialog(
            requireActivity(),
            { onChatPaused(this) },
            { onMessageComposed(this, url) }
        )
    }

    override fun onPromptTipClick(message: ChatMessage, position: Int, promptTip: String) {
        AnalyticsLogger.logTaggedEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        sendMessage(promptTip)
    }

    override fun eventBack(event: HistoryEvent?) {
        super.eventBack(event)
        val type = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val method = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        if (event != null) {
            event.code
        }
        if (event?.code == 0x67) {
            updateInspirationBadge()
        }
    }

    override fun onGuideTipClick(message: ChatMessage, position: Int, guideTip: Int) {
        val content = getString(guideTip)
        sendMessage(content)

    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ActivityChatGirlsBinding {
        return ActivityChatGirlsBinding.inflate(layoutInflater)
    }

    override fun onRetryRequested(message: ChatMessage, position: Int, viewId: Int) {
        if (viewId == R.id.iv_error) {
            resendMessage(message)
        }
    }

    override fun onImagePreview(message: ChatMessage, position: Int, url: String) {
        val intent = Intent(requireActivity(), LargeImageActivity::class.java)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), url)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), message.messageIdValue)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        startActivity(intent)
    }

    fun getHelper(): CacheHelper {
        return cacheDir.value
    }

    override fun onClickTalking(message: ChatMessage, position: Int) {
        if (!NetworkUtils.L()) {
            Toast.makeText(
                activity,
                R.string.a_notwork,
                Toast.LENGTH_SHORT
            ).show()

            return
        }

        if (isRobotBusy()) {
            Toast.makeText(
                activity,
                getString(R.string.robot_is_busy),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        if (BillingManager.isRemoteConfigEnabled() && !ChatConfig.isSupported() && DiamondPurchaseHelper.purchaseCount >= 3) {
            DialogHelp.showFreeCountDialog(
                requireActivity(),
                DialogHelp.FreeCountType.continueTalk,
                { onRetryClicked(this) }
            )
            return
        }

        DiamondPurchaseHelper.incrementShareCount()

        lifecycleScope.launch(Dispatchers.IO) {
            chatRequest.sendAutoMessage()
        }

    }

    override fun onSubscribeClick(message: ChatMessage, position: Int) {
        AnalyticsLogger.logStringEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        startActivity(Intent(requireActivity(), MemberCenterActivity::class.java))

    }

    fun requestPermissionAndShow() {
        VoicePlayer.getInstance().reset()
        if (!NetworkUtils.L()) {
            ToastUtils.T(R.string.no_network)
            return
        } else {
            val activity = activity
            if (activity != null) {
                if (VoiceRecorder.hasRecordPermission(activity)) {
                    AnalyticsLogger.logOnceEvent()
                    RecordingDialog.show(
                        activity,
                        { onRefreshRequested(this) })
                } else {
                    if (AppPrefs.recordPermissionRequestCount >= 2) {
                        ToastUtils.P(R.string.tx_request_permission)
                        return
                    }
                    AppPrefs.recordPermissionRequestCount = AppPrefs.recordPermissionRequestCount + 1
                    VoiceRecorder.requestPermission(activity)
                }
            }
        }
    }

    var chatRecord: ChatRecord? = null

    lateinit var adapter: MessageAdapter

    override fun onMoveAdClick(message: ChatMessage, position: Int) {
        AnalyticsLogger.logStringEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        DialogHelp.showDialog { noOpAction() }
    }

    fun parseArgs() {
        this.initInputState()
        this.binding.etSend.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                KvStore.putValue(getChatRequestCheck().getBotId(), s.toString())
                if (s.isEmpty()) {
                    binding.ivSend.setVisibility(View.GONE)
                    binding.llAction2.setVisibility(View.VISIBLE)
                    binding.gift2.setVisibility(View.VISIBLE)
                    binding.llAction.setVisibility(View.GONE)
                    binding.gift.setVisibility(View.GONE)
                } else {
                    binding.ivSend.setVisibility(View.VISIBLE)
                    binding.llAction2.setVisibility(View.GONE)
                    binding.gift2.setVisibility(View.GONE)
                    binding.llAction.setVisibility(View.VISIBLE)
                    binding.gift.setVisibility(View.VISIBLE)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        getChatRequestCheck().setSessionListener { this.onRefreshMessages(it) }
        getChatRequestCheck().setHintListener { this.onHintChanged(it) }
        binding.rvChat
            .setVisibility(if (getChatRequestCheck().visibleCount < 0) View.GONE else View.VISIBLE)
        this.binding.etSend.setHint(getString(R.string.hint_send, sessionId))
        binding.vLayoutTitleBg.setOnClickListener { this.onAvatarClick(it) }
        this.loadAvatar()
        this.updateInspirationBadge()

        val decorView = activity?.window?.decorView
        val target = binding.target
        val background = decorView?.background
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        adapter = MessageAdapter(
            requireActivity(),
            getChatRequestCheck(),
            this,
            target,
            background,
            robotConfig
        )

        adapter.setClickListener(this.clickListener)
        binding.rvChat.setItemAnimator(null)
        binding.rvChat.setLayoutManager(MyLinearLayoutManager(activity))
        binding.rvChat.setAdapter(adapter)
        lifecycleScope.launch(Dispatchers.Default) {
            getChatRequestCheck().loadMessagesGirl(
                requireActivity(),
                robotConfig
            )
            if (!robotConfig.chatLockImage.isEmpty() && robotConfig.chatLockImage[0].url != null) {
                adapter.pending = DatabaseHolder.getHistoryDbHelper()
                    .createLockItem(getChatRequestCheck().getBotId(), robotConfig.chatLockImage[0].url!!)
            }
            getChatRequestCheck().convertNotifications()
            withContext(Dispatchers.Main) {
                binding.rvChat
                    .scrollToPosition(adapter.itemCount - 1)
            }
            if (this@GirlsChatFragment.isResumed()) {
                loadMoreCallback()
            }
            run {
                var i = 0
                val allMessages = getChatRequestCheck().messages
                while (i < allMessages.size) {
                    val item = allMessages.get(i)
                    val nextIndex = i + 1
                    if (item.getMessageTypeValue() == EChatMessageType.PROMPT) {
                        setSelectedIndex(i)
                    } // 如果是PROMPT消息，则选中
                    if (item.getMessageTypeValue() == EChatMessageType.PROMPT && item.getTitle()
                            .equals("")
                    ) {
                        getChatRequestCheck().requestSuggestions(
                            item,
                            { suggestions ->
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                item.setTitle(suggestions)
                                val idx = getChatRequestCheck().messages.indexOf(item)
                                if (idx != -1 && idx < adapter.getItemCount()) {
                                    adapter.notifyItemChanged(
                                        getChatRequestCheck().messages
                                            .indexOf(item)
                                    ) // 通知更新
                                    binding.rvChat
                                        .scrollToPosition(
                                            adapter.getItemCount() - 1
                                        )
                                }
                            }
                        )
                        break
                    } else {
                        i = nextIndex
                    }
                }
            }
        }
        ViewUtils.applyRipple(binding.ivGirlMore)

        binding.ivGirlMore.setOnClickListener { this.onShareGirl(it) }
        binding.ivUnlock.setOnClickListener { this.onUnlockClick(it) }
    }

    val robotConfig: RobotConfig
        get() = this.chatViewModel
            ?: throw IllegalArgumentException((StringDecoder.decode(byteArrayOf(), byteArrayOf()) + sessionId).toString())

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddItem(event: NameCount) {
        if (event.title != sessionId) {
            return
        } // 确定是同一个AI的
        val index = if (event.size == 1) getChatRequestCheck().addMoveAd()
        else getChatRequestCheck().addSubscribeMessage()
        if (index < 0 || index >= this.adapter.getItemCount()) {
            return
        }
        if (index - 1 >= 0) {
            this.adapter.notifyItemChanged(index - 1)
        }
        this.adapter.notifyItemChanged(index) // 通知Item更新
        this.binding.rvChat.scrollToPosition(index)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatMessageBreak(msgBreak: CountedItem) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        msgBreak.toString()
        if (msgBreak.item
                .robotId != getChatRequestCheck().robotId
        ) {
            return
        }
        val count = msgBreak.count
        if (this.adapter.getItemCount() > count) {
            this.binding.rvChat.scrollToPosition(count)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatMessageListStream(msgUpdate: EventScriptConfig) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        msgUpdate.toString()
        activity?.componentName.toString()
        if (msgUpdate.primary
                .robotId != getChatRequestCheck().robotId
        ) {
            return
        }
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        if (msgUpdate.timestamp != this.lastChatId) {
            return
        }
        val first = msgUpdate.count
        if (first > 0 && first < this.adapter.getItemCount()) {
            this.adapter.notifyItemChanged(first)
        }
        this.chatHandler.handleBatch(
            msgUpdate.secondary,
            msgUpdate.interval,
            msgUpdate.items,
            msgUpdate.enabled
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatMessageSendError(message: ItemPosition) {
        if (message.item
                .robotId != getChatRequestCheck().robotId
        ) {
            return
        }
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        message.toString()
        if (message.index < 0 || this.adapter.getItemCount() <= message.index) {
            return
        }
        this.adapter.notifyItemChanged(message.index)
        this.binding.rvChat.scrollToPosition(message.index)
        setSendIcon(true)
    }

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
        getChatRequestCheck()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatMessageStreamResponse(event: RangeRecord) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        Objects.toString(event)
        if (event.to.robotId == chatRequest.robotId) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            if (event.timestamp == lastChatId) {
                chatHandler.append(event.count, event.tag, event.finished)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatRobotMessageCreated(event: RangeConfig) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        Objects.toString(event)
        if (event.to.robotId == chatRequest.robotId) {
            adapter.updateItem(event.count - 1)
            if (adapter.getItemCount() > event.count) {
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
        if (event.target.robotId != chatRequest.robotId) {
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
        if (event.item.robotId == chatRequest.robotId &&
            event.index >= 0 &&
            event.index < adapter.getItemCount()
        ) {
            adapter.notifyItemChanged(
                event.index,
                Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), event.item)
            )
            binding.rvChat.scrollToPosition(event.index)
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
        if (event.fourth != sessionId) return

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

    private var isVideoSkipped = false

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
        private var isCancelled = false
        private var isLastChunk = false
        private var flushing = false
        @Volatile
        private var processing = false
        private var ready = false
        private val channel = Channel<ChatChunkItem>(30)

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
                channel.send(ChatChunkItem(record, chunk, jsonStr))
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
                getChatRequestCheck().saveMessageAsync(messageObj)
            } else {
                getChatRequestCheck().createChatMessage(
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


        suspend fun handleWaitItem(item: EventScriptItem) {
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
                    val chunkIdx = chunk.chunk
                    val message = chunk.record
                    withContext(Dispatchers.Main, GirlsChatFragmentRefreshToggleCoroutine(chunkIdx))
                    val text = chunk.jsonStr
                    val charCount = kotlin.jvm.internal.Ref.IntRef()
                    for (char in text) {
                        // A pending stop request ends the typing of this chunk and is consumed.
                        if (isReady()) {
                            setReady(false)
                            break
                        }
                        charCount.element++
                        withContext(Dispatchers.Main, GirlsChatFragmentAppendChunkCoroutine(message, char, chunkIdx, charCount, this@ChatMessageChunkHandler))
                        if (!char.isWhitespace() && char != '\n' && char != '\r' && char != '\t') {
                            delay(20)
                        }
                    }
                    chatViewModel.consumeMessage(message)
                    processing = false
                    withContext(Dispatchers.Main, GirlsChatFragmentScrollStopCoroutine(chunkIdx, this@ChatMessageChunkHandler))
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
    private var isReplying = false
    var refreshToggle = false
    private var userScrolling = false
    private fun setAutoScrollEnabled(scrolling: Boolean) { userScrolling = scrolling }
    fun isUserScrolling(): Boolean = userScrolling
    fun onChatUpdated(state: TaskState) {
        lifecycleScope.launch(Dispatchers.IO) { saveTaskStateAction(state) }
    }
    private var isKeyboardShown = false
    private var isGiftShowing = false
    private val messageViewModel: MessageViewModel by viewModels()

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
