package com.nornezo.aifox.model

import com.appsflyer.AppsFlyerLib
import com.blankj.utilcode.util.Utils
import com.google.gson.annotations.SerializedName
import app.ui.LocaleHelper
import app.util.StringDecoder
import java.util.Locale

data class UserInfo(
    @SerializedName("afId")
    var appsFlyerId: String,
    @SerializedName("country")
    var country: String
) {
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(appsFlyerId)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(country)
            .append(")")
        return sb.toString()
    }

    companion object {

        fun fromCurrentDevice(): UserInfo {
            val afId = AppsFlyerLib.getInstance().getAppsFlyerUID(Utils.getApp()) ?: ""
            val country = LocaleHelper.getCurrentLocale().getDisplayName(Locale.US)
            return UserInfo(appsFlyerId = afId, country = country)
        }
    }
}
