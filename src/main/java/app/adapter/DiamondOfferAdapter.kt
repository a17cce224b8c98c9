package app.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.DiamondBuyItemBinding
import app.billing.ProductItem
import app.robot.ChatConfig
import app.util.StringDecoder
import com.nornezo.aifox.R

class DiamondOfferAdapter(private val items: MutableList<ProductItem>) : RecyclerView.Adapter<BindingViewHolder<DiamondBuyItemBinding>>() {

    val diamondIcons = arrayOf(
        R.drawable.ic_diamond1,
        R.drawable.ic_diamond2,
        R.drawable.ic_diamond3,
        R.drawable.ic_diamond4,
        R.drawable.ic_diamond5,
        R.drawable.ic_diamond6
    )

    var onItemClick: ((ProductItem) -> Unit)? = null



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<DiamondBuyItemBinding> {
        return BindingViewHolder(
            DiamondBuyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: BindingViewHolder<DiamondBuyItemBinding>,
        position: Int
    ) {
        if (position < diamondIcons.size) {
            holder.binding.ivDiamondImage.setImageResource(diamondIcons[position])
        }
        holder.binding.tvDiamond.text = if (ChatConfig.isSupported()) {
            (items[position].units * 1.1).toInt().toString()
        } else {
            items[position].units.toString()
        }
        holder.binding.btnBugDiamond.setOnClickListener {
            onItemClick?.invoke(items[position])
        }
        holder.binding.tvMoney.text = items[position].formattedPrice

        holder.binding.tvShowCount.text = items[position].formattedMonthlyPrice
        holder.binding.tvTip.isSelected = true
        if (items[position].isAutoRenew) {
            holder.binding.tvTip.visibility = View.VISIBLE
            holder.binding.tvTip.text = holder.itemView.context.getString(R.string.offer_30_off)
            holder.binding.btnBugDiamond.setBackgroundResource(R.drawable.shape_btn_chat)
            holder.binding.tvMoney.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            holder.binding.lock.visibility = View.VISIBLE
            holder.binding.llTime.visibility = View.VISIBLE
        } else {
            if (items[position].isTrialEligible) {
                holder.binding.tvTip.visibility = View.VISIBLE
                holder.binding.tvTip.text = holder.itemView.context.getString(R.string.first_offer_40_off2)
                holder.binding.btnBugDiamond.setBackgroundResource(R.drawable.shape_btn_chat)
                holder.binding.lock.visibility = View.INVISIBLE
                holder.binding.llTime.visibility = View.INVISIBLE
                holder.binding.tvMoney.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            } else {
                holder.binding.tvTip.visibility = View.GONE
                holder.binding.btnBugDiamond.setBackgroundResource(R.drawable.shape_buy_masonry)
                holder.binding.lock.visibility = View.INVISIBLE
                holder.binding.llTime.visibility = View.INVISIBLE
                holder.binding.tvMoney.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            }
        }

    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<DiamondBuyItemBinding>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            for (payload in payloads) {
                val (minutes, seconds) = payload as Pair<*, *>
                holder.binding.minutes.text = minutes.toString()
                holder.binding.seconds.text = seconds.toString()
            }
        }
    }

    fun setItems(list: List<ProductItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

}
