package com.nornezo.aifox.fragment

import app.ads2.AdDialogHelper
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.billing.BillingManager
import cache.CacheHelper
import app.adapter.MessageAdapter
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.nornezo.aifox.R
import com.nornezo.aifox.activity.ChatPolicyActivity
import com.nornezo.aifox.activity.LargeImageActivity
import com.nornezo.aifox.activity.MemberCenterActivity
import com.nornezo.aifox.activity.UnClockImageActivity
import com.nornezo.aifox.adapter.InspirationAdapter
import com.nornezo.aifox.core.DialogHelp
import app.data.DatabaseHolder
import app.data.HistoryDbHelper
import app.binding.ActivityChatGirlsBinding
import dialogs.ActionMenu
import app.dialogs.RecordingDialog
import app.gift.GiftPopManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.ChatMessage
import app.player.VideoPlayer
import app.player.VoicePlayer
import app.robot.AnalyticsLogger
import app.robot.AppPrefs
import app.robot.ChatConfig
import app.robot.DiamondPurchaseHelper
import app.ui.KeyboardVisibilityListener
import app.ui.VoiceRecorder
import app.util.StringDecoder

class GirlsChatFragment : BindingFragment<ActivityChatGirlsBinding>(),
    KeyboardVisibilityListener.KeyboardListener, MessageAdapter.MessageActionListener,
    GiftPopManager.GiftListener {

    var isFirstLoad = true

    var isEnabled: Boolean = false

    var chatSession: HistoryDbHelper? = null

    private var chatInputHandler: KeyboardVisibilityListener? = null

    private val cacheDir: Lazy<CacheHelper> = lazy(::CacheHelper)

    private var lastChatId = 0L
    val chatModel: GiftPopManager = GiftPopManager(this)
    private var chatSettings: VideoPlayer? = null
    var hintPanelVisible: Boolean = false
    var inspirationAdapter: InspirationAdapter = InspirationAdapter()
    var lastSendTime: Long = 0
    private var chatHandler = ChatMessageChunkHandler()

    private var messageCount = 0

    private var isSending = false

    private var isAnimating = false

    var isLoading: Boolean = false

    private var lastPosition: Int? = null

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

    companion object {
        var previewHidden: Boolean = false

        var muted: Boolean = false

        var locked: Boolean = false

        fun restoreFlags() {
            previewHidden = AppPrefs.isTutorialSeen()
            muted = AppPrefs.isRateShown()
            locked = AppPrefs.isPromptShown()
        }
    }
}
