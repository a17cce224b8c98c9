package app.gift

import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.Utils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.net.URI

/** Downloads a gift's animation into the cache folder (named by the URL's last path part) and hands its path over on the main thread. */
class FileDownloader(private val client: OkHttpClient = OkHttpClient()) {

    fun download(url: String, onDone: (String) -> Unit) {
        val target = File(Utils.getApp().cacheDir, URI(url).path.substringAfterLast('/'))
        client.newCall(Request.Builder().url(url).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {}

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    val body = it.body ?: return
                    if (!it.isSuccessful) return
                    val part = File(target.path + ".part")
                    part.outputStream().use { out -> body.byteStream().copyTo(out) }
                    if (!part.renameTo(target)) return
                }
                Handler(Looper.getMainLooper()).post { onDone(target.absolutePath) }
            }
        })
    }
}
