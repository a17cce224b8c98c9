package app.util

import android.app.Activity
import com.nornezo.aifox.activity.OpenWebActivity

object WebPageLauncher {
    fun openWebPageOne(activity: Activity) {
        val url = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        OpenWebActivity.start(activity, url)
    }

    fun openWebPageTwo(activity: Activity) {
        val url = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        OpenWebActivity.start(activity, url)
    }

    const val pageLimitLarge = 20
    const val pageLimitSmall = 10
    const val retryLimit = 10
    const val tabCount = 3
    const val historyDepth = 3
    const val cacheLimit = 10
    const val timeoutLarge = 20
    const val timeoutMedium = 20
    const val batchSize = 5
    const val batchLimit = 15
}
