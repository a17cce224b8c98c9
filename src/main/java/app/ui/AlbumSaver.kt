package app.ui

import android.graphics.Bitmap
import app.util.StringDecoder
import com.blankj.utilcode.util.ImageUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AlbumSaver {
    @JvmField
    val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    fun saveToAlbum(bitmap: Bitmap, callback: () -> Unit) {
        // 启动一个协程在IO线程中执行保存操作
        CoroutineScope(Dispatchers.IO).launch {
            // 保存图片到相册（PNG格式，不回收原图）
            ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG, false)
            // 切回主线程执行回调
            withContext(Dispatchers.Main) {
                callback()
            }
        }
    }
}
