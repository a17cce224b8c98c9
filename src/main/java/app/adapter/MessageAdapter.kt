package app.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.robot.AnalyticsHelper as AnalyticsLogger
import app.robot.ChatConfig
import app.robot.DateFormatHolder
import app.robot.GeminiRobot
import app.robot.RobotRepository

import app.chat.model.ChatMessage

import app.binding.GiftMessageItemBinding
import app.binding.HumanMessageItemBinding
import app.binding.ItemMessageActionBinding
import app.binding.ItemMessageBotGirlsBinding
import app.binding.ItemMessageBotGirlsBinding2
import app.binding.ItemMessageBotRefuseBinding
import app.binding.ItemMessageIntroduceGirlsBinding
import app.binding.ItemMessageSubBinding
import app.binding.ItemMessageViolationBinding
import app.binding.ItemMessageWelcomeGirlsBinding
import app.binding.MessageMoveAdBinding

import app.ui.BlurHelper
import app.player.VoicePlayer
import app.gift.OptionCatalog
import app.util.StringDecoder

import app.text.TextEffects

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.card.MaterialCardView
import com.nornezo.aifox.R
import com.nornezo.aifox.core.EChatMessageState
import com.nornezo.aifox.core.EChatMessageType
import com.nornezo.aifox.fragment.GirlsChatFragment
import com.nornezo.aifox.network.output.RobotConfig

import eightbitlab.com.blurview.BlurTarget
import eightbitlab.com.blurview.BlurView

import jp.wasabeef.glide.transformations.BlurTransformation


