package app.novel.chat

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ChapterClickListener
import com.nornezo.aifox.R

class ChapterAdapter(var chapters: List<String>) :
    RecyclerView.Adapter<ChapterAdapter.ChapterViewHolder>() {
    var listener: ChapterClickListener? = null

    // One extra trailing item shows the lock view
    override fun getItemCount(): Int {
        if (chapters.isEmpty()) return 1
        return chapters.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    @SuppressLint("")
    override fun onBindViewHolder(holder: ChapterViewHolder, position: Int) {
        if (position == chapters.size) return
        holder.chapterNameView.text = chapters[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChapterViewHolder {
        if (viewType == chapters.size) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_novel_lock, parent, false)
            return ChapterViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_novel_chapter_2, parent, false)
            return ChapterViewHolder(view)
        }
    }

    class ChapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chapterNameView: TextView = itemView.findViewById(R.id.chapterName)
    }
}
