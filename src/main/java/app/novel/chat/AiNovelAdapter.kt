package app.novel.chat

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.robot.RobotJob as ExploreItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.facebook.shimmer.ShimmerFrameLayout
import com.nornezo.aifox.R

class AiNovelAdapter(private val items: List<ExploreItem>) :
    RecyclerView.Adapter<AiNovelAdapter.NovelViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(item: ExploreItem, position: Int)
    }

    private var listener: OnItemClickListener? = null

    fun setListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NovelViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_ai_novel, parent, false)
        return NovelViewHolder(view)
    }

    override fun onBindViewHolder(holder: NovelViewHolder, position: Int) {
        val item = items[holder.absoluteAdapterPosition]
        holder.nameView.setText(item.offset)

        // The tag values are string resource ids
        if (item.values.isNotEmpty()) {
            holder.firstTagView.setText(item.values[0].toInt())
            holder.firstTagView.visibility = View.VISIBLE
        } else {
            holder.firstTagView.visibility = View.GONE
        }
        if (item.values.size >= 2) {
            holder.secondTagView.setText(item.values[1].toInt())
            holder.secondTagView.visibility = View.VISIBLE
        } else {
            holder.secondTagView.visibility = View.GONE
        }
        holder.firstTagView.isSelected = true
        holder.secondTagView.isSelected = true
        holder.itemView.setOnClickListener { v: View? ->
            listener?.onItemClick(item, holder.absoluteAdapterPosition)
        }

        Glide.with(holder.avatarView)
            .load(item.qualifiedPath)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean = false

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    holder.shimmerView.hideShimmer()

                    item.enabled = true

                    return false // 返回 false 表示不拦截，继续显示图片
                }
            })
            .into(holder.avatarView)
    }

    override fun getItemCount(): Int = items.size

    class NovelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.novelName)
        val firstTagView: TextView = itemView.findViewById(R.id.tt1)
        val secondTagView: TextView = itemView.findViewById(R.id.tt2)
        val avatarView: ImageView = itemView.findViewById(R.id.iv_avatar)
        val shimmerView: ShimmerFrameLayout = itemView.findViewById(R.id.shimmer)
    }
}
