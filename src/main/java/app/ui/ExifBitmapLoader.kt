package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.widget.Toast
import app.util.StringDecoder
import com.blankj.utilcode.util.UriUtils
import com.nornezo.aifox.R
import java.io.IOException

object ExifBitmapLoader {
    fun loadRotatedBitmap(path: String?): Bitmap {
        val bitmap = BitmapFactory.decodeFile(path)
        return try {
            val exif = ExifInterface(path!!)
            val orientation = exif.getAttributeInt(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                ExifInterface.ORIENTATION_UNDEFINED
            )
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> rotateBitmap(bitmap!!, 90f)
                ExifInterface.ORIENTATION_ROTATE_180 -> rotateBitmap(bitmap!!, 180f)
                ExifInterface.ORIENTATION_ROTATE_270 -> rotateBitmap(bitmap!!, 270f)
                else -> bitmap!!
            }
        } catch (e: IOException) {
            bitmap!!
        }
    }

    fun loadRotatedBitmapFromUri(uri: Uri, context: Context): Bitmap? {
        val contentResolver = context.contentResolver
        return try {
            val inputStream = contentResolver.openInputStream(uri)
            val bitmap = BitmapFactory.decodeStream(inputStream)
            inputStream?.close()

            // 按 EXIF 方向旋转（仅 Android 10+）
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val exif = ExifInterface(UriUtils.uri2File(uri) ?: return bitmap)
                val orientation = exif.getAttributeInt(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    ExifInterface.ORIENTATION_UNDEFINED
                )
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> return rotateBitmap(bitmap!!, 90f)
                    ExifInterface.ORIENTATION_ROTATE_180 -> return rotateBitmap(bitmap!!, 180f)
                    ExifInterface.ORIENTATION_ROTATE_270 -> return rotateBitmap(bitmap!!, 270f)
                }
            }
            bitmap
        } catch (e: Exception) {
            Toast.makeText(context, R.string.image_fail, Toast.LENGTH_LONG).show()
            null
        }
    }

    fun rotateBitmap(bitmap: Bitmap, degrees: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degrees)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
