package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CategoryItemLayoutBinding
import app.robot.RobotCategory

/** The row of category tabs over a pager: a click selects the tab and reports it. */
open class TabAdapter(
    private val context: Context?,
    val categories: List<RobotCategory>
) : RecyclerView.Adapter<BindingViewHolder<CategoryItemLayoutBinding>>() {

    var selectedPosition = 0
        private set
    private var onItemSelected: ((RobotCategory?, Int) -> Unit)? = null

    fun setOnItemSelected(listener: (RobotCategory?, Int) -> Unit) {
        onItemSelected = listener
    }

    /** Marks the tab at [position] as the selected one (the pager moved there). */
    fun select(position: Int) {
        if (position == selectedPosition) return
        val previous = selectedPosition
        selectedPosition = position
        notifyItemChanged(previous)
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int = categories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<CategoryItemLayoutBinding> =
        BindingViewHolder(CategoryItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder<CategoryItemLayoutBinding>, position: Int) {
        val category = categories[position]
        val selected = position == selectedPosition
        holder.binding.categoryName.text = (context ?: holder.itemView.context).getString(category.id)
        holder.binding.categoryName.isSelected = selected
        holder.binding.ivStart.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        holder.itemView.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            select(pos)
            onItemSelected?.invoke(categories[pos], pos)
        }
    }
}
