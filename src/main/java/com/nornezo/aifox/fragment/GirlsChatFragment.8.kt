package com.nornezo.aifox.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import chat.ChatMessage
import app.adapter.MessageAdapter
import com.nornezo.aifox.R
import com.nornezo.aifox.adapter.InspirationAdapter
import com.nornezo.aifox.core.DialogHelp
import com.nornezo.aifox.core.EChatMessageType
import com.nornezo.aifox.network.output.RobotConfig
import com.nornezo.aifox.utils.MyLinearLayoutManager
import data.ChatRecord
import app.data.DatabaseHolder
import app.binding.ActivityChatGirlsBinding
import app.gift.GiftPopManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.player.VideoPlayer
import app.robot.AnalyticsLogger
import app.robot.AppPrefs
import app.robot.CountedItem
import app.robot.EventScriptConfig
import app.robot.ItemPosition
import app.robot.KvStore
import app.robot.NameCount
import app.util.StringDecoder
import app.ui.KeyboardVisibilityListener
import views.ViewUtils

class GirlsChatFragment : BindingFragment<ActivityChatGirlsBinding>(), KeyboardVisibilityListener.KeyboardListener,
    MessageAdapter.MessageActionListener, GiftPopManager.GiftListener {

    var chatRecord: ChatRecord? = null

    lateinit var adapter: MessageAdapter

    var lastPosition: Int? = null

    var chatSettings: VideoPlayer? = null
    var hintPanelVisible = false
    var hasLoadedMore = false
    var isSending = false
    var draftText: String? = null
    var inspirationAdapter = InspirationAdapter()
    val chatViewModel: RobotConfig? by lazy { requireArguments().getSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as RobotConfig? }
    val chatViewModel2: Boolean? by lazy { requireArguments().getSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as Boolean? }
    val chatConfigHolder: Lazy<*>
    val chatListHolder: Lazy<*>
    var chatHandler: ChatMessageChunkHandler
    var chunkIndex = 0
    var isEnabled = false
    val avatarSize: Lazy<*>
    var lastChatId = 0L
    val chatModel: GiftPopManager
    val cacheDir: Lazy<*>
    val clickListener: View.OnClickListener

    override fun onMoveAdClick(message: ChatMessage, position: Int) {
        AnalyticsLogger.logStringEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        DialogHelp.showDialog { noOpAction() }
    }

    fun parseArgs() {
        this.initInputState()
        this.binding.etSend.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                KvStore.putValue(getChatRequest().getBotId(), s.toString())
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
        getChatRequest().setSessionListener { this.onRefreshMessages(it) }
        getChatRequest().setHintListener { this.onHintChanged(it) }
        binding.rvChat
            .setVisibility(if (getChatRequest().getVisibleCount() < 0) View.GONE else View.VISIBLE)
        this.binding.etSend.setHint(getString(R.string.hint_send, getSessionId()))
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
            getChatRequest(),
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
            getChatRequest().loadMessagesGirl(
                requireActivity(),
                robotConfig
            )
            if (!robotConfig.chatLockImage.isEmpty() && robotConfig.chatLockImage[0].url != null) {
                adapter.pending = DatabaseHolder.getHistoryDbHelper()
                    .createLockItem(getChatRequest().getBotId(), robotConfig.chatLockImage[0].url!!)
            }
            getChatRequest().convertNotifications()
            withContext(Dispatchers.Main) {
                binding.rvChat
                    .scrollToPosition(adapter.itemCount - 1)
            }
            if (this@GirlsChatFragment.isResumed()) {
                loadMoreCallback()
            }
            run {
                var i = 0
                val allMessages = getChatRequest().getMessages()
                while (i < allMessages.size) {
                    val item = allMessages.get(i)
                    val nextIndex = i + 1
                    if (item.getMessageTypeValue() == EChatMessageType.PROMPT) {
                        setSelectedIndex(i)
                    } // 如果是PROMPT消息，则选中
                    if (item.getMessageTypeValue() == EChatMessageType.PROMPT && item.getTitle()
                            .equals("")
                    ) {
                        getChatRequest().requestSuggestions(
                            item,
                            { suggestions ->
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                item.setTitle(suggestions)
                                val idx = getChatRequest().getMessages().indexOf(item)
                                if (idx != -1 && idx < adapter.getItemCount()) {
                                    adapter.notifyItemChanged(
                                        getChatRequest().getMessages()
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
            ?: throw IllegalArgumentException((StringDecoder.decode(byteArrayOf(), byteArrayOf()) + getSessionId()).toString())

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddItem(event: NameCount) {
        if (event.getTitle() != getSessionId()) {
            return
        } // 确定是同一个AI的
        val index = if (event.getSize() == 1) getChatRequest().addMoveAd()
        else getChatRequest().addSubscribeMessage()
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
        if (msgBreak.getItemAlt()
                .getRobotIdValue() != getChatRequest().getRobotId()
        ) {
            return
        }
        val count = msgBreak.getCountAlt()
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
        if (msgUpdate.getPrimary()
                .getRobotIdValue() != getChatRequest().getRobotId()
        ) {
            return
        }
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        if (msgUpdate.getTimestamp() != this.lastChatId) {
            return
        }
        val first = msgUpdate.getCount()
        if (first > 0 && first < this.adapter.getItemCount()) {
            this.adapter.notifyItemChanged(first)
        }
        this.chatHandler.handleBatch(
            msgUpdate.getSecondary(),
            msgUpdate.getInterval(),
            msgUpdate.getItems(),
            msgUpdate.isEnabled()
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatMessageSendError(message: ItemPosition) {
        if (message.getItem()
                .getRobotIdValue() != getChatRequest().getRobotId()
        ) {
            return
        }
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        message.toString()
        if (message.getIndex() < 0 || this.adapter.getItemCount() <= message.getIndex()) {
            return
        }
        this.adapter.notifyItemChanged(message.getIndex())
        this.binding.rvChat.scrollToPosition(message.getIndex())
        setSendIcon(true)
    }

    companion object {
        private var previewHidden = false

        private var muted = false

        private var locked = false

        fun getPreviewHidden(): Boolean = previewHidden

        fun getMuted(): Boolean = muted

        fun getLocked(): Boolean = locked

        fun setPreviewHidden(z: Boolean) { previewHidden = z }

        fun setMuted(z: Boolean) { muted = z }

        fun setLocked(z: Boolean) { locked = z }

        // 从 AppPrefs 读取标志
        fun restoreFlags() {
            setPreviewHidden(AppPrefs.isTutorialSeen())
            setMuted(AppPrefs.isRateShown())
            setLocked(AppPrefs.isPromptShown())
        }
    }
}
