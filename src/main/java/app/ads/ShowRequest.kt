package app.ads

import app.config2.AdConfig2
import com.evmenex.vanix.config.FullscreenConfig

internal data class ShowRequest(val adUnits: List<AdRequest2>, val config: FullscreenConfig, val listener: AdConfig2, val context: AdLoadTask, val flags: Int, val tag: String)
