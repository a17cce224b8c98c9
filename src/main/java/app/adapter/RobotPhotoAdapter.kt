package app.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemPhotoBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.nornezo.aifox.network.output.ImageBean
import com.nornezo.aifox.network.output.RobotConfig
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import jp.wasabeef.glide.transformations.BlurTransformation

class RobotPhotoAdapter(var robot: RobotConfig) : RecyclerView.Adapter<BindingViewHolder<ItemPhotoBinding>>() {

    // The robot's main image comes first, followed by its photo images
    var photos: MutableList<ImageBean> = robot.getPhotoImage().toMutableList().also { it.add(0, ImageBean().apply {
        url = robot.img
    }) }
    var listener: OnPhotoClickListener? = null

    override fun getItemCount(): Int {
        return photos.size
    }

    // New photos are inserted right after the main image
    fun addPhotos(photos: List<ImageBean>) {
        if (this.photos.size < 1) return
        this.photos.addAll(1, photos)
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: BindingViewHolder<ItemPhotoBinding>, position: Int) {

        val photo = photos[position]
        val isLock = photo.isPhotoLockImage && !photo.unlocked

        if (isLock) {
            holder.binding.lockLayout.visibility = View.VISIBLE
            Glide.with(holder.itemView).load(photo.url)
                .apply(RequestOptions.bitmapTransform(BlurTransformation(50, 3)))
                .listener(LockedPhotoLoadListener(holder))
                .into(holder.binding.icon)
        } else {
            holder.binding.lockLayout.visibility = View.GONE
            Glide.with(holder.itemView).load(photo.url)
                .listener(PhotoLoadListener(holder))
                .into(holder.binding.icon)
        }

        holder.itemView.setOnClickListener {
            listener?.onPhotoClicked(robot, photo.url ?: "", isLock, position, photo)
        }
    }



    class LockedPhotoLoadListener(private val holder: BindingViewHolder<ItemPhotoBinding>) : RequestListener<Drawable?> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable?>,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable?>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            holder.binding.shimmerLayout.hideShimmer()
            return false
        }

    }

    class PhotoLoadListener(private val holder: BindingViewHolder<ItemPhotoBinding>) : RequestListener<Drawable?> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable?>,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable?>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            holder.binding.shimmerLayout.hideShimmer()
            return false
        }

    }


    interface OnPhotoClickListener {
        fun onPhotoClicked(robot: RobotConfig, resourceUrl: String, isLock: Boolean, position: Int, image: ImageBean)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BindingViewHolder<ItemPhotoBinding> {
        return BindingViewHolder(ItemPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
