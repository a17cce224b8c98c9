package app.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemRecentChatGirlsBinding
import app.binding.RecentChatItemBinding
import app.robot.KvStore
import app.robot.AdHelper as NewAiRobotsManager
import app.robot.RobotRepository
import app.robot.RobotStateRecord
import app.util.StringDecoder
import com.bumptech.glide.Glide
import com.nornezo.aifox.R
import com.nornezo.aifox.core.EChatMessageType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class ChatMessageAdapter(
    val items: MutableList<RobotStateRecord>,
    val isCompact: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: MessageActionListener? = null

    interface MessageActionListener {
        fun onMenuClick(item: RobotStateRecord, position: Int)
        fun onItemClick(item: RobotStateRecord, position: Int)
        fun onItemLongClick(view: View, item: RobotStateRecord, position: Int)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position].isEnabledFlag) 0 else 1
    }

    // Relative time within the current year, a full date for other years.
    fun formatTimestamp(context: Context, date: Date): String {
        val currentDate = Date()
        val difference = currentDate.time - date.time
        val minutesDiffCacl = TimeUnit.MILLISECONDS.toMinutes(difference)
        val hoursDiffCacl = TimeUnit.MILLISECONDS.toHours(difference)
        val daysDiffCacl = TimeUnit.MILLISECONDS.toDays(difference)
        val sdfTime = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Locale.US)
        val sdfDateTime = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Locale.US)
        val sdfDate = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Locale.US)
        val currentYear = Calendar.getInstance().get(1)
        val messageYear = Calendar.getInstance().apply { time = date }.get(1)
        if (currentYear != messageYear) return sdfDate.format(date)
        return when {
            minutesDiffCacl < 1L -> context.getString(R.string.just_now)
            minutesDiffCacl in 1L until 60L -> context.getString(R.string.min_ago).replace(StringDecoder.decode(byteArrayOf(), byteArrayOf()), minutesDiffCacl.toString())
            hoursDiffCacl in 1L until 24L -> context.getString(R.string.hour_ago).replace(StringDecoder.decode(byteArrayOf(), byteArrayOf()), hoursDiffCacl.toString())
            daysDiffCacl == 1L -> context.getString(R.string.yesterday_at) + sdfTime.format(date)
            daysDiffCacl >= 2L -> sdfDateTime.format(date)
            else -> sdfDate.format(date)
        }
    }

    fun getMessageText(message: RobotStateRecord): String {
        val text = if (message.typeValue.messageType == EChatMessageType.GUIDE && !TextUtils.isEmpty(message.typeValue.getDisplayText())) "" else message.typeValue.getDisplayText()
        return text.replace(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "").replace(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "").replace(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
    }

    inner class UserMessageViewHolder(val binding: RecentChatItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.ivDelete.setOnClickListener { view -> handleMenuClick(this@ChatMessageAdapter, this@UserMessageViewHolder, view) }
            itemView.setOnClickListener { view -> handleItemClick(this@ChatMessageAdapter, this@UserMessageViewHolder, view) }
            itemView.setOnLongClickListener { view -> handleItemLongClick(this@ChatMessageAdapter, this@UserMessageViewHolder, binding.tvTitle, view) }
        }
    }

    inner class RobotMessageViewHolder(val binding: ItemRecentChatGirlsBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.ivDelete.setOnClickListener { view -> handleMenuClick(this@ChatMessageAdapter, this@RobotMessageViewHolder, view) }
            itemView.setOnClickListener { view -> handleItemClick(this@ChatMessageAdapter, this@RobotMessageViewHolder, view) }
            itemView.setOnLongClickListener { view -> handleItemLongClick(this@ChatMessageAdapter, this@RobotMessageViewHolder, binding.tvTitle, view) }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (items.isEmpty()) return
        val message = items[position]
        if (holder is RobotMessageViewHolder) {
            val drawRobotRecord = NewAiRobotsManager.getRobotConfigById(message.typeValue.mapRobotId)
            if (drawRobotRecord != null) {
                Glide.with(holder.binding.ivAvatar).load(drawRobotRecord.getAvatarImage()).into(holder.binding.ivAvatar)
                holder.binding.tvTitle.text = drawRobotRecord.name
                var messageText = KvStore.getValue(message.typeValue.mapRobotId)
                if (!TextUtils.isEmpty(messageText)) {
                    holder.binding.tvChat.text = messageText
                    holder.binding.ivEdit.visibility = View.VISIBLE
                } else {
                    holder.binding.ivEdit.visibility = View.GONE
                    holder.binding.tvChat.text = if (message.typeValue.messageType == EChatMessageType.USER) {
                        holder.itemView.context.getString(R.string.chat_message, holder.itemView.context.getString(R.string.you), message.typeValue.getDisplayText())
                    } else {
                        holder.itemView.context.getString(R.string.chat_message, drawRobotRecord.name, getMessageText(message))
                    }
                }
                if (message.isUnlockedFlag) {
                    holder.binding.rlRobotItem.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                } else {
                    holder.binding.rlRobotItem.background = null
                }
                holder.binding.newChatCount.visibility = if (message.levelValue == 0) View.GONE else View.VISIBLE
                holder.binding.newChatCount.text = message.levelValue.toString()
                message.levelInfo?.let { levelData ->
                    val progressRatio = levelData.levelProgress
                    holder.binding.lpv.setProgress(progressRatio.first, progressRatio.second)
                    holder.binding.dj.text = levelData.level.toString()
                }
                holder.binding.tvTime.text = formatTimestamp(holder.itemView.context, message.creationDate)
            }
        } else if (holder is UserMessageViewHolder) {
            val findById = RobotRepository.findById(message.nameValue)
            if (findById != null) {
                Glide.with(holder.binding.ivAvatar).load(findById.avatar).into(holder.binding.ivAvatar)
                holder.binding.tvTitle.text = findById.name
                holder.binding.tvChat.text = if (message.typeValue.messageType == EChatMessageType.USER) {
                    holder.itemView.context.getString(R.string.chat_message, holder.itemView.context.getString(R.string.you), message.typeValue.getDisplayText())
                } else {
                    holder.itemView.context.getString(R.string.chat_message, findById.name, getMessageText(message))
                }
                holder.binding.age.text = findById.age.toString()
                holder.binding.llAge.visibility = View.GONE
                if (message.isUnlockedFlag) {
                    holder.binding.rlRobotItem.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                } else {
                    holder.binding.rlRobotItem.background = null
                }
                holder.binding.newChatCount.visibility = if (message.levelValue == 0) View.GONE else View.VISIBLE
                holder.binding.newChatCount.text = message.levelValue.toString()
                holder.binding.tvTime.text = formatTimestamp(holder.itemView.context, message.creationDate)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            RobotMessageViewHolder(ItemRecentChatGirlsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            UserMessageViewHolder(RecentChatItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    companion object {
        private fun handleMenuClick(adapter: ChatMessageAdapter, holder: RecyclerView.ViewHolder, view: View) {
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
            val item: RobotStateRecord = adapter.items[holder.bindingAdapterPosition]
            if (adapter.listener != null) {
                adapter.listener?.onMenuClick(item, holder.bindingAdapterPosition)
            }
        }

        private fun handleItemClick(adapter: ChatMessageAdapter, holder: RecyclerView.ViewHolder, view: View) {
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
            val item: RobotStateRecord = adapter.items[holder.bindingAdapterPosition]
            if (adapter.listener != null) {
                adapter.listener?.onItemClick(item, holder.bindingAdapterPosition)
            }
        }

        private fun handleItemLongClick(adapter: ChatMessageAdapter, holder: RecyclerView.ViewHolder, titleView: TextView, view: View): Boolean {
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return true
            val item: RobotStateRecord = adapter.items[holder.bindingAdapterPosition]
            if (adapter.listener == null) return true
            adapter.listener?.onItemLongClick(titleView, item, holder.bindingAdapterPosition)
            return true
        }
    }
}
