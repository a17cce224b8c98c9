package app.novel.chat

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.chat.model.NovelShowItem
import app.robot.BookCatalog
import app.robot.DateFormatHolder
import app.ui.BlurHelper
import app.util.StringDecoder

import com.bumptech.glide.Glide
import com.nornezo.aifox.R
import com.nornezo.aifox.core.NovelMessage
import com.nornezo.aifox.core.NovelMessageState

import eightbitlab.com.blurview.BlurTarget
import eightbitlab.com.blurview.BlurView

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 小说聊天 RecyclerView 适配器
 * <p>
 * 构造参数<br>
 * [context] Android 上下文，用于模糊效果<br>
 * [messages] 消息数据列表（可通过 setter 整体替换）<br>
 * [blurTarget] BlurView 的目标布局容器，用于实时模糊背景<br>
 * [background] 背景 Drawable，用于被模糊的底层背景图<br>
 * [avatarDir] 角色头像目录名，用于拼接 Glide 加载路径
 */
class NovelChatAdapter(
    val context: Context,
    var messages: List<NovelShowItem>,
    val blurTarget: BlurTarget,
    val background: Drawable?,
    val avatarDir: String
) : RecyclerView.Adapter<NovelChatAdapter.NovelViewHolder>() {

    companion object {
        const val TYPE_MESSAGE = 1
        const val TYPE_NARRATION = 2
        const val TYPE_SELECT = 3
        const val TYPE_TIME = 4
        const val TYPE_CHAPTER = 5
        const val TYPE_END = 6
    }

    var listener: NovelClickListener? = null
    val dateFormat = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Locale.ENGLISH)
    val blurRadius = 3f

    fun setHighlightedText(textView: TextView, text: String?) {
        if (text == null) return
        val spannableString = SpannableString(text)

        // 找出所有分隔符的索引
        val delimiters = findDelimiterIndexes(text)
        if (delimiters.isEmpty()) {
            textView.text = text
            return
        }

        // 应用字体样式
        for (i in delimiters.indices) {
            if (i % 2 == 1) {
                spannableString.setSpan(
                    StyleSpan(Typeface.ITALIC),
                    delimiters[i - 1],
                    delimiters[i] + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    ForegroundColorSpan(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))),
                    delimiters[i - 1],
                    delimiters[i] + 1,
                    0
                )
            }
        }
        if (delimiters.size % 2 != 0) {
            spannableString.setSpan(
                StyleSpan(Typeface.ITALIC),
                delimiters[delimiters.size - 1], text.length - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))),
                delimiters[delimiters.size - 1], text.length - 1,
                0
            )
        }

        textView.text = spannableString
    }

    /**
     * 查找文本中所有分隔符的索引位置
     */
    private fun findDelimiterIndexes(text: String): List<Int> {
        val indexes = mutableListOf<Int>()
        var index = text.indexOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
        while (index != -1) {
            indexes.add(index)
            index = text.indexOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()), index + 1)
        }
        return indexes
    }

    override fun getItemCount(): Int = messages.size + 1

    override fun getItemViewType(position: Int): Int {
        if (position == messages.size) return TYPE_END
        val messageType = messages[position].type
        return when (messageType) {
            NovelMessage.MESSAGE -> TYPE_MESSAGE
            NovelMessage.NARRATION -> TYPE_NARRATION
            NovelMessage.SELECT -> TYPE_SELECT
            NovelMessage.TIME -> TYPE_TIME
            NovelMessage.CHAPTER -> TYPE_CHAPTER
        }
    }

    /**
     * [onCreateViewHolder] 根据视图类型创建对应的 ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NovelViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_MESSAGE -> MessageViewHolder(inflater.inflate(R.layout.item_novel_message, parent, false))
            TYPE_NARRATION -> NarrationViewHolder(inflater.inflate(R.layout.item_novel_narration, parent, false))
            TYPE_SELECT -> SelectViewHolder(inflater.inflate(R.layout.item_novel_select, parent, false))
            TYPE_TIME -> TimeViewHolder(inflater.inflate(R.layout.item_novel_time, parent, false))
            TYPE_CHAPTER -> ChapterViewHolder(inflater.inflate(R.layout.item_novel_chapter, parent, false))
            TYPE_END -> EndViewHolder(inflater.inflate(R.layout.item_novel_end, parent, false))
            else -> MessageViewHolder(inflater.inflate(R.layout.item_novel_message, parent, false))
        }
    }

    override fun onBindViewHolder(holder: NovelViewHolder, position: Int) {
        if (position == messages.size) {
            if (messages.isNotEmpty()) holder.bind(messages[0])
            return
        }
        holder.bind(messages[position])
    }

    open class NovelViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        open fun bind(item: NovelShowItem) { /* 基类空实现，子类重写 */ }
    }

    // ==================== ViewHolder 类 ====================
    // 每个 ViewHolder 对应一种消息类型，负责将数据绑定到 View 上

    inner class ChapterViewHolder(view: View) : NovelViewHolder(view) {
        override fun bind(item: NovelShowItem) {
            val tvMessage = itemView.findViewById<TextView>(R.id.tv_message)
            val pbProgress = itemView.findViewById<ProgressBar>(R.id.pb_sending)
            val tvSign = itemView.findViewById<TextView>(R.id.tv)

            tvMessage.text = item.message

            // 根据消息状态切换加载指示器与文字显示
            if (item.state == NovelMessageState.loaded) {
                tvMessage.visibility = View.VISIBLE
                pbProgress.visibility = View.GONE
                tvSign.visibility = View.GONE
            } else {
                tvMessage.visibility = View.GONE
                pbProgress.visibility = View.VISIBLE
                tvSign.visibility = View.VISIBLE
            }

            itemView.setOnClickListener { listener?.onContentClick() }
        }
    }

    inner class EndViewHolder(view: View) : NovelViewHolder(view) {
        override fun bind(item: NovelShowItem) { /* 空实现 */ }
    }

    inner class MessageViewHolder(view: View) : NovelViewHolder(view) {
        override fun bind(item: NovelShowItem) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            item.toString()
            val blurView = itemView.findViewById<BlurView>(R.id.blurView)
            val ivAvatar = itemView.findViewById<ImageView>(R.id.iv_avatar)
            val tvName = itemView.findViewById<TextView>(R.id.tv_name)
            val tvMessage = itemView.findViewById<TextView>(R.id.tv_message)
            val ivImage = itemView.findViewById<ImageView>(R.id.ivImage)

            // 加载消息中内嵌的图片（如有）
            val imageUrl = findImageUrl(item.message)
            if (imageUrl != null) {
                ivImage.visibility = View.VISIBLE
                Glide.with(itemView).load(imageUrl).into(ivImage)
            } else {
                ivImage.visibility = View.GONE
            }

            BlurHelper.blurView(blurView, context, blurTarget, background, blurRadius)
            tvName.text = item.userName
            setHighlightedText(tvMessage, cleanMessage(item.message))

            item.userName?.let { userName ->
                Glide.with(itemView).load(
                    BookCatalog.buildSubPath(userName, avatarDir)
                ).error(R.mipmap.def_head).into(ivAvatar)
            }

            itemView.setOnClickListener { listener?.onContentClick() }
        }
    }

    inner class NarrationViewHolder(view: View) : NovelViewHolder(view) {
        override fun bind(item: NovelShowItem) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            item.toString()
            val blurView = itemView.findViewById<BlurView>(R.id.blurView)
            val tvMessage = itemView.findViewById<TextView>(R.id.tv_message)
            val ivImage = itemView.findViewById<ImageView>(R.id.ivImage)

            val imageUrl = findImageUrl(item.message)
            if (imageUrl != null) {
                ivImage.visibility = View.VISIBLE
                Glide.with(itemView).load(imageUrl).into(ivImage)
            } else {
                ivImage.visibility = View.GONE
            }

            BlurHelper.blurView(blurView, context, blurTarget, background, blurRadius)
            tvMessage.text = cleanMessage(item.message)

            itemView.setOnClickListener { listener?.onContentClick() }
        }
    }

    inner class SelectViewHolder(view: View) : NovelViewHolder(view) {
        override fun bind(item: NovelShowItem) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            item.toString()
            val btn1 = itemView.findViewById<TextView>(R.id.zl1)
            val btn2 = itemView.findViewById<TextView>(R.id.zl2)
            val btn3 = itemView.findViewById<TextView>(R.id.zl3)
            val bg1 = itemView.findViewById<FrameLayout>(R.id.bg1)
            val bg2 = itemView.findViewById<FrameLayout>(R.id.bg2)
            val bg3 = itemView.findViewById<FrameLayout>(R.id.bg3)

            val selection1 = extractTagContent(item.message, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            btn1.text = selection1
            val selection2 = extractTagContent(item.message, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            btn2.text = selection2
            val selection3 = extractTagContent(item.message, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            btn3.text = selection3

            // 高亮已选中的选项
            bg1.setBackgroundResource(
                if (item.currentSel?.trim() == selection1.trim())
                    R.drawable.shape_novel_select_1 else R.drawable.shape_novel_select_2
            )
            bg2.setBackgroundResource(
                if (item.currentSel?.trim() == selection2.trim())
                    R.drawable.shape_novel_select_1 else R.drawable.shape_novel_select_2
            )
            bg3.setBackgroundResource(
                if (item.currentSel?.trim() == selection3.trim())
                    R.drawable.shape_novel_select_1 else R.drawable.shape_novel_select_2
            )

            // 未选中状态可点击，已选中状态禁用
            if (item.currentSel == null) {
                btn1.setOnClickListener(optionClickListener)
                btn2.setOnClickListener(optionClickListener)
                btn3.setOnClickListener(optionClickListener)
            } else {
                btn1.setOnClickListener(null)
                btn2.setOnClickListener(null)
                btn3.setOnClickListener(null)
            }
        }

        val optionClickListener = View.OnClickListener { v ->
            onOptionClick(v)
        }

        private fun onOptionClick(v: View) {
            listener?.onOptionSelected((v as TextView).text.toString())
        }
    }

    inner class TimeViewHolder(view: View) : NovelViewHolder(view) {
        override fun bind(item: NovelShowItem) {
            itemView.findViewById<TextView>(R.id.tv_time).text = DateFormatHolder.getDateFormat().format(item.createTime)
            itemView.setOnClickListener { listener?.onContentClick() }
        }
    }

    // ==================== 工具方法 ====================

    /**
     * [extractTagContent] 从文本中提取指定标签之间的内容
     */
    private fun extractTagContent(text: String?, tag: String): String {
        if (text == null) return ""
        val exactPattern = Regex("<" + tag + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tag + ">")
        val exactMatch = exactPattern.find(text.replace(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""), 0)
        exactMatch?.groupValues?.get(1)?.let { return it }

        val fuzzyPattern = Regex("<" + tag + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tag + ">")
        val fuzzyMatch = fuzzyPattern.find(text.replace(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""), 0)
        fuzzyMatch?.groupValues?.get(1)?.let { return it }
        return ""
    }

    /**
     * [findImageUrl] 从文本中提取内嵌的图片路径<br>
     * 拼接 [BookCatalog] 的资源基路径，返回完整图片地址
     */
    private fun findImageUrl(text: String?): String? {
        if (text == null) return null
        if (text.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())) && text.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            val pattern = Regex(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val match = pattern.find(text, 0)
            match?.groupValues?.get(1)?.let { imgPath ->
                return BookCatalog.basePath + imgPath
            }
        }
        return null
    }

    /**
     * [cleanMessage] 按正则移除匹配的内容，返回剩余文本
     */
    private fun cleanMessage(text: String?): String {
        if (text == null) return ""
        return Regex(StringDecoder.decode(byteArrayOf(), byteArrayOf())).replace(text, "")
    }

    /**
     * [NovelClickListener] 消息项点击事件接口
     * <p>
     * [onContentClick] 用户点击了消息项（MESSAGE / NARRATION / CHAPTER / TIME）<br>
     * [onOptionSelected] 用户选择了某个选项，[option] 为选项文本
     */
    interface NovelClickListener {
        fun onContentClick()
        fun onOptionSelected(option: String)
    }
}
