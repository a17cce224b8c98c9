package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.billing.SubscriptionItem
import app.binding.MemberItemBinding

/**
 * The membership plans of the member center, one selected. A discounted plan (auto-renew) shows its
 * countdown, which the page drives with payloads: Pair(minutes, seconds), or Pair(marker, millis).
 */
class MemberAdapter(private val items: MutableList<SubscriptionItem>) : RecyclerView.Adapter<BindingViewHolder<MemberItemBinding>>() {

    private var onBind: ((SubscriptionItem) -> Unit)? = null

    var selectedIndex = 0
        set(value) {
            val old = field
            field = value
            notifyItemChanged(old)
            notifyItemChanged(value)
            items.getOrNull(value)?.let { onBind?.invoke(it) }
        }

    // Called with the selected plan, so the page can show its price
    fun setOnBind(callback: (SubscriptionItem) -> Unit) {
        onBind = callback
        items.getOrNull(selectedIndex)?.let(callback)
    }

    fun setItems(list: List<SubscriptionItem>) {
        val copy = list.toList()
        items.clear()
        items.addAll(copy)
        notifyDataSetChanged()
        items.getOrNull(selectedIndex)?.let { onBind?.invoke(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<MemberItemBinding> =
        BindingViewHolder(MemberItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BindingViewHolder<MemberItemBinding>, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.month.text = item.months.toString()
        binding.tvMoney.text = item.formattedPrice
        binding.week.text = item.monthlyPriceText
        binding.bg.isSelected = position == selectedIndex
        val offer = if (item.isAutoRenew) View.VISIBLE else View.GONE
        binding.llTime.visibility = offer
        binding.lock.visibility = offer
        binding.root.setOnClickListener { selectedIndex = holder.bindingAdapterPosition }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<MemberItemBinding>, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) return onBindViewHolder(holder, position)
        for (payload in payloads) {
            val (first, second) = payload as? Pair<*, *> ?: continue
            if (first.toString().toIntOrNull() == null) {
                holder.binding.millis.text = second.toString()
            } else {
                holder.binding.minutes.text = first.toString()
                holder.binding.seconds.text = second.toString()
            }
        }
    }
}
