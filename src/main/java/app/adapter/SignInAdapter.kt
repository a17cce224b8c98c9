package app.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutSignItem2Binding
import com.nornezo.aifox.R
import com.nornezo.aifox.core.SignReminderManager

class SignInAdapter(
    var selectedPosition: Int = 0, val checkedToday: Boolean = false
) : RecyclerView.Adapter<BindingViewHolder<LayoutSignItem2Binding>>() {

    val days: List<SignReminderManager.SignDayReward>

    override fun getItemCount() = days.size

    @SuppressLint("")
    override fun onBindViewHolder(holder: BindingViewHolder<LayoutSignItem2Binding>, position: Int) {
        holder.binding.tvDay.text = holder.itemView.context.getString(days[position].titleResId)

        if (position < selectedPosition) {
            // 过去的天数
            holder.binding.tvShowCount.visibility = View.VISIBLE
            holder.binding.ivBg.setImageResource(R.drawable.vector_drawable_bg_sign2)
            holder.itemView.alpha = 0.5f
            return
        } else if (position > selectedPosition) {
            holder.binding.tvShowCount.visibility = View.VISIBLE
            holder.binding.ivBg.setImageResource(R.drawable.vector_drawable_bg_sign2)
            return
        } else {
            // 当前选中天
            if (checkedToday) {
                holder.binding.tvShowCount.visibility = View.GONE
                holder.binding.ivBg.setImageResource(R.drawable.vector_drawable_bg_sign)
                return
            } else {
                holder.binding.tvShowCount.visibility = View.GONE
                holder.binding.ivBg.setImageResource(R.drawable.vector_drawable_bg_sign)
                return
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BindingViewHolder<LayoutSignItem2Binding> {
        return BindingViewHolder(
            LayoutSignItem2Binding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    init {
        this.days = SignReminderManager.signDays.toList()
    }
}
