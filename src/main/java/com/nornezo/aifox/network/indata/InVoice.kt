package com.nornezo.aifox.network.indata

import androidx.annotation.Keep

@Keep
class InVoice(var bot_id: Int, var text: String, var stream: Boolean = false)
