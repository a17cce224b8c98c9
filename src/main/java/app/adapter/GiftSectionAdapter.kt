package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutPageRobotBinding
import app.robot.RobotJob

class GiftSectionAdapter(
    var onSelect: (robotJob: RobotJob, position: Int) -> Unit
) : RecyclerView.Adapter<BindingViewHolder<LayoutPageRobotBinding>>() {

    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<LayoutPageRobotBinding> {
        return BindingViewHolder(
            LayoutPageRobotBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: BindingViewHolder<LayoutPageRobotBinding>, position: Int) {
        holder.binding.rvCategoryRobots.layoutManager = LinearLayoutManager(
            holder.itemView.context,
            RecyclerView.VERTICAL,
            false
        )
        holder.binding.rvCategoryRobots.adapter = ExploreAdapter(onSelect)
        holder.binding.rvCategoryRobots.itemAnimator = null
    }
}
