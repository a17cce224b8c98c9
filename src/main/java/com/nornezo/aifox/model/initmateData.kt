package com.nornezo.aifox.model

import androidx.annotation.Keep
import app.ui.LocaleHelper
import app.util.StringDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Keep
data class initmateData(
    val current_time: String,
    val language: String,
    val user_level: Int,
    val output_json: String,
) {
    companion object {
        fun create(userLevel: Int): initmateData {
            // 1. Get Date Time string
            val formatter = SimpleDateFormat(
                StringDecoder.decode(
                    byteArrayOf(), byteArrayOf(),
                ), Locale.getDefault(),
            )
            val dateTimeString = formatter.format(Date())

            // 2. Get the current locale's display name
            val country = LocaleHelper.getCurrentLocale().getDisplayName(Locale.US)
            // 3. Construct and return the data object
            return initmateData(
                current_time = dateTimeString,
                language = country,
                user_level = userLevel,
                output_json = StringDecoder.decode(
                    byteArrayOf(), byteArrayOf(),
                ),
            )
        }
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(current_time)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(language)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(user_level)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(output_json)
            .append(")")
        return sb.toString()
    }
}
