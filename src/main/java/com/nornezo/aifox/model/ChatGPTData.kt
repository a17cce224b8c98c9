package com.nornezo.aifox.model

import app.ui.LocaleHelper
import app.util.StringDecoder
import java.util.Locale

@JvmField
val defaultText = StringDecoder.decode(byteArrayOf(), byteArrayOf())
var languageName: String = StringDecoder.decode(
    byteArrayOf(),
    byteArrayOf()
) + LocaleHelper.getCurrentLocale()
    .getDisplayName(Locale.US) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
@JvmField
val fallbackText = StringDecoder.decode(byteArrayOf(), byteArrayOf())
