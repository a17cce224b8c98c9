package app.adid

import android.content.Context
import com.google.common.util.concurrent.ListenableFuture
import f.t_2
import f.v0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * [AdIdProvider] provides the advertising ID asynchronously.
 */
abstract class AdIdProvider {
    companion object {
        @JvmStatic
        fun create(context: Context): AdIdProvider? {
            val adIdManager = u5.b_2.a.a(context)
            return adIdManager?.let {
                AdIdFutureImpl(adIdManager)
            }
        }
    }

    /**
     * Returns the advertising ID.
     *
     * @return a future of the ad ID
     */
    @v0_2("android.permission.ACCESS_ADSERVICES_AD_ID")
    abstract fun getAdIdAsync(): ListenableFuture<u5.a_2>


    class AdIdFutureImpl(private val mAdIdManager: u5.b_2) : AdIdProvider() {
        @t_2
        @v0_2("android.permission.ACCESS_ADSERVICES_AD_ID")
        override fun getAdIdAsync(): ListenableFuture<u5.a_2> {
            val scope = CoroutineScope(Dispatchers.Default)
            val deferred = scope.async { mAdIdManager.a() }
            return f6.b_2.c(deferred, null, 1, null)
        }
    }
}
