package app.adapter

import androidx.recyclerview.widget.RecyclerView

abstract class AbstractListAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var items: List<T>
}
