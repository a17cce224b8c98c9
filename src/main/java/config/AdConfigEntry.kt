package config

import android.app.Application
import com.evmenex.vanix.SuperAd

/** Hooks the app into the ad config: a remote config result retries the ad loads. */
object AdConfigEntry {
    fun init(app: Application) {
        SuperAd.setConfigListener()
    }
}
