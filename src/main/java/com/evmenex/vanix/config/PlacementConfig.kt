package com.evmenex.vanix.config

import app.config2.AdGroup2
import app.config2.ConnectionSettingsOverride
import com.evmenex.vanix.api.AdFormat

data class PlacementConfig(val adUnitId : String
,val formats : Set<AdFormat>, val fullscreenConfig: FullscreenConfig=
    FullscreenConfig.DEFAULT,
val title : String? = null,
val nativeConfig: AdGroup2?= null,
val keywords:Set<String> = emptySet(),
val extras: ConnectionSettingsOverride = ConnectionSettingsOverride()
)
{

}
