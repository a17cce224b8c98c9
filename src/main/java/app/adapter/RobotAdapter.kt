package app.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemSelectGirlsBinding
import app.robot.AppPrefs
import app.util.StringDecoder
import com.bumptech.glide.Glide
import com.nornezo.aifox.R
import com.nornezo.aifox.core.AiRobotConfig
import com.bumptech.glide.request.RequestOptions

class RobotAdapter(var robots: List<AiRobotConfig>) :
    RecyclerView.Adapter<BindingViewHolder<ItemSelectGirlsBinding>>() {

    var selectedPosition = 0
    var itemClickListener: OnItemClickListener? = null
        private set

    fun interface OnItemClickListener {
        fun onItemClick(config: AiRobotConfig, position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.itemClickListener = listener
    }

fun selectCurrentRobot() {
        val last = AppPrefs.lastLanguage
        val newPos = robots.indexOfFirst { it.id == last }
        val oldPos = selectedPosition
        selectedPosition = newPos
        notifyItemChanged(oldPos)
        notifyItemChanged(newPos)
    }

    override fun getItemCount() = robots.size

    override fun onBindViewHolder(holder: BindingViewHolder<ItemSelectGirlsBinding>, position: Int) {
        holder.binding.name.text = robots[position].id
        holder.binding.age.text = "${robots[position].age}"
        holder.binding.defaultLabel.visibility = if (selectedPosition == position && robots[position].id == StringDecoder.decode(byteArrayOf(), byteArrayOf())) View.VISIBLE else View.GONE
        Glide.with(holder.itemView.context)
            .load(robots[position].avatar)
            .apply(RequestOptions().circleCrop())
            .into(holder.binding.avatar)

        if (selectedPosition == position){
             holder.binding.mainContainer.setBackgroundResource(R.drawable.bg_select_robot2)
             holder.binding.select.visibility = View.VISIBLE
             holder.binding.girlIcon.setImageResource(R.mipmap.ic_girl_1)
             holder.binding.name.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
             holder.binding.age.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))

        }else{
            holder.binding.mainContainer.setBackgroundResource(R.drawable.bg_select_robot1)
            holder.binding.select.visibility = View.GONE
            holder.binding.girlIcon.setImageResource(R.mipmap.ic_girl_2)
            holder.binding.name.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            holder.binding.age.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        }

        holder.binding.age.visibility = if (robots[position].age == -1) View.GONE else View.VISIBLE
        holder.itemView.setOnClickListener {
            itemClickListener?.onItemClick(robots[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ItemSelectGirlsBinding> {
        return BindingViewHolder(ItemSelectGirlsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
