package com.nornezo.aifox.network.output

import androidx.annotation.Keep

@Keep
class OutAudio(val audio: String, val finish_reason: String, val ext: String, val type: Int)
