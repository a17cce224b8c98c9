package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding.RobotLoadItemBinding
import app.binding.RobotLoadItemBinding2

/** Shimmering loading cards shown in place of a category's robots, large and small as [RobotListAdapter] lays them out. */
class PlaceholderAdapter : RecyclerView.Adapter<BindingViewHolder<ViewBinding>>() {

    override fun getItemCount(): Int = PLACEHOLDER_COUNT

    override fun getItemViewType(position: Int): Int =
        if (position % 4 == 0 || position % 4 == 3) TYPE_LARGE else TYPE_SMALL

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewBinding> {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ViewBinding = if (viewType == TYPE_LARGE) {
            RobotLoadItemBinding2.inflate(inflater, parent, false)
        } else {
            RobotLoadItemBinding.inflate(inflater, parent, false)
        }
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ViewBinding>, position: Int) = Unit

    companion object {
        private const val PLACEHOLDER_COUNT = 6
        private const val TYPE_LARGE = 1
        private const val TYPE_SMALL = 2
    }
}
