package com.nornezo.aifox.model

import androidx.annotation.Keep
import app.util.StringDecoder

@Keep
class ResponseFormat {
    var type: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
}
