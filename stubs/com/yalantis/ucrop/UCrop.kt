// Stand-in for uCrop (com.yalantis:ucrop, not served here): the members the app calls. start() opens
// UCropActivity, which centre-crops the source image to the aspect ratio, scales it within the max size,
// writes it to the destination and returns RESULT_OK with request code 69, as the library does.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import java.io.File

class UCrop private constructor(private val intent: Intent) {
    fun withAspectRatio(x: Float, y: Float) = apply { intent.putExtra("ratio", floatArrayOf(x, y)) }
    fun withMaxResultSize(width: Int, height: Int) = apply { intent.putExtra("max", intArrayOf(width, height)) }
    fun withOptions(options: Options) = apply { intent.putExtra("format", options.format.name) }
    fun start(activity: Activity) = activity.startActivityForResult(intent.setClass(activity, UCropActivity::class.java), REQUEST_CROP)
    fun j(activity: Activity) = start(activity)

    class Options {
        var format = Bitmap.CompressFormat.JPEG
        fun setCompressionFormat(format: Bitmap.CompressFormat) { this.format = format }
        fun r(value: Boolean) {}
        fun n(value: Int) {}
        fun l(value: Int) {}
        fun b(color: Int) {}
        fun B(color: Int) {}
        fun E(color: Int) {}
        fun z(color: Int) {}
        fun w(color: Int) {}
        fun D(title: String) {}
        fun e(label: String) {}
    }

    companion object {
        const val REQUEST_CROP = 69
        fun of(source: Uri, destination: Uri) = UCrop(Intent().putExtra("source", source).putExtra("output", destination))
        fun getOutput(data: Intent): Uri? = data.getParcelableExtra("output")
    }
}

class UCropActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val source = intent.getParcelableExtra<Uri>("source")!!
        val output = intent.getParcelableExtra<Uri>("output")!!
        val bitmap = contentResolver.openInputStream(source)!!.use { BitmapFactory.decodeStream(it) }
        val ratio = intent.getFloatArrayExtra("ratio") ?: floatArrayOf(bitmap.width.toFloat(), bitmap.height.toFloat())
        val w = minOf(bitmap.width, (bitmap.height * ratio[0] / ratio[1]).toInt())
        val h = (w * ratio[1] / ratio[0]).toInt()
        var cropped = Bitmap.createBitmap(bitmap, (bitmap.width - w) / 2, (bitmap.height - h) / 2, w, h)
        val max = intent.getIntArrayExtra("max")
        if (max != null && (w > max[0] || h > max[1])) {
            val scale = minOf(max[0].toFloat() / w, max[1].toFloat() / h)
            cropped = Bitmap.createScaledBitmap(cropped, (w * scale).toInt(), (h * scale).toInt(), true)
        }
        File(output.path!!).outputStream().use {
            cropped.compress(Bitmap.CompressFormat.valueOf(intent.getStringExtra("format") ?: "JPEG"), 100, it)
        }
        setResult(RESULT_OK, Intent().putExtra("output", output))
        finish()
    }
}
