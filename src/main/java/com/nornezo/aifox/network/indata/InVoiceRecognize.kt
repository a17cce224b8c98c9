package com.nornezo.aifox.network.indata

import androidx.annotation.Keep

@Keep
class InVoiceRecognize(var ext: String, var src: String)
