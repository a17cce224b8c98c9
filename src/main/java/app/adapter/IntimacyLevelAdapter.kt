package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nornezo.aifox.R
import com.nornezo.aifox.network.output.RobotConfig
import effects.TextEffects
import app.ui.AffinityLevels

class IntimacyLevelAdapter(
    robotConf: RobotConfig,
    val currentLevel: Int, // 当前等级，从1开始
    val levels: List<AffinityLevels.StagePhrases>
) :
    RecyclerView.Adapter<IntimacyLevelAdapter.IntimacyViewHolder>() {


    class IntimacyViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.title)
        var description: TextView = itemView.findViewById(R.id.tv_context)
        var levelIcon: ImageView = itemView.findViewById(R.id.ivLv)
        var currentLabel: TextView = itemView.findViewById(R.id.tv_current)
    }

    override fun getItemCount(): Int {
        return AffinityLevels.LEVELS.size
    }

    override fun onBindViewHolder(holder: IntimacyViewHolder, position: Int) {
        holder.title.setText(AffinityLevels.LEVELS[position].nameRes)
        TextEffects.clear(holder.title)
        TextEffects.animateIn(holder.title, 500)

        holder.description.setText(levels[position].firstPhrase)
        // 设置当前等级标识
        if (position + 1 == currentLevel) {
            holder.currentLabel.visibility = View.VISIBLE

        } else {
            holder.currentLabel.visibility = View.GONE
        }
        holder.levelIcon.setImageResource(AffinityLevels.LEVELS[position].iconRes)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntimacyViewHolder {
        val view= LayoutInflater.from(parent.context).inflate(R.layout.item_intimacy_level,parent,false)
        return IntimacyViewHolder(view)
    }
}
