package app.ads

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.evmenex.vanix.gma.GmaPlugin
import ad.adapter.AdRequest3
import ad.adapter.LoadOutcome
import app.util.StringDecoder

class AdLoadListener2(val plugin: GmaPlugin, val request: AdRequest3, val callback: (LoadOutcome) -> Unit) : AdLoadCallback<Any> {
    override fun onAdLoaded(ad: Any) {
      GmaPlugin.postToHandler(plugin) { loadAndNotify(plugin, request, callback, ad) }
    }

    companion object {
      private fun loadAndNotify(
        plugin: GmaPlugin, request: AdRequest3, callback: (LoadOutcome) -> Unit, ad: Any
      ) {
        plugin.loader.track(request.readConfig().unitId)
        callback(LoadOutcome.LoadPayload(GmaAdWrapper(plugin, ad, request.readFormat(), request.readConfig().unitId, StringDecoder.a(byteArrayOf(), byteArrayOf()))))
      }
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
      callback(GmaPlugin.toOutcome(plugin, error))
    }
  }
