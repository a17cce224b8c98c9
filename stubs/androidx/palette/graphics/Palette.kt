// Stand-in for androidx.palette (not served here): only the dominant colour, the most frequent colour
// of the bitmap scaled down and reduced to 5 bits a channel, worked out off the main thread.
package androidx.palette.graphics

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.os.Looper

class Palette private constructor(private val dominant: Swatch?) {

    fun getDominantSwatch(): Swatch? = dominant

    fun getDominantColor(defaultColor: Int): Int = dominant?.rgb ?: defaultColor

    class Swatch(val rgb: Int, val population: Int)

    fun interface PaletteAsyncListener {
        fun onGenerated(palette: Palette?)
    }

    class Builder(private val bitmap: Bitmap) {

        fun generate(): Palette {
            val scale = Math.sqrt(112.0 * 112.0 / (bitmap.width.toDouble() * bitmap.height)).coerceAtMost(1.0)
            val small = if (scale < 1.0) Bitmap.createScaledBitmap(bitmap, maxOf(1, (bitmap.width * scale).toInt()), maxOf(1, (bitmap.height * scale).toInt()), false) else bitmap
            val pixels = IntArray(small.width * small.height)
            small.getPixels(pixels, 0, small.width, 0, 0, small.width, small.height)
            val counts = HashMap<Int, Int>()
            for (p in pixels) {
                if (Color.alpha(p) < 128) continue
                val key = (Color.red(p) shr 3 shl 10) or (Color.green(p) shr 3 shl 5) or (Color.blue(p) shr 3)
                counts[key] = (counts[key] ?: 0) + 1
            }
            val best = counts.maxByOrNull { it.value } ?: return Palette(null)
            val k = best.key
            val rgb = Color.rgb((k shr 10 and 31) shl 3, (k shr 5 and 31) shl 3, (k and 31) shl 3)
            return Palette(Swatch(rgb, best.value))
        }

        fun generate(listener: PaletteAsyncListener) {
            val main = Handler(Looper.getMainLooper())
            Thread {
                val palette = try { generate() } catch (e: RuntimeException) { null }
                main.post { listener.onGenerated(palette) }
            }.start()
        }
    }

    companion object {
        @JvmStatic
        fun from(bitmap: Bitmap): Builder = Builder(bitmap)
    }
}
