package app.ads

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.evmenex.vanix.gma.GmaPlugin
import ad.adapter.AdRequest3
import ad.adapter.AdLoader
import app.util.StringDecoder

class AdLoadListener2(val plugin: GmaPlugin, val request: AdRequest3, val callback: (Result<AdLoader>) -> Unit) : AdLoadCallback<Any> {
    override fun onAdLoaded(ad: Any) {
      plugin.runOnMain { loadAndNotify(plugin, request, callback, ad) }
    }

    companion object {
      private fun loadAndNotify(
        plugin: GmaPlugin, request: AdRequest3, callback: (Result<AdLoader>) -> Unit, ad: Any
      ) {
        plugin.reporter.reportPlatformId(plugin.platform, request.readConfig().unitId)
        callback(Result.success(GmaAdWrapper(plugin, ad, request.readFormat(), request.readConfig().unitId, StringDecoder.a(byteArrayOf(), byteArrayOf()))))
      }
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
      callback(Result.failure(IllegalStateException(plugin.toLoadFailure(error).readName)))
    }
  }
