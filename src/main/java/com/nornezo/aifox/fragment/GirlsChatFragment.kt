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
import app.robot.BooleanWrapper as BottomBarEvent
import app.robot.ChatConfig
import app.robot.ChatHistoryStore
import app.robot.DiamondPurchaseHelper
import app.robot.DiamondManager
import com.nornezo.aifox.database.entity.DiamondTitle
import app.robot.GeminiRobot
import app.robot.GeminiService
import app.robot.AdHelper as NewAiRobotsManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.player.VideoPlayer
import app.data.HistoryDbHelper
import app.ui.ClickThrottle
import app.ui.KeyboardVisibilityListener
import viewmodel.ChatViewModel as SharedViewModel
import androidx.palette.graphics.Palette
import chat.ChatUpdate
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import com.nornezo.aifox.activity.GirlDetailsActivity
import com.nornezo.aifox.activity.NewChatActivity
import com.nornezo.aifox.core.ERobotState
import com.tencent.mmkv.MMKV
import app.robot.SwitchPopup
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
import com.nornezo.aifox.model.InputType
import message.ChatEvent
import progress.RobotProgressListener as StreamProcessor
import app.ui.KeyboardVisibilityListener.KeyboardListener
import android.text.TextUtils
import androidx.fragment.app.viewModels
import app.billing.AppServices
import app.gift.OptionCatalog
import app.robot.AnalyticsHelper
import app.robot.KvStore
import com.nornezo.aifox.core.IntimacyManagement
import app.ads2.AdDialogHelper
import app.ads2.AdManager
import android.view.LayoutInflater
import android.view.ViewGroup
import app.billing.AppServices as BillingManager
import viewmodel.ChatViewModel as CacheHelper
import com.nornezo.aifox.activity.ChatPolicyActivity
import com.nornezo.aifox.activity.LargeImageActivity
import com.nornezo.aifox.activity.UnClockImageActivity
import app.data.DatabaseHolder
import app.dialogs.ActionMenu
import app.dialogs.RecordingDialog
import app.player.VoicePlayer
import android.text.Editable
import android.text.TextWatcher
import com.nornezo.aifox.core.EChatMessageType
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
            fragment.getChatRequestCheck().sendMessage(text)
            fragment.getChatRequestCheck().reload(20)
            val mmkv: MMKV? = AppPrefs.getMmkv()
            if (mmkv == null || !mmkv.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)) {
                RateAppHelper.pending = true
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
            if (!fragment.isRobotBusy() && DiamondManager.spendDiamonds(20, DiamondTitle.UnlockImage)) {
                onMessageUnlocked(fragment, message, message)
            }
        }

        fun onMessageUnlocked(fragment: GirlsChatFragment, message: ChatMessage, result: ChatMessage) {
            fragment.lifecycleScope.launch(Dispatchers.IO, block = MessageUnlockedTask(fragment, message, null))
        }

        fun ignoreDismiss() {
        }

        fun onItemAction(fragment: GirlsChatFragment, message: ChatMessage, index: Int) {
            fragment.onKeepTalkingClick(message, index)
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
            val swatch = if (palette != null) palette.getDominantSwatch() else null
            if (swatch != null) {
                fragment.lastPosition = swatch.rgb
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
            fragment.binding.ivRemind.setVisibility(if (hint.shown) View.INVISIBLE else View.VISIBLE)
            if (!hint.shown) {
                fragment.binding.cbvHint.startCountdown(hint.timeoutValue)
                hint.shown = true
            }
        }

        fun openGirlDetails(fragment: GirlsChatFragment, view: View) {
            fragment.isSending = true
            val intent = Intent(fragment.getActivity(), GirlDetailsActivity::class.java)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), fragment.robotConfig)
            fragment.startActivity(intent)
        }

        fun postRobotEvent(fragment: GirlsChatFragment, view: View) {
            org.greenrobot.eventbus.EventBus.getDefault().post(SwitchPopup.PopupState(fragment.getActivity() is NewChatActivity, fragment.robotConfig, fragment.lastPosition))
        }

        fun onMemberClick(fragment: GirlsChatFragment, view: View) {
            if (!AppServices.isRemoteConfigEnabled()) {
                return
            }
            val activity = fragment.requireActivity()
            DialogHelp.showVipDialog(activity, DiamondPurchaseHelper.getRemainingQuota(), { openMemberCenter(fragment) }, { fragment.showChatCountDialog() })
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
            fragment.updateImageState()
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
            fragment.adapter.ready = true
            fragment.adapter.notifyItemChanged(fragment.adapter.itemCount - 1)
        }
    }

    private class ScrollToBottomAction(
        private val fragment:GirlsChatFragment
    ){
        operator fun invoke(){
            fragment.chatRequest.displayCount += 1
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

            fragment.chatRequest.loadingPaused = true
            fragment.chatRequest.displayCount
        }
    }

    private var lastChatId: Long = System.currentTimeMillis()
    private var isSending = false
    private var lastSendTime = 0L


    private var historyLoader: IdleTimer? = null

    private val avatarSize = lazy {
        defaultAvatarSize()
    }

    private val historyViewModel: Boolean by lazy {
        activity is HomeActivity
    }

    private val chatViewModel: RobotConfig? by lazy {
        NewAiRobotsManager.findRobotByName(sessionId)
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
        binding.ivMaskBg2.showGradientRange(SizeUtils.dp2px(100f), SizeUtils.dp2px(80f))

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
        val t0 = getChatRequestCheck().visibleCount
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
        val i1: Int = DiamondPurchaseHelper.getRemainingQuota()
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
        binding.lvChatInspiration.visibility = View.GONE
        binding.ivInspiration.setImageResource(R.mipmap.ic_inspiration_1)
        AnalyticsHelper.logTaggedEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (isRobotBusy()) {
            Toast.makeText(activity, getString(R.string.robot_is_busy), Toast.LENGTH_SHORT).show()
        } else {
            if (shouldShowGuideline()) {
                binding.ivBottom.setGuidelineEnd(getAvatarSize())
                EventBus.getDefault().post(BottomBarEvent(false))
            }
            sendMessage(text, null)
        }
    }

    private fun onWindowInsets(insets: Insets?) {
        if (insets == null) return
        binding.top.setGuidelineBegin(insets.top)
    }

    private fun onRequestPermissionClick(view: View) {
        requestPermissionAndShow()
    }

    private fun onRefreshLongClick(view: View): Boolean {
        refreshInspiration()
        return true
    }

    private fun onNavigateBackClick(view: View) {
        onBackClick()
    }

    private fun onNavigateBackAltClick(view: View) {
        onBackClick()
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
        getChatRequestCheck().stopStreaming()
    }

    private fun onChatCountRefresh() {
        updateInspirationBadge()
    }

    private fun openMemberCenter() {
        startActivity(Intent(context, MemberCenterActivity::class.java))
    }

    private fun showChatCountDialog() {
        DiamondPurchaseHelper.showDiamondDialog(requireActivity(), binding.etSend) {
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
        val config = this.chatViewModel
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
        this.binding.ivBack.setOnClickListener { onBackClick() }
        this.binding.ivSend.setOnClickListener { onSendButtonClick() }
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
     * No-op when [VoiceRecorder.getOutputBase64] is null.
     * @param fragment the fragment that initiated the recording
     */
    suspend fun recognizeVoice(fragment: GirlsChatFragment) {
        val base64 = VoiceRecorder.getOutputBase64() ?: return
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
        fragment.binding.rvChat.scrollToPosition(fragment.adapter.itemCount - 1)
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
            onWindowInsets(insets)
        }

        chatInputHandler = KeyboardVisibilityListener(binding.chatMain)
        if (shouldShowGuideline()) {
            binding.ivBottom.setGuidelineEnd(getAvatarSize())
        }
        chatSession = HistoryDbHelper(requireActivity())
        binding.rvChat.isSaveEnabled = false
        binding.etSend.isSaveEnabled = false
        bindClickListeners()
        binding.icEditState.setOnClickListener {
            toggleVoiceInput()
        }
        binding.tvSenderSound.setOnLongClickListener {
            requestPermissionAndShow()
            true
        }
        binding.gift2.setOnClickListener {
            showGiftPop()
        }
        binding.gift.setOnClickListener {
            showGiftPop()
        }
        binding.llAction.setOnClickListener {
            showActionDialog()
        }
        binding.llAction2.setOnClickListener {
            showActionDialog()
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
                } else if (!recyclerView.canScrollVertically(1)) {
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
        chatHandler.init()
        setupClickListeners()
        val chatClass = getChatRequestCheck()
        val streamProcessorClass = requireActivity()
        chatClass.setProgressListener(StreamProcessor(
                streamProcessorClass, lifecycleScope, robotConfig.id
        ))
        if (robotConfig.isVideoUrl) initVideoPlayer(robotConfig.anime_url!!)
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
        KeyboardUtils.hideSoftInput(binding.clSender)
        AnalyticsLogger.logTaggedEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (getChatRequestCheck().isBusy()) {
            Toast.makeText(activity, getString(R.string.robot_is_busy), Toast.LENGTH_SHORT).show()
            return
        }
        // A running stream is stopped instead of sending a new message
        if (chatHandler.isProcessing()) {
            chatHandler.markReady()
            return
        }
        sendMessage(binding.etSend.text.toString())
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
            onInspirationSelected(it)
        }
    }

    private fun onInspirationToggle() {
        AnalyticsLogger.logTaggedEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (binding.lvChatInspiration.visibility == View.GONE) {
            if (!NetworkUtils.isConnected()) {
                Toast.makeText(activity, R.string.a_notwork, Toast.LENGTH_SHORT).show()
                return
            }
            if (inspirationLoaded && !ChatConfig.isSupported()) {
                if (ChatHistoryStore.hasFreeCount()) {
                    inspirationAdapter.reset()
                    clearChatState()
                    loadInspiration()
                    scrollToBottom(true)
                    return
                }
                DialogHelp.showFreeCountDialog(requireActivity(), DialogHelp.FreeCountType.inspiration) {
                    inspirationAdapter.reset()
                    ChatHistoryStore.grantFreeCount()
                    clearChatState()
                    loadInspiration()
                    scrollToBottom(true)
                }
                return
            }
            inspirationLoaded = true
            clearChatState()
            loadInspiration()
            scrollToBottom(true)
            return
        }
        hideInspirationPanel()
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
        binding.background.visibility = View.GONE
    }

    private fun onVideoRendered(textureView: TextureView?) {
        if (isResumed) {
            textureView!!.visibility = View.VISIBLE
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            videoPlayer?.play()
            hideCoverImage()
            onVideoStarted()
            videoStarted = true
        }
    }

    private fun resendMessage(message: ChatMessage) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        if (!NetworkUtils.isConnected()) {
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
    private fun setSelectedIndex(index: Int) { selectedIndex = index }
    var isSoftInput: Boolean = false
    private var giftPop: GiftPopManager? = null
    private var streamState = StreamState()

    fun sendMessage(message: String?, selectedUri: OptionCatalog.Option? = null) {
        if (!NetworkUtils.isConnected()) {
            startNoNetworkCheck()
        }
        // A message is selected: remove it through the chat request and update the list
        var deleteJob: Job? = null
        if (selectedIndex != -1 && chatRequest.messages.size > selectedIndex) {
            deleteJob = lifecycleScope.launch(Dispatchers.IO) {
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
            RateAppHelper.pending = true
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
            deleteJob?.join()
            val data = if (selectedUri == null)
                ChatInput(type = InputType.DIALOGUE, text = message!!)
            else
                ChatInput(type = InputType.GIFT, gift = selectedUri)
            chatRequest.sendChatMessageInStreamMode(data)
        }
    }

    fun refreshHeader() {
        binding.tvRobotName.text = robotConfig.name
        Glide.with(this)
            .load(robotConfig.getAvatarImage())
            .override(138, 138)
            .into(binding.ivAvatar)
        updateSendStatus()
        setSendIcon(!isRobotBusy())
    }

    fun showActionDialog() {
        lifecycleScope.launch(Dispatchers.IO) {
            if (isKeyboardShown) {
                withContext(Dispatchers.Main) {
                    hideKeyboard(this@GirlsChatFragment)
                }
                delay(300)
            }
            withContext(Dispatchers.Main) {
                showActionMenu(this@GirlsChatFragment)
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
            if (isKeyboardShown) {
                withContext(Dispatchers.Main) {
                    hideKeyboard(this@GirlsChatFragment)
                }
                delay(300)
            }
            withContext(Dispatchers.Main) {
                giftPop = GiftPopManager(this@GirlsChatFragment).also {
                    it.showGiftPop(requireActivity())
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
            binding.tvQmd.text =
                data.intimacyPoints.toString()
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
            ) { this.updateInspirationBadge() }
        } else {
            DialogHelp.showVipDialog(
                requireActivity(),
                0,
                { openMemberCenter() },
                { showChatCountDialog() },
            )
        }
    }

    fun toggleVoiceInput() {
        if (isFirstLoad) {
            KeyboardUtils.hideSoftInput(binding.etSend)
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

    private val cacheDir: Lazy<CacheHelper> = activityViewModels()
    val chatModel: GiftPopManager = GiftPopManager(this)
    private var messageCount = 0
    private var isAnimating = false

    // Refreshes the lock state of the first chat lock image once the unlock screen has been shown.
    fun updateImageState() {
        if (robotConfig.getChatLockImage().isNotEmpty() && isSending) {
            lifecycleScope.launch(Dispatchers.IO) {
                adapter.setImageUnlocked(
                    DatabaseHolder.chatDao().isImageUnlocked(
                        chatRequest.getBotId(),
                        robotConfig.getChatLockImage()[0].url!!
                    )
                )
                withContext(Dispatchers.Main) {
                    adapter.notifyDataSetChanged()
                }
            }
            isSending = false
        }
    }

    override fun onViolationClick() {
        val intent = Intent(requireActivity(), ChatPolicyActivity::class.java)
        startActivity(intent)
    }

    override fun onMessageLongClick(view: View, message: ChatMessage, position: Int) {
        if (position < 1) {
            return
        }
        ActionMenu.showActionPopup(
            requireActivity(), view, message, adapter.history.getMessageAt(position - 1),
            position, chatRequest, position == this.adapter.itemCount - 1,
            { lifecycleScope.launch(Dispatchers.IO) { loadMessageRange(this@GirlsChatFragment, message) } }, {},
            { onItemAction(this, message, position) })
    }

    fun cancelRequest() {
        if (this.videoPlayer != null) {
            this.videoPlayer!!.close()
        }
        this.videoPlayer = null
    }

    override fun onRegenerateClick(message: ChatMessage, position: Int, oldMsg: ChatMessage) {
        if (isRobotBusy()) {
            Toast.makeText(
                activity,
                getString(R.string.robot_is_busy),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        if (!NetworkUtils.isConnected()) {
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

    override fun onLockedImageClick(message: ChatMessage, position: Int, url: String) {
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

    override fun onPromptClick(message: ChatMessage, position: Int, promptTip: String) {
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

    override fun onTipClick(message: ChatMessage, position: Int, guideTip: Int) {
        val content = getString(guideTip)
        sendMessage(content)

    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ActivityChatGirlsBinding {
        return ActivityChatGirlsBinding.inflate(layoutInflater)
    }

    override fun onErrorClick(message: ChatMessage, position: Int, viewId: Int) {
        if (viewId == R.id.iv_error) {
            resendMessage(message)
        }
    }

    override fun onImageClick(message: ChatMessage, position: Int, url: String) {
        val intent = Intent(requireActivity(), LargeImageActivity::class.java)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), url)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), message.messageIdValue)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        startActivity(intent)
    }

    fun getHelper(): CacheHelper {
        return cacheDir.value
    }

    override fun onKeepTalkingClick(message: ChatMessage, position: Int) {
        if (!NetworkUtils.isConnected()) {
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

        if (BillingManager.isRemoteConfigEnabled() && !ChatConfig.isSupported() && DiamondPurchaseHelper.getPurchaseCount() >= 3) {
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
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.no_network)
            return
        } else {
            val activity = activity
            if (activity != null) {
                if (VoiceRecorder.hasRecordPermission(activity)) {
                    AnalyticsLogger.logOnceEvent()
                    RecordingDialog.show(
                        activity,
                        { lifecycleScope.launch(Dispatchers.IO) { recognizeVoice(this@GirlsChatFragment) } })
                } else {
                    if (AppPrefs.recordPermissionRequestCount >= 2) {
                        ToastUtils.showShort(R.string.tx_request_permission)
                        return
                    }
                    AppPrefs.recordPermissionRequestCount = AppPrefs.recordPermissionRequestCount + 1
                    VoiceRecorder.requestPermission(activity)
                }
            }
        }
    }


    lateinit var adapter: MessageAdapter

    override fun onMoveAdClick(message: ChatMessage, position: Int) {
        AnalyticsLogger.logStringEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        DialogHelp.showDialog { ignoreResult() }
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
        getChatRequestCheck().setSessionListener { updateRobotLevel() }
        getChatRequestCheck().setHintListener { this.onHintChanged(it) }
        binding.rvChat
            .setVisibility(if (getChatRequestCheck().visibleCount < 0) View.GONE else View.VISIBLE)
        this.binding.etSend.setHint(getString(R.string.hint_send, sessionId))
        binding.vLayoutTitleBg.setOnClickListener { openGirlDetails(this, it) }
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

        adapter.clickListener = this.clickListener
        binding.rvChat.setItemAnimator(null)
        binding.rvChat.setLayoutManager(LinearLayoutManager(activity))
        binding.rvChat.setAdapter(adapter)
        lifecycleScope.launch(Dispatchers.Default) {
            getChatRequestCheck().loadMessagesGirl(
                requireActivity(),
                robotConfig
            )
            if (!robotConfig.getChatLockImage().isEmpty() && robotConfig.getChatLockImage()[0].url != null) {
                adapter.pending = DatabaseHolder.chatDao()
                    .isImageUnlocked(getChatRequestCheck().getBotId(), robotConfig.getChatLockImage()[0].url!!)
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
                    if (item.messageTypeValue == EChatMessageType.PROMPT) {
                        setSelectedIndex(i)
                    } // 如果是PROMPT消息，则选中
                    if (item.messageTypeValue == EChatMessageType.PROMPT && item.title
                            .equals("")
                    ) {
                        getChatRequestCheck().requestSuggestions(
                            item,
                            { suggestions ->
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                item.title = suggestions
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

        binding.ivGirlMore.setOnClickListener { postRobotEvent(this, it) }
    }

    val robotConfig: RobotConfig
        get() = this.chatViewModel
            ?: throw IllegalArgumentException((StringDecoder.decode(byteArrayOf(), byteArrayOf()) + sessionId).toString())

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddItem(event: NameCount) {
        if (event.title != sessionId) {
            return
        } // 确定是同一个AI的
        lifecycleScope.launch {
        val index = if (event.size == 1) getChatRequestCheck().addMoveAd()
        else getChatRequestCheck().addSubscribeMessage()
        if (index < 0 || index >= adapter.getItemCount()) {
            return@launch
        }
        if (index - 1 >= 0) {
            adapter.notifyItemChanged(index - 1)
        }
        adapter.notifyItemChanged(index) // 通知Item更新
        binding.rvChat.scrollToPosition(index)
        }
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
        ChatMessageChunkHandler {
            if (chunkIndex == 1) {
                videoPlayer?.play()
            }
            chunkIndex++
            if (adapter.getIsAd()) {
                if (AppPrefs.canShowBillingInterstitialAd()) {
                    AdManager.showAd(requireActivity()) {
                        chatRequest.requestReply(0L, chunkIndex)
                    }
                }
            } else if (adapter.getItemCount() > 2 && adapter.getItemCount() % 3 == 1) {
                binding.rvChat.post {
                    lifecycleScope.launch(block = GirlsChatFragmentGiftPopCoroutine())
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
                chatHandler.handleChunk(event.to, event.count, event.tag)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatRobotMessageCreated(event: RangeConfig) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        Objects.toString(event)
        if (event.to.robotId == chatRequest.robotId) {
            adapter.notifyItemChanged(event.count - 1)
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
        adapter.notifyItemChanged(event.position)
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
        videoPlayer?.close()
        videoPlayer = null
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
            historyLoader = IdleTimer(60000L) {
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
                if (videoPlayer?.isPlaying == true) return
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
        if (event.value != sessionId) return

        adapter.pending = true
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
        hideInspirationPanel()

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
        if (isVideoSkipped || !robotConfig.isVideoUrl) {
            return
        }
        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                initVideoPlayer(getVideoPath())
            }
        }
    }

    fun initVideoPlayer(path: String) {
        binding.showVideo.visibility = View.VISIBLE
        videoPlayer?.close()
        videoPlayer = VideoPlayer(requireContext(), false)
        val textureView = binding.root.findViewById<TextureView>(R.id.texture_view)
        videoPlayer?.setOnEndedCallback {
            binding.showVideo.visibility = View.GONE
        }
        videoPlayer?.setOnReadyCallback {
            textureView.visibility = View.VISIBLE
        }
        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                videoPlayer?.loadMediaAtIndex(path, 0, textureView)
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
        sendMessage(tag, index)
    }

    data class ChatChunkItem(
        val record: ChatMessage,
        val chunk: Int,
        val jsonStr: String
    )

    inner class ChatMessageChunkHandler(private val onChunkDone: () -> Unit) {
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
                getChatRequestCheck().updateMessage(messageObj)
            } else {
                getChatRequestCheck().addMessage(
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
                    handleWaitItem(baseItem)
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
                    getChatRequestCheck().updateMessage(message)
                    processing = false
                    withContext(Dispatchers.Main, GirlsChatFragmentScrollStopCoroutine(chunkIdx, this@ChatMessageChunkHandler))
                    withContext(Dispatchers.Main) { onChunkDone() }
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

    // The girl's settings page NewChatActivity shows on PopupState, as the more button does
    private fun navigateToGirlsSettings() = postRobotEvent(this, binding.ivGirlMore)

    private val clickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.btn_quick_chat_primary2 -> {
                navigateToGirlsSettings()
            }
        }
    }

    // Members the chat screen's callbacks run (scroll, avatar, video, input)
    class StreamState(var chunkIndex: Int = -1)

    fun refreshMessages() = adapter.notifyDataSetChanged()

    // Reveals the messages not shown yet, one a second
    private fun reloadChat() {
        lifecycleScope.launch(Dispatchers.Default) {
            RepeatedRefreshLoop(chatRequest.displayCount, chatRequest.messages.size, this@GirlsChatFragment)()
        }
    }

    private fun startNewChat() = startActivity(Intent(requireContext(), NewChatActivity::class.java))

    // Back to the text input before the recognized text is put in
    private fun sendCallback(fragment: GirlsChatFragment) {
        if (!fragment.isFirstLoad) fragment.toggleVoiceInput()
    }

    private fun clearInputCallback(fragment: GirlsChatFragment) = fragment.binding.etSend.text.clear()
    private fun refreshChatCallback(fragment: GirlsChatFragment) = fragment.refreshChatCallback()
    private fun resetChatCallback(fragment: GirlsChatFragment) = fragment.resetChatCallback()
    private fun setScrolling(fragment: GirlsChatFragment, scrolling: Boolean) = fragment.setAutoScrollEnabled(scrolling)

    // Scrolling up hides the avatar overlay and the inspiration panel, scrolling down shows the avatar again
    private fun refreshChatCallback() = refreshInspiration()
    private fun resetChatCallback() = hideInspirationPanel()
    private fun showAvatarCallback() = hideAvatarView()
    private fun hideAvatarCallback() = hideHintPanel()

    private fun openPhotoPicker() = openGirlDetails(this, binding.lav)

    private fun openCameraPicker() {
        lifecycleScope.launch(Dispatchers.IO) { hintUpdateCoroutine() }
    }

    private fun hideVideoLoading() {
        binding.load.visibility = View.GONE
    }

    private fun showTutorial() {
        AppPrefs.setTutorialSeen(true)
        setChatFlagOne(true)
    }

    private fun hideCoverImage() {
        binding.background.visibility = View.INVISIBLE
    }

    private fun onVideoStarted() = hideHintPanel()

    private fun onMessagesDeleted(result: Pair<Int, Int>) = deleteMessagesNotifier(result.first, result.second)

    private suspend fun processChatEvent(event: ChatEvent) = getChatRequestCheck().sendChatMessageInStreamMode(event.input)

    private fun onScrollTopClick(view: View) {
        lifecycleScope.launch(Dispatchers.IO) { intimacyLoaderCoroutine() }
    }

    private fun onChatPaused(fragment: GirlsChatFragment) = ignoreDismiss()

    // The reward was earned: open the unlock screen for the image
    private fun onMessageComposed(fragment: GirlsChatFragment, url: String) {
        fragment.isSending = true
        fragment.startActivity(Intent(fragment.requireContext(), UnClockImageActivity::class.java).putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), url))
    }

    private fun onRetryClicked(fragment: GirlsChatFragment) {
        fragment.lifecycleScope.launch(Dispatchers.IO) { fragment.chatRequest.sendAutoMessage() }
    }

    private fun onHintChanged(hint: AIGirlHint) {
        lifecycleScope.launch(Dispatchers.IO) { applyHint(this@GirlsChatFragment, hint) }
    }

    private fun onResumeHook() = updateInspirationBadge()

    private fun refreshChatState() = updateSendStatus()

    private fun onNewMessageArrived() {
        showPurchaseDialog()
    }

    private fun getVideoPath(): String = robotConfig.anime_url ?: ""

    private fun initInputState() = restoreDraft()

    private fun loadMoreCallback() = loadMoreHistory()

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
