package app.novel.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.robot.BookCatalog
import com.bumptech.glide.Glide
import com.nornezo.aifox.R

class CharacterAdapter(
    var names: List<String>,
    val baseUrl: String,
) : RecyclerView.Adapter<CharacterAdapter.CharacterViewHolder>() {

    override fun getItemCount(): Int {
        return names.size
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: CharacterViewHolder, position: Int) {
        Glide.with(holder.itemView)
            .load(BookCatalog.instance.buildSubPath(names[position], baseUrl))
            .into(holder.avatarView)
        holder.nameView.text = names[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CharacterViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_novel_charactor, parent, false)
        return CharacterViewHolder(view)
    }

    class CharacterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatarView: ImageView = itemView.findViewById(R.id.head)
        val nameView: TextView = itemView.findViewById(R.id.name)
    }
}