class MessageAdapter(
    val context: Context,
    val history: GeminiRobot,
    private val listener: MessageActionListener,
    val blurTarget: BlurTarget,
    val placeholder: Drawable?,
    val robotConfig: RobotConfig
) : RecyclerView.Adapter<MessageAdapter.BaseMessageViewHolder>() {

    companion object {
        const val TYPE_USER = 0
        const val TYPE_ROBOT = 1
        const val TYPE_WELCOME = 2
        const val TYPE_TIME = 3
        const val TYPE_GUIDE_TEXT = 4
        const val TYPE_GUIDE_IMAGE = 5
        const val TYPE_PROMPT = 6
        const val TYPE_VIOLATION = 7
        const val TYPE_INTRODUCTION = 8
        const val TYPE_SUBSCRIBE = 9
        const val TYPE_MOVE_AD = 10
        const val TYPE_GIFT = 11
        const val TYPE_ACTION = 12
        const val TYPE_ACTION_REFUSE = 13
        const val TYPE_ROBOT_JSON = 14
    }

    var ready = false
    var pending = false

    var clickListener: View.OnClickListener? = null

    val blurRadius = 3.0f

    fun setImageUnlocked(unlocked: Boolean) { pending = unlocked }
    fun getItem(position: Int): ChatMessage = history.getMessageAt(position)
    /** Whether the last item is a remove-ads message. */
    fun getIsAd(): Boolean = itemCount > 0 && getItem(itemCount - 1).messageType == EChatMessageType.MoveAd
    fun revealNextItem() = notifyItemInserted(itemCount - 1)

    fun refreshLastGuide() {
        val index = history.messages.indexOfLast {
            it.messageTypeValue == EChatMessageType.GUIDE && it.title.isNotEmpty()
        }
        if (index > 0) {
            notifyItemChanged(index)
        }
    }

    fun refreshRobotItemsFrom(startIndex: Int) {
        if (history.messages.size <= startIndex) return
        for (i in startIndex downTo 0) {
            val type = history.messages[i].messageTypeValue
            if (
                type == EChatMessageType.ROBOT
                || type == EChatMessageType.WELCOME
                || type == EChatMessageType.ActionRefuse
                || type == EChatMessageType.BotAction
                || type == EChatMessageType.BotThought
                || type == EChatMessageType.ContinueSaying
                || type == EChatMessageType.ROBOT_JSON
            ) {
                notifyItemChanged(i)
                break
            }
        }
    }

    override fun getItemCount(): Int = history.visibleCount

    override fun getItemViewType(position: Int): Int {
        val msg = history.getMessageAt(position)
        return when (msg.messageTypeValue) {
            EChatMessageType.USER -> TYPE_USER
            EChatMessageType.WELCOME -> TYPE_WELCOME
            EChatMessageType.ROBOT -> TYPE_ROBOT
            EChatMessageType.PROMPT -> TYPE_PROMPT
            EChatMessageType.NOTIFICATION -> TYPE_ROBOT
            EChatMessageType.GUIDE -> if (TextUtils.isEmpty(msg.title)) TYPE_GUIDE_TEXT else TYPE_GUIDE_IMAGE
            EChatMessageType.TIME -> TYPE_TIME
            EChatMessageType.VIOLATION -> TYPE_VIOLATION
            EChatMessageType.Introduction -> TYPE_INTRODUCTION
            EChatMessageType.ContinueSaying -> TYPE_ROBOT
            EChatMessageType.MoveAd -> TYPE_MOVE_AD
            EChatMessageType.Subscribe -> TYPE_SUBSCRIBE
            EChatMessageType.Gift -> TYPE_GIFT
            EChatMessageType.ACTION -> TYPE_ACTION
            EChatMessageType.ActionRefuse -> TYPE_ACTION_REFUSE
            EChatMessageType.BotAction, EChatMessageType.BotThought -> TYPE_ROBOT
            EChatMessageType.ROBOT_JSON -> TYPE_ROBOT_JSON
        }
    }

    fun notifyNewMessage() {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        notifyItemInserted(itemCount - 1)
    }

    fun setIntroText(textView: TextView, aiRobotIntro: String) {
        val displayText = context.getString(R.string.intro).replace(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""
        )
        val fullText = context.getString(R.string.intro, aiRobotIntro)
        val spannable = SpannableString(fullText)
        val start = 0
        val end = displayText.length

        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))),
            start,
            end,
            0
        )

        textView.text = spannable
    }

    // Character index near the end of the fourth laid-out line, or 0 when the text is shorter
    private fun computeTruncateIndex(textView: TextView): Int {
        val l = textView.layout ?: return 0
        if (l.lineCount < 4) return 0
        val end = l.getLineEnd(3)
        return if (end > 10) end - 10 else end
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMessageViewHolder {
        return when (viewType) {
            TYPE_USER -> UserViewHolder(HumanMessageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_ROBOT -> RobotViewHolder(ItemMessageBotGirlsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_ROBOT_JSON -> RobotAudioViewHolder(ItemMessageBotGirlsBinding2.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_WELCOME -> WelcomeViewHolder(ItemMessageWelcomeGirlsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_TIME -> TimeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_message_timebreak, parent, false))
            TYPE_GUIDE_TEXT -> GuideViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_message_guide_girls, parent, false))
            TYPE_GUIDE_IMAGE -> ImageGuideViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_message_guide_girls_image, parent, false))
            TYPE_PROMPT -> PromptViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_message_propt_girls, parent, false))
            TYPE_VIOLATION -> ViolationViewHolder(ItemMessageViolationBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_GIFT -> StickerViewHolder(GiftMessageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_INTRODUCTION -> RobotIntroViewHolder(ItemMessageIntroduceGirlsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_SUBSCRIBE -> SubscribeViewHolder(ItemMessageSubBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_MOVE_AD -> MoveAdViewHolder(MessageMoveAdBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_ACTION -> ActionViewHolder(ItemMessageActionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_ACTION_REFUSE -> RobotBlurViewHolder(ItemMessageBotRefuseBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> RobotViewHolder(ItemMessageBotGirlsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: BaseMessageViewHolder, position: Int) {
        val adapterPosition = holder.absoluteAdapterPosition
        val message = history.getMessageAt(adapterPosition)
        holder.bindMessage(message)
    }

    override fun onBindViewHolder(
        holder: BaseMessageViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        for (p in payloads) {
            if (p is Pair<*, *>) {
                val key = p.first
                val value = p.second
                if (key == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                    val message = value as ChatMessage
                    val bindingRobot = holder.itemView.findViewById<TextView>(R.id.tv_message)
                    TextEffects.render(bindingRobot, message.title)
                    return
                } else if (key == StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )) {
                    val error = holder.itemView.findViewById<View>(R.id.iv_error)
                    val sending = holder.itemView.findViewById<View>(R.id.pb_sending)
                    if (error == null || sending == null) {
                        return
                    }
                    error.visibility = View.INVISIBLE
                    sending.visibility = View.INVISIBLE
                    return
                } else if (key == StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )) {
                    val error = holder.itemView.findViewById<View>(R.id.iv_error)
                    val sending = holder.itemView.findViewById<View>(R.id.pb_sending)
                    if (getItemViewType(position) == 1) {
                        val bindingRobot = holder.itemView.findViewById<TextView>(R.id.tv_message)
                        holder.itemView.findViewById<ImageView>(R.id.ivReset).visibility = View.VISIBLE
                        bindingRobot.text = context.getString(R.string.wait_stream1)
                    } else {
                        if (error == null || sending == null) {
                            return
                        }
                        error.visibility = View.VISIBLE
                        sending.visibility = View.INVISIBLE
                    }
                    return
                } else if (key == StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )) {
                    holder.bindHeader(value as ChatMessage)
                    return
                }
            }
        }
    }

    open inner class BaseMessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            view.setOnClickListener(clickListener)
        }

        open fun bindMessage(message: ChatMessage) {}
        open fun bindHeader(message: ChatMessage) {}
        open fun bindFooter(message: ChatMessage) {}
    }

    inner class UserViewHolder(
        val binding: HumanMessageItemBinding,
        val longPressEnabled: Boolean = true
    ) : BaseMessageViewHolder(binding.root) {
        override fun bindMessage(message: ChatMessage) {
            when (message.sendStateValue) {
                EChatMessageState.ERROR -> {
                    binding.ivError.visibility = VISIBLE
                    binding.pbSending.visibility = INVISIBLE
                }
                EChatMessageState.SENDING -> {
                    binding.ivError.visibility = INVISIBLE
                    binding.pbSending.visibility = VISIBLE
                }
                EChatMessageState.SENT -> {
                    binding.ivError.visibility = INVISIBLE
                    binding.pbSending.visibility = INVISIBLE
                }
                else -> {}
            }

            val textView = itemView.findViewById<TextView>(R.id.tv_message)
            TextEffects.render(textView, message.title)

            val errorImg = itemView.findViewById<View>(R.id.iv_error)
            errorImg.setOnClickListener {
                listener.onErrorClick(message, bindingAdapterPosition, R.id.iv_error)
            }

            val cl = itemView.findViewById<ConstraintLayout>(R.id.cl_message)
            cl.setOnLongClickListener {
                if (longPressEnabled)
                    listener.onMessageLongClick(cl, message, bindingAdapterPosition)
                else
                    return@setOnLongClickListener false
                return@setOnLongClickListener true
            }
        }
    }

    inner class RobotViewHolder(val binding: ItemMessageBotGirlsBinding) : BaseMessageViewHolder(binding.root) {
        override fun bindMessage(message: ChatMessage) {
            val bindingRobot = binding

            // Set Keep chatting button
            if (absoluteAdapterPosition == itemCount - 1 && !TextUtils.isEmpty(message.title) && message.title != StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            ) {
                bindingRobot.keepTalkingCard.visibility = if (GirlsChatFragment.getChatFlagThree()) {
                    View.VISIBLE
                } else {
                    GONE
                }
                BlurHelper.blurView(
                    bindingRobot.blurViewTwo,
                    context,
                    blurTarget,
                    placeholder,
                    blurRadius
                )
                BlurHelper.blurView(
                    bindingRobot.blurViewThree,
                    context,
                    blurTarget,
                    placeholder,
                    blurRadius
                )
            } else {
                bindingRobot.keepTalkingCard.visibility = GONE
            }

            if (TextUtils.isEmpty(message.title)) {
                bindingRobot.messageText.text = context.getString(R.string.wait_stream)
                bindingRobot.resetIcon.visibility = View.GONE
            } else if (message.title == StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )) {
                bindingRobot.resetIcon.visibility = View.VISIBLE
                bindingRobot.messageText.text = context.getString(R.string.wait_stream1)
            } else {
                TextEffects.render(bindingRobot.messageText, message.title)
                bindingRobot.resetIcon.visibility = View.GONE
            }

            bindHeader(message)

            when (message.messageTypeValue) {
                EChatMessageType.BotAction -> bindingRobot.blurView.setBackgroundResource(R.drawable.ic_chat_action)
                EChatMessageType.BotThought -> bindingRobot.blurView.setBackgroundResource(R.drawable.ic_chat_thought)
                else -> bindingRobot.blurView.setBackgroundResource(R.drawable.ic_chat_dialogue)
            }

            bindingRobot.blurView.setOnLongClickListener {
                listener.onMessageLongClick(bindingRobot.blurView, message, bindingAdapterPosition)
                true
            }

            bindingRobot.keepTalkingCard.setOnClickListener {
                if (bindingAdapterPosition == itemCount - 1) {
                    listener.onKeepTalkingClick(message, bindingAdapterPosition)
                }
            }

            itemView.findViewById<View>(R.id.ivReset).setOnClickListener {
                if (message.title == StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ) && bindingAdapterPosition - 1 > 0 && history.messages[bindingAdapterPosition - 1].messageTypeValue == EChatMessageType.USER) {
                    listener.onRegenerateClick(history.messages[bindingAdapterPosition - 1], bindingAdapterPosition, message)
                }
            }

            bindFooter(message)
        }
    }

    inner class RobotAudioViewHolder(val binding: ItemMessageBotGirlsBinding2) : BaseMessageViewHolder(binding.root) {
        override fun bindMessage(message: ChatMessage) {
            super.bindMessage(message)
            val bindingRobot = binding

            // Set Keep chatting button
            if (absoluteAdapterPosition == itemCount - 1 && !TextUtils.isEmpty(message.title) && message.title != StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            ) {
                bindingRobot.cpKeepTalking.visibility = if (GirlsChatFragment.getChatFlagThree()) {
                    VISIBLE
                } else {
                    GONE
                }
                BlurHelper.blurView(
                    bindingRobot.blurView2,
                    context,
                    blurTarget,
                    placeholder,
                    blurRadius
                )
                BlurHelper.blurView(
                    bindingRobot.blurView3,
                    context,
                    blurTarget,
                    placeholder,
                    blurRadius
                )
            } else {
                bindingRobot.cpKeepTalking.visibility = GONE
            }

            // Set Card blur level
            BlurHelper.blurView(
                bindingRobot.cp,
                context,
                blurTarget,
                placeholder,
                blurRadius
            )

            bindingRobot.state.setOnClickListener {
                AnalyticsLogger.logSecondStepEvent()
                VoicePlayer.getInstance().playTrack(message.collectLeadingTextItems(), message.messageIdValue, robotConfig.id, bindingRobot.state)
            }

            val text = message.collectLeadingTextItems()
            if (text.isEmpty()) {
                bindingRobot.tvMessage.visibility = GONE
                bindingRobot.state.visibility = GONE
            } else {
                bindingRobot.state.visibility = VISIBLE
                bindingRobot.tvMessage.text = text
                bindingRobot.tvMessage.visibility = VISIBLE
            }

            val tvA = message.collectMiddleTextItems()
            if (tvA.isEmpty()) {
                bindingRobot.tvAction.visibility = GONE
            } else {
                bindingRobot.tvAction.text = tvA
                bindingRobot.tvAction.visibility = VISIBLE
            }

            val tvMind = message.collectTextItems()
            if (tvMind.isEmpty()) {
                bindingRobot.llMind.visibility = GONE
            } else {
                bindingRobot.llMind.visibility = VISIBLE
                bindingRobot.tvMind.text = tvMind
            }

            bindingRobot.blurView.setOnLongClickListener {
                listener.onMessageLongClick(bindingRobot.blurView, message, bindingAdapterPosition)
                true
            }

            bindingRobot.cpKeepTalking.setOnClickListener {
                if (bindingAdapterPosition == itemCount - 1) {
                    listener.onKeepTalkingClick(message, bindingAdapterPosition)
                }
            }
        }
    }

    inner class WelcomeViewHolder(val binding: ItemMessageWelcomeGirlsBinding) : BaseMessageViewHolder(binding.root) {

        override fun bindMessage(message: ChatMessage) {
            val bindingRobot = binding
            if (TextUtils.isEmpty(message.title)) {
                bindingRobot.tvMessage.text = context.getString(R.string.wait_stream)
            } else {
                val welcomeIndex = extractWelcomeIndex(message.title)
                val welcome = robotConfig.getWelcome()
                if (welcomeIndex == null || welcome.size <= welcomeIndex) {
                    // 这里不使用预设
                    TextEffects.render(bindingRobot.tvMessage, message.title)
                } else {
                    bindingRobot.state.setOnClickListener {
                        AnalyticsLogger.logSecondStepEvent()
                        VoicePlayer.getInstance().playGenerated(
                            welcome[welcomeIndex],
                            robotConfig.id,
                            welcomeIndex,
                            bindingRobot.state
                        )
                    }
                    TextEffects.render(bindingRobot.tvMessage, welcome[welcomeIndex])
                }
            }
            BlurHelper.blurView(
                bindingRobot.blurView,
                context,
                blurTarget,
                placeholder,
                blurRadius
            )

            if (bindingAdapterPosition == itemCount - 1 && ready && GirlsChatFragment.getChatFlagThree()) {
                bindingRobot.cpKeepTalking.visibility = View.VISIBLE
                bindingRobot.blurView2.setupWith(blurTarget).setFrameClearDrawable(placeholder).setBlurRadius(blurRadius)
            } else {
                bindingRobot.cpKeepTalking.visibility = GONE
            }

            bindingRobot.cpKeepTalking.setOnClickListener {
                if (bindingAdapterPosition == itemCount - 1) {
                    listener.onKeepTalkingClick(message, bindingAdapterPosition)
                }
            }
            bindHeader(message)
            bindFooter(message)
        }

        fun extractWelcomeIndex(title: String): Int? {
            val result = Regex(StringDecoder.decode(byteArrayOf(), byteArrayOf())).find(title)

            if (result != null) {
                return result.groupValues[1].toInt()
            }

            return null
        }
    }

    inner class GuideViewHolder(view: View) : BaseMessageViewHolder(view) {

        override fun bindMessage(message: ChatMessage) {
            val tvTitle = itemView.findViewById<TextView>(R.id.tv_guide_title)
            val llGuides = itemView.findViewById<LinearLayout>(R.id.ll_guides)
            val blurView = itemView.findViewById<BlurView>(R.id.blurView)

            val curRobot = RobotRepository.findById(message.robotIdValue)
            curRobot ?: return
            if (curRobot.tipTitle == null || curRobot.tipTitle == 0) {
                tvTitle.setText(R.string.tip_guild)
            } else if (!TextUtils.isEmpty(context.getString(curRobot.tipTitle!!))) {
                tvTitle.setText(curRobot.tipTitle!!)
            } else {
                tvTitle.setText(R.string.tip_guild)
            }

            BlurHelper.blurView(
                blurView,
                context,
                blurTarget,
                placeholder,
                blurRadius
            )
            llGuides.removeAllViews()
            curRobot.tips?.forEach { tipId ->
                addTipView(llGuides, tipId).setOnClickListener {
                    listener.onTipClick(message, bindingAdapterPosition, tipId)
                }
            }
        }

        private fun addTipView(parent: ViewGroup, tipId: Int): View {
            val inflater = LayoutInflater.from(context)
            val view =
                inflater.inflate(R.layout.layout_chat_tip, parent, false)
            view.findViewById<TextView>(R.id.tv_title).setText(tipId)
            parent.addView(view)
            return view
        }
    }

    inner class PromptViewHolder(view: View) : BaseMessageViewHolder(view) {

        override fun bindMessage(message: ChatMessage) {
            val tvTitle = itemView.findViewById<TextView>(R.id.tv_guide_title)
            val llGuides = itemView.findViewById<LinearLayout>(R.id.ll_guides)
            val blurView = itemView.findViewById<BlurView>(R.id.blurView)
            tvTitle.setText(R.string.tip_guild)
            BlurHelper.blurView(blurView, context, blurTarget, placeholder, blurRadius)
            llGuides.removeAllViews()
            if (message.title != "") {
                var index = 0
                history.parseSuggestions(message.title).forEach { tips ->
                    if (index < 3) {
                        addPromptTip(llGuides, tips).setOnClickListener {
                            listener.onPromptClick(message, bindingAdapterPosition, tips)
                        }
                    }
                    index++
                }
            }

        }

        private fun addPromptTip(parent: ViewGroup, tipId: String): View {
            val inflater = LayoutInflater.from(context)
            val view =
                inflater.inflate(R.layout.layout_prompt_tip, parent, false)
            view.findViewById<TextView>(R.id.tv_title).text = tipId
            parent.addView(view)
            return view
        }
    }

    inner class ImageGuideViewHolder(view: View) : BaseMessageViewHolder(view) {

        override fun bindMessage(message: ChatMessage) {
            val cp = itemView.findViewById<ImageView>(R.id.cp)
            val ivLock = itemView.findViewById<ImageView>(R.id.ivLock)
            val icRewardAd = itemView.findViewById<ImageView>(R.id.icRewardAd)
            val cardView = itemView.findViewById<MaterialCardView>(R.id.card_view)
            val blurView = itemView.findViewById<BlurView>(R.id.blurView)
            val tvUnlock = itemView.findViewById<TextView>(R.id.tv_Unlock)

            val isUnlock: Boolean = RobotRepository.isInPreferenceSet(message.title) || pending

            if (isUnlock) {
                Glide.with(itemView)
                    .load(resolveImageUrl(message.title))
                    .error(R.drawable.bg_empty).into(cp)
                ivLock.visibility = GONE
                icRewardAd.visibility = GONE
                tvUnlock.visibility = GONE
            } else {
                Glide.with(itemView)
                    .load(resolveImageUrl(message.title))
                    .error(R.drawable.bg_empty)
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(50, 3))).into(cp)
                ivLock.visibility = VISIBLE
                icRewardAd.visibility = if (ChatConfig.isSupported()) GONE else VISIBLE
                tvUnlock.visibility = if (ChatConfig.isSupported()) VISIBLE else GONE
            }

            BlurHelper.blurView(blurView, context, blurTarget, placeholder, blurRadius)
            cardView.setOnClickListener {
                if (!isUnlock) {
                    listener.onLockedImageClick(
                        message,
                        bindingAdapterPosition,
                        resolveImageUrl(message.title)
                    )
                } else {
                    listener.onImageClick(
                        message,
                        bindingAdapterPosition,
                        resolveImageUrl(message.title)
                    )
                }
            }
        }

        private fun resolveImageUrl(path: String): String {
            return if (path.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                path
            } else {
                RobotRepository.baseUrl + path
            }
        }
    }

    inner class ViolationViewHolder(val binding: ItemMessageViolationBinding) : BaseMessageViewHolder(binding.root) {
        override fun bindMessage(message: ChatMessage) {
            if (TextUtils.isEmpty(message.title)) {
                binding.messageText.text = context.getString(R.string.wait_stream)
            } else {
                TextEffects.render(binding.messageText, message.title)
            }
            bindHeader(message)
            binding.violationIcon.setOnClickListener {
                listener.onViolationClick()
            }
            BlurHelper.blurView(
                binding.blurView,
                context,
                blurTarget,
                placeholder,
                blurRadius
            )
            bindFooter(message)
        }
    }

    inner class RobotIntroViewHolder(val binding: ItemMessageIntroduceGirlsBinding) : BaseMessageViewHolder(binding.root){
        private var isExpanded = false
        private var cutIndex = 0

        override fun bindMessage(message: ChatMessage) {
            BlurHelper.blurView(
                binding.blurView,
                context,
                blurTarget,
                placeholder,
                blurRadius
            )

            setIntroText(binding.tvMessage, robotConfig.getRobotDesc())

            binding.tvMessage.post {
                if (cutIndex == 0) {
                    val lineEndIndex = computeTruncateIndex(binding.tvMessage)
                    cutIndex = lineEndIndex - context.getString(R.string.intro).length
                }
                if (cutIndex > 0) {
                    setIntroText(binding.tvMessage, robotConfig.getRobotDesc().substring(0, cutIndex))
                }
            }

            itemView.setOnClickListener {
                isExpanded = !isExpanded
                if (isExpanded) {
                    setIntroText(binding.tvMessage, robotConfig.getRobotDesc() + " \t")
                    binding.icDropDown.rotation = 180f
                } else if (cutIndex > 0) {
                    setIntroText(binding.tvMessage, robotConfig.getRobotDesc().take(cutIndex) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    binding.icDropDown.rotation = 0f
                }
            }

            // Set audio player
            binding.state.setOnClickListener {
                AnalyticsLogger.logSecondStepEvent()
                VoicePlayer.getInstance().playVoiceTrack(robotConfig.getRobotDesc(), robotConfig.id, binding.state)
            }
        }
    }

    inner class SubscribeViewHolder(val binding: ItemMessageSubBinding) : BaseMessageViewHolder(binding.root) {
        override fun bindMessage(message: ChatMessage) {
            BlurHelper.blurView(
                binding.blurView,
                context,
                blurTarget,
                placeholder,
                blurRadius
            )
            binding.tvUpgradeNow.setOnClickListener {
                listener.onSubscribeClick(message, absoluteAdapterPosition)
            }
        }
    }

    inner class MoveAdViewHolder(val binding: MessageMoveAdBinding) : BaseMessageViewHolder(binding.root) {
        override fun bindMessage(message: ChatMessage) {
            BlurHelper.blurView(
                binding.blurView,
                context,
                blurTarget,
                placeholder,
                blurRadius
            )
            binding.collectNowText.setOnClickListener {
                listener.onMoveAdClick(message, absoluteAdapterPosition)
            }
        }
    }

    inner class StickerViewHolder(val binding: GiftMessageItemBinding) : BaseMessageViewHolder(binding.root){
        override fun bindMessage(message: ChatMessage) {
            when (message.sendStateValue) {
                EChatMessageState.ERROR -> {
                    binding.ivError.visibility = VISIBLE
                    binding.pbSending.visibility = INVISIBLE
                }

                EChatMessageState.SENDING -> {
                    binding.ivError.visibility = INVISIBLE
                    binding.pbSending.visibility = VISIBLE
                }

                EChatMessageState.SENT -> {
                    binding.ivError.visibility = INVISIBLE
                    binding.pbSending.visibility = INVISIBLE
                }
                else -> {}
            }
            binding.ivError.setOnClickListener {
                listener.onErrorClick(message, bindingAdapterPosition, R.id.iv_error)
            }

            val bindingRobot = itemView.findViewById<TextView>(R.id.tv_message)

            val option = OptionCatalog.findByKey(message.title)
            if (option != null) {
                binding.ivGift.setImageResource(option.start)
                val enContent = itemView.context.getString(option.selected)
                TextEffects.render(bindingRobot, enContent)
            }

        }
    }

    inner class ActionViewHolder (val binding: ItemMessageActionBinding) : BaseMessageViewHolder(binding.root) {
        override fun bindMessage(message: ChatMessage) {
            when (message.sendStateValue) {
                EChatMessageState.ERROR -> {
                    binding.ivError.visibility = VISIBLE
                    binding.pbSending.visibility = INVISIBLE
                }
                EChatMessageState.SENDING -> {
                    binding.ivError.visibility = INVISIBLE
                    binding.pbSending.visibility = VISIBLE
                }
                EChatMessageState.SENT -> {
                    binding.ivError.visibility = INVISIBLE
                    binding.pbSending.visibility = INVISIBLE
                }
                else -> {}
            }
            if (message.sendStateValue == EChatMessageState.SENT) {
                TextEffects.render(binding.tvMessage, message.title)
            } else {
                binding.tvMessage.setText(R.string.tx_action)
            }

            binding.ivError.setOnClickListener {
                listener.onErrorClick(message, bindingAdapterPosition, R.id.iv_error)
            }
        }
    }

    inner class RobotBlurViewHolder(val binding: ItemMessageBotRefuseBinding) : BaseMessageViewHolder(binding.root) {

        override fun bindMessage(message: ChatMessage) {
            // Set Keep chatting button
            if (absoluteAdapterPosition == itemCount - 1 && !TextUtils.isEmpty(message.title) && message.title != StringDecoder.decode(byteArrayOf(),byteArrayOf())
            ) {
                binding.cpKeepTalking.visibility = if (GirlsChatFragment.getChatFlagThree()) {
                    View.VISIBLE
                } else {
                    GONE
                }
                BlurHelper.blurView(
                    binding.blurView2,
                    context,
                    blurTarget,
                    placeholder,
                    blurRadius
                )
                BlurHelper.blurView(
                    binding.blurView3,
                    context,
                    blurTarget,
                    placeholder,
                    blurRadius
                )
            } else {
                binding.cpKeepTalking.visibility = GONE
            }

            if (TextUtils.isEmpty(message.title)) {
                binding.tvMessage.text = context.getString(R.string.wait_stream)
                binding.ivReset.visibility = View.GONE
            } else if (message.title == StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )) {
                binding.ivReset.visibility = View.VISIBLE
                binding.tvMessage.text = context.getString(R.string.wait_stream1)
            } else {
                TextEffects.render(binding.tvMessage, message.title)
                binding.ivReset.visibility = View.GONE
            }

            bindHeader(message)

            BlurHelper.blurView(
                binding.blurView,
                context,
                blurTarget,
                placeholder,
                blurRadius
            )
            binding.blurView.setOnLongClickListener {
                listener.onMessageLongClick(binding.blurView, message, bindingAdapterPosition)
                true
            }
            binding.cpKeepTalking.setOnClickListener {
                if (bindingAdapterPosition == itemCount - 1) {
                    listener.onKeepTalkingClick(message, bindingAdapterPosition)
                }
            }
            binding.ivReset.setOnClickListener {
                if (message.title == StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ) && bindingAdapterPosition - 1 > 0 && history.messages[bindingAdapterPosition - 1].messageTypeValue == EChatMessageType.USER) {
                    listener.onRegenerateClick(history.messages[bindingAdapterPosition - 1], bindingAdapterPosition, message)
                }
            }

            bindFooter(message)
        }

    }

    inner class TimeViewHolder(view: View) : BaseMessageViewHolder(view) {
        override fun bindMessage(message: ChatMessage) {
            val tvTime = itemView.findViewById<TextView>(R.id.tv_time)
            tvTime.text = DateFormatHolder.getDateFormat().format(message.createDate)
        }
    }

    interface MessageActionListener {
        /**
         * Icon on a violation notice clicked.
         */
        fun onViolationClick()

        /**
         * Robot message bubble long-pressed.
         *
         * @param anchorView the pressed bubble
         * @param message  the pressed message
         * @param position position in the adapter
         */
        fun onMessageLongClick(anchorView: View, message: ChatMessage, position: Int)

        /**
         * Reset icon clicked on a robot message that follows a user message.
         */
        fun onRegenerateClick(userMessage: ChatMessage, position: Int, botMessage: ChatMessage)

        /**
         * Locked guide image clicked.
         *
         * @param message  the guide message
         * @param position position in the adapter
         * @param url      full image URL
         */
        fun onLockedImageClick(message: ChatMessage, position: Int, url: String)

        /**
         * Prompt suggestion clicked.
         *
         * @param message  the prompt message
         * @param position position in the adapter
         * @param tips     tips content
         */
        fun onPromptClick(message: ChatMessage, position: Int, tips: String)

        /**
         * Guide tip clicked.
         *
         * @param message  the guide message
         * @param position position in the adapter
         */
        fun onTipClick(message: ChatMessage, position: Int, tipIndex: Int)

        /**
         * Error icon clicked.
         *
         * @param message  the message in error
         * @param position position in the adapter
         */
        fun onErrorClick(message: ChatMessage, position: Int, id: Int)

        /**
         * Unlocked guide image clicked.
         *
         * @param message  the guide message
         * @param position position in the adapter
         * @param url      full image URL
         */
        fun onImageClick(message: ChatMessage, position: Int, url: String)

        /**
         * Keep talking button on the last message clicked.
         *
         * @param message  the last message
         * @param position position in the adapter
         */
        fun onKeepTalkingClick(message: ChatMessage, position: Int)

        /**
         * Subscribe button clicked.
         *
         * @param message  the subscribe message
         * @param position position in the adapter
         */
        fun onSubscribeClick(message: ChatMessage, position: Int)

        /**
         * Button on the move ad message clicked.
         *
         * @param message  the ad message
         * @param position position in the adapter
         */
        fun onMoveAdClick(message: ChatMessage, position: Int)
    }
}
