package app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.binding.LayoutItemExploreBinding
import app.novel.chat.AiNovelAdapter
import app.robot.AnalyticsHelper as AnalyticsLogger
import app.robot.BookCatalog
import app.robot.Category
import app.robot.RobotIdResolver
import app.robot.RobotJob
import app.util.StringDecoder
import com.blankj.utilcode.util.SizeUtils
import com.nornezo.aifox.R
import com.nornezo.aifox.activity.ExploreActivity
import com.nornezo.aifox.activity.NewChatActivity
import com.nornezo.aifox.core.AiRobotConfig
import com.nornezo.aifox.core.ExpandStaggeredManager

class ExploreAdapter(var onItemClick: (RobotJob, Int) -> Unit) : RecyclerView.Adapter<BindingViewHolder<LayoutItemExploreBinding>>() {

    // Horizontal gap between the two staggered columns, depending on the item's span
    val charactersDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            if ((view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex % 3 == 0) {
                outRect.set(0,0, SizeUtils.dp2px(6f),0)
            } else {
                outRect.set(SizeUtils.dp2px(6f),0,0,0)
            }
        }
    }
    val novelDecoration = object : RecyclerView.ItemDecoration(){
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            if ((view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex % 3 == 0) {
                outRect.set(0,0, SizeUtils.dp2px(7f),0)
            } else {
                outRect.set(SizeUtils.dp2px(7f),0,0,0)
            }
        }
    }

    override fun getItemCount(): Int {
        return 2
    }
    // Position 0 is the characters section, any other position the novel section
    @SuppressLint("")
    override fun onBindViewHolder(holder: BindingViewHolder<LayoutItemExploreBinding>, position: Int) {
        holder.binding.layoutList.setNestedScrollingEnabled(false)
        if (position == 0) {
            holder.binding.enter.setOnClickListener {
                val intent = Intent(holder.itemView.context, ExploreActivity::class.java)
                intent.putExtra(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()), ExploreActivity.exploreType.characters.toString()
                )
                holder.itemView.context.startActivity(intent)
            }
            bindCharacterSection(holder)
        } else {
            holder.binding.enter.setOnClickListener {
                val intent = Intent(holder.itemView.context, ExploreActivity::class.java)
                intent.putExtra(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()), ExploreActivity.exploreType.novel.toString()
                )
                holder.itemView.context.startActivity(intent)
            }
            bindNovelSection(holder)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<LayoutItemExploreBinding> {
        val binding = LayoutItemExploreBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return BindingViewHolder(binding)
    }
    fun bindNovelSection(holder: BindingViewHolder<LayoutItemExploreBinding>) {
     holder.binding.title.setText(holder.itemView.context.getString(R.string.explore_title_2))
     holder.binding.tip.setText(holder.itemView.context.getString(R.string.explore_tip_2))
        val adapter = AiNovelAdapter(
            BookCatalog.instance.getNovelsByCategory(Category(R.string.for_you))
        )
        adapter.setListener(object : AiNovelAdapter.OnItemClickListener{
            override fun onItemClick(novel: RobotJob, position: Int) {
                this@ExploreAdapter.onItemClick(novel, position)
            }
        })
        if (holder.binding.layoutList.getItemDecorationCount() == 0) {
            holder.binding.layoutList.addItemDecoration(novelDecoration)
        }
        holder.binding.layoutList.setLayoutManager(ExpandStaggeredManager(2, StaggeredGridLayoutManager.VERTICAL))
        holder.binding.layoutList.adapter = adapter
    }

    fun bindCharacterSection(holder: BindingViewHolder<LayoutItemExploreBinding>) {
        holder.binding.title.setText(holder.itemView.context.getString(R.string.explore_title_1))
        holder.binding.tip.setText(holder.itemView.context.getString(R.string.explore_tip_1))
        val banner = BannerAdHelper(holder.binding.root.context, 4)
        if (holder.binding.layoutList.getItemDecorationCount() == 0) {
            holder.binding.layoutList.addItemDecoration(charactersDecoration)
        }
        banner.setOnItemClick { config, _ ->
            startChat(config!!, holder.itemView.context)
        }
        holder.binding.layoutList.setLayoutManager(ExpandStaggeredManager(2, StaggeredGridLayoutManager.VERTICAL))
        holder.binding.layoutList.adapter = banner
    }
    private fun startChat(config: AiRobotConfig, context: Context) {
        AnalyticsLogger.logPairEvent(
           StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            config.id
        )
        val intent = Intent(context, NewChatActivity::class.java)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), RobotIdResolver.mapConfigId(config))
        context.startActivity(intent)
    }

}
