package app.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.robot.AnalyticsHelper as AnalyticsLogger
import app.robot.AdHelper as NewAiRobotsManager
import app.util.StringDecoder
import com.blankj.utilcode.util.SizeUtils
import com.nornezo.aifox.R
import com.nornezo.aifox.activity.NewChatActivity
import com.nornezo.aifox.activity.RobotLockActivity
import com.nornezo.aifox.core.ExpandStaggeredManager
import com.nornezo.aifox.network.output.RobotConfig
import com.nornezo.aifox.network.output.RobotType

class RobotCategoryAdapter : RecyclerView.Adapter<RobotCategoryAdapter.CategoryHolder>() {

    var categories: MutableList<RobotType> = ArrayList()
    var childAdapters: MutableMap<Int, RobotListAdapter> = mutableMapOf()
    var flatMode: Boolean = false

    private val spacingDecoration = SpacingDecoration()

    override fun getItemCount(): Int = categories.size

    override fun onCreateViewHolder(parentView: ViewGroup, type: Int): CategoryHolder {
        val contentView = LayoutInflater.from(parentView.context)
            .inflate(R.layout.layout_page_robot, parentView, false)
        return CategoryHolder(contentView)
    }

    override fun onBindViewHolder(holder: CategoryHolder, index: Int) {
        val categoryData = categories[index]
        holder.recyclerView.layoutManager = ExpandStaggeredManager(2, StaggeredGridLayoutManager.VERTICAL)
        holder.recyclerView.itemAnimator = null
        holder.recyclerView.adapter = if (flatMode) {
            createPlaceholderAdapter()
        } else {
            if (holder.recyclerView.itemDecorationCount == 0) {
                holder.recyclerView.addItemDecoration(spacingDecoration)
            }
            childAdapters[holder.absoluteAdapterPosition] ?: createRobotAdapter(categoryData, holder, index).also {
                childAdapters[holder.absoluteAdapterPosition] = it
            }
        }
    }

    fun createRobotAdapter(category: RobotType, holder: CategoryHolder, index: Int): RobotListAdapter {

        if (category.robots?.isEmpty() == true || category.robots.isNullOrEmpty()) {
            category.robots = mutableListOf()
        }

        val robotAdapter = if (index == 0) {
            val RobotItems = NewAiRobotsManager.sortedConfigs
            RobotListAdapter(RobotItems)
        } else {
            RobotListAdapter(category.robots!!)
        }

        robotAdapter.listener = object : RobotListAdapter.ItemListener {
            override fun onItemClick(robot: RobotConfig, index: Int) = openChat(robot, index, holder.itemView.context)

            override fun onUnlockRequested(robot: RobotConfig, postion: Int) {
                AnalyticsLogger.logStringEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val context = holder.itemView.context
                Intent(holder.itemView.context, RobotLockActivity::class.java).apply {
                    putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), robot)
                    context.startActivity(this)
                }
            }
        }
        return robotAdapter

    }

    fun createPlaceholderAdapter(): PlaceholderAdapter {
        return PlaceholderAdapter()
    }

    fun openChat(robot: RobotConfig, index: Int, context: Context) {
        Intent(context, NewChatActivity::class.java).apply {
            putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), robot.id)
            context.startActivity(this)
        }
    }

    fun updateCategories(items: List<RobotType>) {
        categories.clear()
        categories.addAll(items)
        childAdapters.clear()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        notifyDataSetChanged()
    }

    /**
     * Refreshes the child adapter at [index], if one exists.
     */
    fun resumeChild(index: Int) {
        childAdapters[index]?.refresh()
    }

    fun focusChild(index: Int) {
        for (i in 0 until categories.size) {
            if (i != index) {
                childAdapters[i]?.releasePlayers()
            } else {
                childAdapters[i]?.refresh()
            }
        }
    }

    class CategoryHolder(contentView: View) : RecyclerView.ViewHolder(contentView) {
        var recyclerView: RecyclerView = contentView.findViewById(R.id.rv_category_robots)
    }

    private class SpacingDecoration : RecyclerView.ItemDecoration() {
        val spacing = SizeUtils.dp2px(6.0f)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.set(spacing, 0, spacing, 0)
        }
    }

}
