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
import app.robot.RobotIdResolver
import app.robot.RobotCategory
import app.util.StringDecoder
import com.blankj.utilcode.util.SizeUtils
import com.nornezo.aifox.R
import com.nornezo.aifox.activity.NewChatActivity
import com.nornezo.aifox.core.AiRobotConfig
import com.nornezo.aifox.core.ExpandStaggeredManager

class CategoryAdapter(var categories: List<RobotCategory>) :
    RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    private val itemDecoration = SpacingDecoration()

    override fun getItemCount(): Int = categories.size

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val robotList = categories[position]
        val drawBanner = robotList.id == R.string.all
        val bannerAdapter = BannerAdHelper(holder.itemView.context, robotList, drawBanner)
        bannerAdapter.setOnItemClickListener { config, position ->
            handleRobotClick(holder, config, position)
        }

        if (holder.robotList.itemDecorationCount == 0) {
            holder.robotList.addItemDecoration(itemDecoration)
        }
        holder.robotList.setLayoutManager(ExpandStaggeredManager(2, StaggeredGridLayoutManager.VERTICAL))
        holder.robotList.adapter = bannerAdapter
    }

    private fun handleRobotClick(holder: CategoryViewHolder, config: AiRobotConfig, position: Int) {
        startChat(config, holder.itemView.context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val bind = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_page_robot2, parent, false
        )
        return CategoryViewHolder(bind)
    }

    class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var robotList: RecyclerView = itemView.findViewById<RecyclerView>(R.id.rv_category_robots)
    }

    class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val lp = view.getLayoutParams() as StaggeredGridLayoutManager.LayoutParams
            val pos = lp.spanIndex
            if (pos % 3 == 0) {
                outRect.set(0, 0, SizeUtils.dp2px(7f), 0)
            } else {
                outRect.set(SizeUtils.dp2px(7f), 0, 0, 0)
            }
        }
    }

    fun startChat(config: AiRobotConfig, context: Context) {
        AnalyticsLogger.logPairEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), config.id)
        val intent = Intent(context, NewChatActivity::class.java)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), RobotIdResolver.mapConfigId(config))
        context.startActivity(intent)
    }
}
