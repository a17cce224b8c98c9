package app.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemSetupImageBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.nornezo.aifox.network.output.ImageBean
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageAdapter (var images: List<ImageBean>): RecyclerView.Adapter<BindingViewHolder<ItemSetupImageBinding>>(){

    var urlCallback: ((String) -> Unit)? = null;

    override fun getItemCount(): Int {
        return images.size
    }

    fun appendImages(images: List<ImageBean>) {
        (this.images as MutableList).addAll(images)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemSetupImageBinding>, position: Int) {
        Glide.with(holder.itemView)
            .load(images[position].url)
            .listener(ImageLoadListener(holder))
            .into(holder.binding.ivImage)

        holder.itemView.setOnClickListener {
            urlCallback?.invoke(images[position].url!!)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemSetupImageBinding> {
        return BindingViewHolder(
            ItemSetupImageBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    class ImageLoadListener(private val holder: BindingViewHolder<ItemSetupImageBinding>): RequestListener<Drawable>{
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            holder.binding.shimmerLayout.hideShimmer()
            return false
        }

    }
}
