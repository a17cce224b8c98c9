package com.nornezo.aifox.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemInspirationBinding

// Inspiration suggestions shown above the chat input; shimmer rows while they load.
class InspirationAdapter : RecyclerView.Adapter<InspirationAdapter.ViewHolder>() {

    enum class state { loading, fail, success }

    private val items = mutableListOf<String>()
    private var loadState = state.loading
    private var onItemClick: ((String) -> Unit)? = null

    class ViewHolder(val binding: ItemInspirationBinding) : RecyclerView.ViewHolder(binding.root)

    fun getLoadState(): state = loadState

    fun setOnItemClickListener(listener: (String) -> Unit) {
        onItemClick = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<String>) {
        items.clear()
        items.addAll(list)
        loadState = state.success
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearItems() {
        items.clear()
        loadState = state.loading
        notifyDataSetChanged()
    }

    fun reset() = clearItems()

    override fun getItemCount(): Int = if (loadState == state.loading) PLACEHOLDERS else items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemInspirationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        if (loadState == state.loading) {
            binding.tvInspiration.text = ""
            binding.tvOpen.visibility = View.INVISIBLE
            binding.shimmer.showShimmer(true)
            binding.root.setOnClickListener(null)
            return
        }
        val text = items[position]
        binding.shimmer.hideShimmer()
        binding.tvOpen.visibility = View.VISIBLE
        binding.tvInspiration.text = text
        binding.root.setOnClickListener { onItemClick?.invoke(text) }
    }

    companion object {
        private const val PLACEHOLDERS = 3
    }
}
