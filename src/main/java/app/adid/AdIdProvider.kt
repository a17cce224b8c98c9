package app.adid

import android.content.Context
import com.google.common.util.concurrent.ListenableFuture
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresPermission
import androidx.privacysandbox.ads.adservices.adid.AdId
import androidx.privacysandbox.ads.adservices.adid.AdIdManager
import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.CancellationException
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
            val adIdManager = AdIdManager.obtain(context)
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
    @RequiresPermission("android.permission.ACCESS_ADSERVICES_AD_ID")
    abstract fun getAdIdAsync(): ListenableFuture<AdId>


    class AdIdFutureImpl(private val mAdIdManager: AdIdManager) : AdIdProvider() {
        @DoNotInline
        @RequiresPermission("android.permission.ACCESS_ADSERVICES_AD_ID")
        override fun getAdIdAsync(): ListenableFuture<AdId> {
            val scope = CoroutineScope(Dispatchers.Default)
            val deferred = scope.async { mAdIdManager.getAdId() }
            return CallbackToFutureAdapter.getFuture { completer ->
                deferred.invokeOnCompletion { cause ->
                    if (cause == null) completer.set(deferred.getCompleted())
                    else if (cause is CancellationException) completer.setCancelled()
                    else completer.setException(cause)
                }
                null
            }
        }
    }
}
