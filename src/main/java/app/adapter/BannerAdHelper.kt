package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import app.ads2.AdBannerHelper
import app.ads2.AdDialogHelper
import app.binding.AiGirlItemBinding
import app.binding.ItemAiGirl2Binding
import app.binding.RvAdLayoutBinding
import app.robot.RobotCategory
import app.robot.RobotRepository
import app.util.StringDecoder
import com.bumptech.glide.Glide
import com.nornezo.aifox.R
import com.nornezo.aifox.core.AiRobotConfig

/**
 * The robot cards of one girls' filter (the first [RobotCategory.count] of them when it is set),
 * in a two-column staggered grid; with [drawBanner], a full-width banner ad after the first row.
 */
class BannerAdHelper(
    private val context: Context,
    robotCategory: RobotCategory,
    drawBanner: Boolean
) : RecyclerView.Adapter<BindingViewHolder<ViewBinding>>() {

    /** The first [count] robots of all girls, without a banner. */
    constructor(context: Context, count: Int) : this(context, RobotCategory(R.string.all, count), false)

    private val robots: List<AiRobotConfig> = RobotRepository.filterByCategory(robotCategory)
        .let { if (robotCategory.count > 0) it.take(robotCategory.count) else it }
    private val showBanner = drawBanner && AdDialogHelper.canShowAds() && robots.size > AD_POSITION
    private val banner = AdBannerHelper(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )
    private var onItemClick: ((AiRobotConfig, Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (AiRobotConfig, Int) -> Unit) {
        onItemClick = listener
    }

    fun setOnItemClick(listener: (AiRobotConfig?, Int) -> Unit) = setOnItemClickListener(listener)

    private fun robotIndex(position: Int): Int =
        if (showBanner && position > AD_POSITION) position - 1 else position

    override fun getItemCount(): Int = robots.size + if (showBanner) 1 else 0

    override fun getItemViewType(position: Int): Int = when {
        showBanner && position == AD_POSITION -> TYPE_BANNER
        // The first and last card of every group of four use the large card layout.
        robotIndex(position) % 4 == 0 || robotIndex(position) % 4 == 3 -> TYPE_LARGE
        else -> TYPE_SMALL
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewBinding> {
        val inflater = LayoutInflater.from(context)
        val binding: ViewBinding = when (viewType) {
            TYPE_BANNER -> RvAdLayoutBinding.inflate(inflater, parent, false)
            TYPE_LARGE -> AiGirlItemBinding.inflate(inflater, parent, false)
            else -> ItemAiGirl2Binding.inflate(inflater, parent, false)
        }
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ViewBinding>, position: Int) {
        val binding = holder.binding
        if (binding is RvAdLayoutBinding) {
            (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
            return
        }
        val config = robots[robotIndex(position)]
        when (binding) {
            is AiGirlItemBinding -> bindCard(config, binding.name, binding.details, binding.age, binding.bpm, binding.ivAvatar)
            is ItemAiGirl2Binding -> bindCard(config, binding.name, binding.details, binding.age, binding.bpm, binding.ivAvatar)
        }
        holder.itemView.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) onItemClick?.invoke(config, robotIndex(index))
        }
    }

    private fun bindCard(
        config: AiRobotConfig,
        name: android.widget.TextView,
        details: android.widget.TextView,
        age: android.widget.TextView,
        label: android.widget.TextView,
        avatar: android.widget.ImageView
    ) {
        name.text = config.name
        details.text = config.title
        age.text = config.age.toString()
        label.setText(config.homeLable)
        Glide.with(avatar).load(config.avatar).placeholder(config.backImage).into(avatar)
    }

    override fun onViewAttachedToWindow(holder: BindingViewHolder<ViewBinding>) {
        super.onViewAttachedToWindow(holder)
        val binding = holder.binding as? RvAdLayoutBinding ?: return
        val owner = holder.itemView.findViewTreeLifecycleOwner() ?: return
        banner.show(owner, binding.flPpm)
    }

    override fun onViewRecycled(holder: BindingViewHolder<ViewBinding>) {
        super.onViewRecycled(holder)
        if (holder.binding is RvAdLayoutBinding) banner.release()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        banner.release()
    }

    companion object {
        const val AD_POSITION = 2
        const val TYPE_LARGE = 1
        const val TYPE_SMALL = 2
        const val TYPE_BANNER = 3
    }
}
