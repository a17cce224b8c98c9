package ad.adapter

import android.app.Activity
import com.google.android.libraries.ads.mobile.sdk.MobileAds

/** Recognises the ad SDK's own activities by their package. */
object ActivityFilter {
    private val sdkPackage: String = MobileAds::class.java.name.substringBeforeLast('.')

    fun matches(className: String): Boolean = className.startsWith("$sdkPackage.")

    fun isExcluded(activity: Activity): Boolean = matches(activity.javaClass.name)

    fun isIgnored(activity: Activity): Boolean = matches(activity.javaClass.name)
}
