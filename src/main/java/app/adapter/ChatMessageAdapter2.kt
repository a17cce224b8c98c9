package app.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.binding.ItemMessageBotGirlsBinding
import app.chat.model.ChatMessage
import app.robot.GeminiRobot
import app.robot.DateFormatHolder
import app.robot.RobotRepository
import app.ui.BlurHelper
import app.util.StringDecoder

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.google.android.material.card.MaterialCardView
import com.nornezo.aifox.R
import com.nornezo.aifox.core.EChatMessageState
import com.nornezo.aifox.core.EChatMessageType

import eightbitlab.com.blurview.BlurTarget
import eightbitlab.com.blurview.BlurView

import jp.wasabeef.glide.transformations.BlurTransformation

class ChatMessageAdapter2(val context: Context, val messages: GeminiRobot, private val listener: ChatActionListener, val blurTarget: BlurTarget, val blurOverlay: Drawable?, val introText: String) : RecyclerView.Adapter<ChatMessageAdapter2.MessageViewHolder>() {

    var slideInAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom)
    val blurRadius = 3f
    var clickListener: View.OnClickListener? = null

    private fun computeEllipsisOffset(textView: TextView): Int {
        val layout = textView.layout ?: return 0
        if (layout.lineCount < 3) return 0
        val endOfThirdLine = layout.getLineEnd(3)
        return if (endOfThirdLine > 10) endOfThirdLine - 10 else endOfThirdLine
    }

    fun showIntro(textView: TextView, text: String){
        val key = context.getString(R.string.intro)
        val highlightEnd = key.replace(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "").length
        val spannable = SpannableString(context.getString(R.string.intro, text))
        spannable.setSpan(StyleSpan(Typeface.BOLD), 0, highlightEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))), 0, highlightEnd, 0)
        textView.text = spannable
    }

    fun countLines(textView: TextView, text: String, parentWidth: Int): Int {
        val fullText = textView.text.toString() + text

        val paint: TextPaint = textView.paint

        val availableWidth = parentWidth - textView.paddingLeft - textView.paddingRight

        val staticLayout = StaticLayout.Builder.obtain(fullText, 0, fullText.length, paint, availableWidth)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(textView.lineSpacingExtra, textView.lineSpacingMultiplier)
            .setIncludePad(textView.includeFontPadding)
            .build()
        return staticLayout.lineCount
    }

    interface ChatActionListener {
        fun onItemLongClick(view: View, chatMessage: ChatMessage, position: Int)
        fun onViolationClick()
        fun onRetryClick(chatMessage: ChatMessage, position: Int, resId: Int)
        fun onPromptClick(chatMessage: ChatMessage, position: Int, text: String)
        fun onGuideTipClick(chatMessage: ChatMessage, position: Int, tip: Int)
        fun onGuideImageClick(chatMessage: ChatMessage, position: Int, url:String)
        fun onGuideImageUnlock(chatMessage: ChatMessage, position: Int, url:String)
        fun onRegenerate(pre:ChatMessage, position: Int, current: ChatMessage)
    }

    fun applyHighlight(textView: TextView, text: String) {
        val spannable = SpannableString(text)

        val markIndices = findHighlightIndices(text)

        // 如果没有任何标记，直接返回原始文本
        if (markIndices.isEmpty()) {
            textView.text = text
            return
        }

        // 遍历标记位置并应用斜体到偶数索引之间的文本（即我们要突出显示的文本）
        for (i in markIndices.indices) {
            if (i % 2 == 1) {
                spannable.setSpan(StyleSpan(Typeface.ITALIC), markIndices[i - 1], markIndices[i] + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(ForegroundColorSpan(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))), markIndices[i - 1], markIndices[i] + 1, 0)

            }
        }

        // 对于奇数个标记的情况，即最后一个标记没有配对地闭合，我们也需要处理
        if (markIndices.size % 2 != 0) {
            spannable.setSpan(StyleSpan(Typeface.ITALIC), markIndices[markIndices.size - 1], text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(ForegroundColorSpan(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))), markIndices[markIndices.size - 1], text.length, 0)
        }

        // 设置最终的 Spannable 到 TextView 上
        textView.text = spannable
    }

    fun findHighlightIndices(text: String): MutableList<Int> {
        val markIndices = mutableListOf<Int>()
        var index = text.indexOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        while (index != -1) {
            markIndices.add(index)
            index = text.indexOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()), index + 1)
        }

        return markIndices
    }

    override fun getItemViewType(position: Int): Int {
        val message = messages.getMessageAt(position)
        when (message.messageTypeValue!!) {
            EChatMessageType.ACTION -> return VIEW_TYPE_USER
            EChatMessageType.USER -> return VIEW_TYPE_USER
            EChatMessageType.ROBOT -> return VIEW_TYPE_ROBOT
            EChatMessageType.WELCOME -> return VIEW_TYPE_WELCOME
            EChatMessageType.TIME -> return VIEW_TYPE_TIME
            EChatMessageType.GUIDE -> {
                if (TextUtils.isEmpty(message.title)) {
                    return VIEW_TYPE_GUIDE_TEXT
                } else {
                    return VIEW_TYPE_GUIDE_IMAGE
                }
            }

            EChatMessageType.PROMPT -> return VIEW_TYPE_PROMPT
            EChatMessageType.NOTIFICATION -> return VIEW_TYPE_ROBOT
            EChatMessageType.VIOLATION -> return VIEW_TYPE_VIOLATION
            EChatMessageType.Introduction -> return VIEW_TYPE_COUNT
            EChatMessageType.ContinueSaying -> return VIEW_TYPE_ROBOT
            EChatMessageType.MoveAd -> return VIEW_TYPE_TIME
            EChatMessageType.Subscribe -> return VIEW_TYPE_TIME
            else -> return VIEW_TYPE_USER
        }

    }

    fun notifyNewItem() {
        // 通知适配器在列表末尾插入了一个新项
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        notifyItemInserted(itemCount - 1)
    }

    fun refresh() = notifyDataSetChanged()


    override fun getItemCount(): Int {
        return messages.visibleCount
    }

    override fun onBindViewHolder(holder: MessageViewHolder, absolutePosition: Int) {
        val adapterPosition = holder.absoluteAdapterPosition
        holder.bind(messages.getMessageAt(adapterPosition))
    }


    override fun onBindViewHolder(holder: MessageViewHolder, position: Int, payloads: MutableList<Any>) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        payloads.isEmpty()
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        for (payload in payloads) {
            if (payload is Pair<*, *>) {
                val (type, data) = payload
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                type.toString()
                if (type == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                    val chatMessage: ChatMessage = data as ChatMessage
                    val textView: TextView = holder.itemView.findViewById<TextView>(R.id.tv_message)
                    applyHighlight(textView, chatMessage.title)
                    break
                } else if (type == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                    val errorIcon: View? = holder.itemView.findViewById<View>(R.id.iv_error)
                    val progressBar: View? = holder.itemView.findViewById<View>(R.id.pb_sending)
                    if (errorIcon != null && progressBar != null) {
                        errorIcon.setVisibility(View.INVISIBLE)
                        progressBar.setVisibility(View.INVISIBLE)
                    }
                    break
                } else if (type == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                    val errorIcon: View? = holder.itemView.findViewById<View>(R.id.iv_error)
                    val progressBar: View? = holder.itemView.findViewById<View>(R.id.pb_sending)
                    if (1 == getItemViewType(position)) {
                        val tv: TextView = holder.itemView.findViewById(R.id.tv_message)
                        val resetIcon: ImageView = holder.itemView.findViewById(R.id.ivReset)
                        resetIcon.visibility = View.VISIBLE

                        tv.setText(context.getString(R.string.wait_stream1))
                    } else if (errorIcon != null && progressBar != null) {
                        errorIcon.setVisibility(View.VISIBLE)
                        progressBar.setVisibility(View.INVISIBLE)
                    }
                    break
                } else if (type == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                    val chatMessage: ChatMessage = data as ChatMessage
                    holder.updateStatus(chatMessage)
                    break
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val holder: MessageViewHolder = when (viewType) {
            VIEW_TYPE_USER -> {
                val view = inflater.inflate(R.layout.item_message_human_grils, parent, false)
                UserMessageViewHolder(view)
            }

            VIEW_TYPE_VIOLATION -> {
                val view = inflater.inflate(R.layout.item_message_violation, parent, false)
                ViolationViewHolder(view)
            }

            VIEW_TYPE_ROBOT -> {
                val binding = ItemMessageBotGirlsBinding.inflate(inflater, parent, false)
                RobotMessageViewHolder(binding)
            }

            VIEW_TYPE_WELCOME -> {
                val view = inflater.inflate(R.layout.item_message_welcome, parent, false)
                WelcomeViewHolder(view)
            }

            VIEW_TYPE_TIME -> {
                val view = inflater.inflate(R.layout.item_message_timebreak, parent, false)
                TimeViewHolder(view)
            }

            VIEW_TYPE_GUIDE_TEXT -> {
                val view = inflater.inflate(R.layout.item_message_guide_girls, parent, false)
                GuideViewHolder(view)
            }

            VIEW_TYPE_GUIDE_IMAGE -> {
                val view = inflater.inflate(R.layout.item_message_guide_girls_image, parent, false)
                GuideImageViewHolder(view)
            }

            VIEW_TYPE_PROMPT -> {
                val view = inflater.inflate(R.layout.item_message_propt_girls, parent, false)
                PromptViewHolder(view)
            }

            VIEW_TYPE_COUNT -> {
                val view = inflater.inflate(R.layout.item_message_introduce_girls, parent, false)
                IntroductionViewHolder(view)
            }

            else -> {
                val binding = ItemMessageBotGirlsBinding.inflate(inflater, parent, false)
                RobotMessageViewHolder(binding)
            }
        }

        return holder
    }


    open inner class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener(clickListener)
        }

        open fun bind(chatMessage: ChatMessage) {
        }

        open fun updateStatus(chatMessage: ChatMessage) {
        }

        open fun onPostBind(chatMessage: ChatMessage) {
        }
    }

    inner class GuideViewHolder(itemView: View) : MessageViewHolder(itemView) {
        override fun bind(chatMessage: ChatMessage) {
            val tvTitle: TextView = itemView.findViewById(R.id.tv_guide_title)
            val llTips: LinearLayout = itemView.findViewById(R.id.ll_guides)
            val blurView: BlurView = itemView.findViewById(R.id.blurView)
            val robot = RobotRepository.findById(chatMessage.robotIdValue)
            if (robot != null) {
                if (robot.tipTitle == null || robot.tipTitle == 0) {
                    tvTitle.setText(R.string.tip_guild)
                } else {
                    if (!TextUtils.isEmpty(context.getString(robot.tipTitle!!))) {
                        tvTitle.setText(robot.tipTitle!!)
                    } else {
                        tvTitle.setText(R.string.tip_guild)
                    }
                }
                BlurHelper.blurView(blurView, context, blurTarget, blurOverlay, blurRadius)

                llTips.removeAllViews()
                robot.tips?.forEach { tip ->
                    addTipView(llTips, tip).setOnClickListener {
                        listener.onGuideTipClick(chatMessage, getBindingAdapterPosition(), tip)
                    }
                }
            }
        }

        fun addTipView(parent: ViewGroup, tip: Int): View {
            val layoutParams = parent.getLayoutParams() as ViewGroup.LayoutParams
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT

            val tipView = LayoutInflater.from(context).inflate(R.layout.layout_chat_tip, parent, false)
            val tvTitle: TextView = tipView.findViewById(R.id.tv_title)
            tvTitle.setText(tip)
            parent.addView(tipView, layoutParams)

            return tipView
        }
    }

    inner class GuideImageViewHolder(itemView: View) : MessageViewHolder(itemView) {
        override fun bind(chatMessage: ChatMessage) {
            val cp: ImageView = itemView.findViewById(R.id.cp)
            val ivLock: ImageView = itemView.findViewById(R.id.ivLock)
            val ivReward: ImageView = itemView.findViewById(R.id.icRewardAd)
            val cardView: MaterialCardView = itemView.findViewById(R.id.card_view)
            val blurView: BlurView = itemView.findViewById(R.id.blurView)
            val isUnLocked = RobotRepository.isInPreferenceSet(chatMessage.title)
            if (isUnLocked) {
                Glide.with(itemView)
                    .load(resolveImageUrl(chatMessage.title))
                    .placeholder(R.drawable.bg_empty)
                    .into(cp)
                ivLock.visibility = View.GONE
                ivReward.visibility = View.GONE
            } else {
                Glide.with(itemView)
                    .load(resolveImageUrl(chatMessage.title))
                    .placeholder(R.drawable.bg_empty)
                    .apply(bitmapTransform(BlurTransformation(50, 3)))
                    .into(cp)
                ivLock.visibility = View.VISIBLE
                ivReward.visibility = View.VISIBLE
            }
            BlurHelper.blurView(blurView, context, blurTarget, blurOverlay, blurRadius)

            cardView.setOnClickListener{
                if (!isUnLocked) {
                    listener.onGuideImageClick(chatMessage, getBindingAdapterPosition(), resolveImageUrl(chatMessage.title))
                }else{
                    listener.onGuideImageUnlock(chatMessage, getBindingAdapterPosition(), resolveImageUrl(chatMessage.title))
                }
            }
        }

        fun resolveImageUrl(url: String): String {
            if (url.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ignoreCase = false)) {
                return url
            }
            return RobotRepository.baseUrl + url
        }
    }

    inner class PromptViewHolder(itemView: View) : MessageViewHolder(itemView) {
        override fun bind(chatMessage: ChatMessage) {
            val tvTitle: TextView = itemView.findViewById(R.id.tv_guide_title)
            val llTips: LinearLayout = itemView.findViewById(R.id.ll_guides)
            val blurView: BlurView = itemView.findViewById(R.id.blurView)
            val robot = RobotRepository.findById(chatMessage.robotIdValue)
            if (robot != null) {
                if (robot.tipTitle == null || robot.tipTitle == 0) {
                    tvTitle.setText(R.string.tip_guild)
                } else {
                    if (!TextUtils.isEmpty(context.getString(robot.tipTitle!!))) {
                        tvTitle.setText(robot.tipTitle!!)
                    } else {
                        tvTitle.setText(R.string.tip_guild)
                    }
                }
                BlurHelper.blurView(blurView, context, blurTarget, blurOverlay, blurRadius)

                llTips.removeAllViews()
                if (chatMessage.title != ""){
                    val tips = messages.parseSuggestions(chatMessage.title)
                    tips.forEach { tip ->
                        addPromptTipView(llTips, tip).setOnClickListener {
                            listener.onPromptClick(chatMessage, getBindingAdapterPosition(), tip)
                        }
                    }
                }

            }
        }

        fun addPromptTipView(parent: ViewGroup, tip: String): View {
            val tipView = LayoutInflater.from(context).inflate(R.layout.layout_prompt_tip, parent, false)
            val tvTitle: TextView = tipView.findViewById(R.id.tv_title)
            tvTitle.text = tip
            parent.addView(tipView)
            return tipView
        }
    }

    inner class RobotMessageViewHolder(val binding: ItemMessageBotGirlsBinding) : MessageViewHolder(binding.getRoot()) {
        override fun bind(chatMessage: ChatMessage) {
            binding.errorIcon.setVisibility(View.INVISIBLE)
            binding.sendingProgress.setVisibility(View.INVISIBLE)
            if (TextUtils.isEmpty(chatMessage.title)) {
                binding.messageText.setText(context.getString(R.string.wait_stream))
                binding.resetIcon.visibility = View.GONE
            } else if (chatMessage.title == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                binding.resetIcon.visibility = View.VISIBLE
                binding.messageText.setText(context.getString(R.string.wait_stream1))
            } else {
                val textView: TextView = binding.messageText
                applyHighlight(textView, chatMessage.title)
                binding.resetIcon.visibility = View.GONE
            }
            updateStatus(chatMessage)
            binding.blurView.setOnLongClickListener {
                listener.onItemLongClick(binding.blurView, chatMessage, getBindingAdapterPosition())
                true
            }

            binding.resetIcon.setOnClickListener {
                if (chatMessage.title == StringDecoder.decode(byteArrayOf(), byteArrayOf()) && getBindingAdapterPosition() - 1 > 0 && messages.messages.get(getBindingAdapterPosition()-1).messageType == EChatMessageType.USER) {
                    listener.onRegenerate(messages.messages.get(getBindingAdapterPosition()-1), getBindingAdapterPosition(), chatMessage)
                }
            }
            onPostBind(chatMessage)
        }
    }

    inner class UserMessageViewHolder(itemView: View) : MessageViewHolder(itemView) {
        override fun bind(chatMessage: ChatMessage) {
            when (chatMessage.sendStateValue) {
                EChatMessageState.ERROR -> {
                    itemView.findViewById<View>(R.id.iv_error).visibility = View.VISIBLE
                    itemView.findViewById<View>(R.id.pb_sending).visibility = View.INVISIBLE
                }
                EChatMessageState.SENDING -> {
                    itemView.findViewById<View>(R.id.iv_error).visibility = View.INVISIBLE
                    itemView.findViewById<View>(R.id.pb_sending).visibility = View.VISIBLE
                }
                EChatMessageState.SENT -> {
                    itemView.findViewById<View>(R.id.iv_error).visibility = View.INVISIBLE
                    itemView.findViewById<View>(R.id.pb_sending).visibility = View.INVISIBLE
                }
                else -> {}
            }

            val textView = itemView.findViewById<TextView>(R.id.tv_message)

            applyHighlight(textView, chatMessage.title)

            val messageInfo = itemView.findViewById<View>(R.id.iv_error)
            messageInfo.setOnClickListener {
                listener.onRetryClick(chatMessage, getBindingAdapterPosition(), R.id.iv_error)
            }

            val clMessage = itemView.findViewById<ConstraintLayout>(R.id.cl_message)
            clMessage.setOnLongClickListener {
                listener.onItemLongClick(clMessage, chatMessage, getBindingAdapterPosition())
                true
            }
        }
    }

    inner class IntroductionViewHolder(itemView: View) : MessageViewHolder(itemView) {
        private var expanded = false
        private var truncateLength = 0

        override fun bind(chatMessage: ChatMessage) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val tip = introText
            itemView.findViewById<View>(R.id.iv_error).visibility = View.INVISIBLE
            itemView.findViewById<View>(R.id.pb_sending).visibility = View.INVISIBLE
            val textView = itemView.findViewById<TextView>(R.id.tv_message)
            val blurView: BlurView = itemView.findViewById(R.id.blurView)

            BlurHelper.blurView(blurView, context, blurTarget, blurOverlay, blurRadius)

            showIntro(textView, tip)

            textView.post {
                if(truncateLength == 0){
                    truncateLength = computeEllipsisOffset(textView)
                    truncateLength = truncateLength - context.getString(R.string.intro).length
                }

                if (truncateLength > 0){
                    val truncatedText = tip.substring(0, truncateLength)
                    showIntro(textView, truncatedText)
                }
            }

            itemView.setOnClickListener {
                expanded = !expanded
                if (expanded) {
                    showIntro(textView, tip + " \t")
                }else{
                    if (truncateLength > 0){
                        val truncatedText = tip.substring(0, truncateLength) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        showIntro(textView, truncatedText)
                    }
                }
            }
        }



    }

    inner class ViolationViewHolder(itemView: View) : MessageViewHolder(itemView) {
        override fun bind(chatMessage: ChatMessage) {
            itemView.findViewById<View>(R.id.iv_error).visibility = View.INVISIBLE
            itemView.findViewById<View>(R.id.pb_sending).visibility = View.INVISIBLE
            val textView = itemView.findViewById<TextView>(R.id.tv_message)
            val blurView: BlurView = itemView.findViewById(R.id.blurView)

            val ivViolation = itemView.findViewById<ImageView>(R.id.iv_violation)
            if (TextUtils.isEmpty(chatMessage.title)) {
                textView.setText(context.getString(R.string.wait_stream))
            } else {
                applyHighlight(textView, chatMessage.title)
            }

            updateStatus(chatMessage)
            ivViolation.setOnClickListener {
                listener.onViolationClick()
            }

            BlurHelper.blurView(blurView, context, blurTarget, blurOverlay, blurRadius)

            onPostBind(chatMessage)
        }
    }

    inner class WelcomeViewHolder(itemView: View) : MessageViewHolder(itemView) {
        override fun bind(chatMessage: ChatMessage) {
            val textView = itemView.findViewById<TextView>(R.id.tv_message)
            val blurView: BlurView = itemView.findViewById(R.id.blurView)
            if (TextUtils.isEmpty(chatMessage.title)) {
                textView.setText(context.getString(R.string.wait_stream))
            } else {
                applyHighlight(textView, chatMessage.title)
            }

            BlurHelper.blurView(blurView, context, blurTarget, blurOverlay, blurRadius)
            updateStatus(chatMessage)
            onPostBind(chatMessage)
        }

    }

    inner class TimeViewHolder(itemView: View) : MessageViewHolder(itemView) {
        override fun bind(chatMessage: ChatMessage) {
            val tv_title = itemView.findViewById<TextView>(R.id.tv_time)
            tv_title.setText(DateFormatHolder.getDateFormat().format(chatMessage.createDate))
        }
    }

    companion object {
        const val VIEW_TYPE_USER = 0
        const val VIEW_TYPE_ROBOT = 1
        const val VIEW_TYPE_WELCOME = 2
        const val VIEW_TYPE_TIME = 3
        const val VIEW_TYPE_GUIDE_TEXT = 4
        const val VIEW_TYPE_GUIDE_IMAGE = 5
        const val VIEW_TYPE_PROMPT = 6
        const val VIEW_TYPE_VIOLATION = 7
        const val VIEW_TYPE_COUNT = 8
    }
}
