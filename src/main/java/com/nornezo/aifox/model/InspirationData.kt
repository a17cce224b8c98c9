package com.nornezo.aifox.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Locale
import app.ui.LocaleHelper
import app.util.StringDecoder

@Keep
data class InspirationData(
    @SerializedName("language")
    var model: String = LocaleHelper.getCurrentLocale().getDisplayName(Locale.US),
    @SerializedName("output_json")
    var outputJson: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
)
