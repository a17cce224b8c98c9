package com.evmenex.vanix.config

import app.config2.AdGroup2
import app.config2.ConnectionSettingsOverride
import com.evmenex.vanix.api.AdFormat

data class PlacementConfig(val adSlot : String
,val formatSet : Set<AdFormat>, val fullscreenSettings: FullscreenConfig=
    FullscreenConfig.DEFAULT,
val titleText : String? = null,
val rotationPolicy: AdGroup2?= null,
val keywordSet:Set<String> = emptySet(),
val extrasValue: ConnectionSettingsOverride = ConnectionSettingsOverride()
)
{

}
