package com.nornezo.aifox.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.core.graphics.Insets
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.adapter.MessageAdapter
import org.greenrobot.eventbus.EventBus
import app.binding.ActivityChatGirlsBinding
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.nornezo.aifox.R
import com.nornezo.aifox.activity.HomeActivity
import com.nornezo.aifox.activity.MemberCenterActivity
import com.nornezo.aifox.adapter.InspirationAdapter
import com.nornezo.aifox.core.DialogHelp
import com.nornezo.aifox.network.output.RobotConfig
import app.gift.GiftPopManager
import helper.AnalyticsHelper
import app.robot.AppPrefs
import helper.BottomBarEvent
import app.robot.ChatConfig
import app.robot.ChatHistoryStore
import app.robot.DiamondPurchaseHelper
import app.robot.GeminiRobot
import app.robot.GeminiService
import app.robot.NewAiRobotsManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.player.VideoPlayer
import app.data.HistoryDbHelper
import app.ui.ClickThrottle
import app.ui.KeyboardVisibilityListener
import app.util.StringDecoder
import viewmodel.SharedViewModel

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
    }

    private var lastChatId: Long = System.currentTimeMillis()
    private var isSending = false
    private var lastSendTime = 0L

    private val cacheDir: SharedViewModel by activityViewModels()

    private var chatHandler = ChatMessageChunkHandler()
    private var historyLoader: HistoryLoader? = null

    private val avatarSize by lazy {
        computeFreeCount()
    }

    private val historyViewModel: Boolean by lazy {
        activity is HomeActivity
    }

    private val chatViewModel: RobotConfig by lazy {
        NewAiRobotsManager.findRobot(getSessionId())
    }

    private val chatViewModel2: GeminiRobot by lazy {
        GeminiService.createRobot(getSessionId(), lastChatId, getRobotConfig().id, true, getRobotConfig())
    }

    private val chatConfigHolder: String by lazy {
        arguments?.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: ""
    }

    private val chatListHolder: Boolean by lazy {
        arguments?.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: true
    }

    private val chatModel = GiftPopManager(this)
    private var chatJob: Job? = null
    private var chatSettings: VideoPlayer? = null
    private var freeCountEnabled = true
    private var isEnabled = true

    private val clickListener = View.OnClickListener { view ->
        onInputButtonClick(this, view)
    }
    private var chatInputHandler: KeyboardVisibilityListener? = null

    private var inputFocused = false
    private var chunkIndex = -1

    private var chatSession: HistoryDbHelper? = null
    private lateinit var adapter: MessageAdapter//消息适配器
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
        var user: String? = AppPrefs.getStringOf(getSessionId())
        if (user == null) {
            user = getRobotConfig().img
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

    private fun isRobotBusy(): Boolean {
        return getChatRequest().isBusy() || chatHandler.hasPendingChunks()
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
        if (getChatRequest().isRequesting()) return
        if (!ChatConfig.isSupported()) {
            ChatHistoryStore.consumeFreeCount()
        }
        lifecycleScope.launch(Dispatchers.Main) {
            getChatRequest().requestInspirations()
        }
    }

    private fun resetViewState() {
    }

    private fun loadMoreHistory() {
        if (getChatRequest().getMessages().isEmpty()) return
        if (getChatRequest().isPaused()) return
        if (hasLoadedMore) return

        hasLoadedMore = true
        val t0 = getChatRequest().getDisplayCount()
        val size = getChatRequest().getMessages().size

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
            getSessionId();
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
        AnalyticsHelper.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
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
        AnalyticsHelper.logAction(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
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
        getChatRequest().stopReply(-1000)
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
}
