package app.ui

import android.content.Context
import android.widget.ImageView
import app.util.StringDecoder
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.nornezo.aifox.R
import com.bumptech.glide.request.RequestOptions
import java.io.File
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * 图片缓存工具类。
 * 管理应用级别的图片缓存目录和加载。
 */
object ImageCacheHelper {
    private val cachePath: String =
        Utils.getApp().cacheDir.toString() + File.separator + StringDecoder.decode(byteArrayOf(), byteArrayOf())

    fun init(context: Context) {
    }

    fun getCachePath(): String = cachePath

    fun isCached(): Boolean = File(cachePath).exists()

    /** 加载缓存图片到 ImageView */
    fun loadCachedImage(context: Context, view: ImageView) {
        if (isCached()) {
            Glide.with(context).load(cachePath)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .apply(RequestOptions().circleCrop())
                .error(R.mipmap.icon_tx)
                .into(view)
        }
    }
}
