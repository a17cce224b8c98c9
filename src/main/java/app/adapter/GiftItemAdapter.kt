package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.GiftItemBinding
import app.gift.OptionCatalog
import app.robot.AnalyticsHelper as AnalyticsLogger
import app.robot.AppPrefs
import app.util.StringDecoder
import com.nornezo.aifox.R

class GiftItemAdapter(
    val gifts: List<OptionCatalog.Option>
) : RecyclerView.Adapter<BindingViewHolder<GiftItemBinding>>() {
    var selectedPosition = 0

    fun getSelectedGift(): OptionCatalog.Option? {
        if (selectedPosition == -1) return null
        return gifts[selectedPosition]
    }

    private fun onGiftClick(adapter: GiftItemAdapter, position: Int, holder: BindingViewHolder<GiftItemBinding>, view: View) {
        if (adapter.selectedPosition == position) return
        AnalyticsLogger.logTaggedEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + holder.absoluteAdapterPosition)
        val previousPosition = adapter.selectedPosition
        adapter.selectedPosition = position
        adapter.notifyItemChanged(previousPosition)
        adapter.notifyItemChanged(adapter.selectedPosition)
    }

    override fun getItemCount(): Int {
        return gifts.size
    }

    override fun onBindViewHolder(holder: BindingViewHolder<GiftItemBinding>, position: Int) {
        val gift = gifts[position]
        holder.binding.ivGift.setImageResource(gift.start)
        if (AppPrefs.isFirstGiftFree && position == 0) {
            holder.binding.diamondCount.text = holder.binding.root.context.getString(R.string.tx_gift_free)
        } else {
            holder.binding.diamondCount.text = gift.end.toString()
        }
        holder.binding.main.setBackgroundResource(if (selectedPosition == position) R.drawable.bg_item_gift else R.drawable.bg_item_gift2)
        holder.binding.main.setOnClickListener { view -> onGiftClick(this@GiftItemAdapter, position, holder, view) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<GiftItemBinding> {
        return BindingViewHolder(GiftItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
