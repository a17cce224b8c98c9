package app.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.nornezo.aifox.R
import com.nornezo.aifox.activity.TextTriple
import app.util.StringDecoder

class LanguageAdapter(
     var languages: List<TextTriple>
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

     var selectedPosition = 0
    var listener: LanguageItemListener?= null


    fun getSelectedCode(): String? {
        return if (selectedPosition == RecyclerView.NO_POSITION) null else languages[selectedPosition].third
    }

    inner class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var nameView: TextView? = itemView.findViewById<TextView>(R.id.tv1)
        var subtitleView: TextView? = itemView.findViewById<TextView>(R.id.tv2)
        var countryIcon: ImageView? = itemView.findViewById<ImageView>(R.id.ivCountry)
        var selectIcon: ImageView? = itemView.findViewById<ImageView>(R.id.select)
        var mainLayout: ConstraintLayout? = itemView.findViewById<ConstraintLayout>(R.id.c_main)

        init {
            itemView.setOnClickListener(View.OnClickListener { v: View? ->
                val position = getBindingAdapterPosition()
                if (listener != null) {
                    listener!!.onItemSelected(position)
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_language, parent, false)
        return LanguageViewHolder(view)
    }

    override fun onBindViewHolder( holder: LanguageViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        val language = languages[position]
        if (holder.nameView != null) holder.nameView!!.text = language.second
        if (holder.subtitleView != null) holder.subtitleView!!.text = language.first
        if (selectedPosition == position) {
            // 如果是选中状态，设置选中项的字体颜色
            if (holder.nameView != null) holder.nameView!!.setTextColor(
                Color.parseColor(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            )
            if (holder.subtitleView != null) holder.subtitleView!!.setTextColor(
                Color.parseColor(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            )
        } else {
            if (holder.nameView != null) holder.nameView!!.setTextColor(
                Color.parseColor(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            )
            if (holder.subtitleView != null) holder.subtitleView!!.setTextColor(
                Color.parseColor(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            )
        }


        if (selectedPosition == position) {
            // 如果是选中状态，设置选中项的背景
            if (holder.mainLayout != null) holder.mainLayout!!.setBackgroundResource(
                R.drawable.bg_item_language_ed
            )

        } else {

            if (holder.mainLayout != null) holder.mainLayout!!.setBackgroundResource(
                R.drawable.bg_item_language_m
            )


        }


        holder.itemView.setOnClickListener(View.OnClickListener { v: View? ->
            val previousSelectedPosition: Int = selectedPosition
            selectedPosition = position
            notifyItemChanged(selectedPosition) // 更新新的选中项
            if (previousSelectedPosition != RecyclerView.NO_POSITION) {
                notifyItemChanged(previousSelectedPosition) // 更新之前选中的项
            }
        })
    }

    override fun getItemCount(): Int {
        return languages.size
    }

    interface LanguageItemListener {
        fun onItemSelected(position: Int)
    }
}
