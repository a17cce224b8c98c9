package app.ads2

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.robot.AppPrefs
import app.util.StringDecoder
import ad.request.AdFactory
import ad.request.NativeAdViews
import ad.request.PlatformFilter
import com.google.android.libraries.ads.mobile.sdk.common.AdChoicesView
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import com.nornezo.aifox.R
import com.evmenex.vanix.SuperAd
import com.evmenex.vanix.api.AdFormat
import com.evmenex.vanix.api.AdPlatform
import com.evmenex.vanix.api.SuperAdLogLevel
import com.evmenex.vanix.config.firebase.DefaultRemoteConfigProvider
import org.json.JSONException
import org.json.JSONObject

object NativeAdFactory {
    @JvmField
    val TAG_SDK: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val TAG_VERSION: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val TAG_PLATFORM: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val TAG_PACKAGE: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val TAG_SIGNATURE: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val TAG_BUILD: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val TAG_DEVICE: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val TAG_REGION: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val TAG_LABEL: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val TAG_NOTICE: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val TEST_PLACEMENT: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val CONFIG_JSON: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @Volatile
    @JvmField
    var initialized: Boolean = false

    @JvmStatic
    fun getConfigJson(): String = try {
        JSONObject(CONFIG_JSON).toString(2)
    } catch (e: JSONException) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message
    }

    @JvmStatic
    @Synchronized
    fun init(application: Application) {
        if (initialized) return

        val filter = PlatformFilter.Builder()
            .configJson(CONFIG_JSON)
            .adFactory(object : AdFactory {
                override fun createAdFor(
                    context: Context,
                    platform: AdPlatform,
                    format: AdFormat,
                    placement: String
                ): NativeAdViews? {
                    return buildNativeAd(context, platform, format, placement)
                }
            })
            .logLevel(SuperAdLogLevel.NONE)
            .remoteConfigProvider(DefaultRemoteConfigProvider())
            .build()

        SuperAd.initialize(
            application,
            filter,
            AppPrefs.getKv() ?: throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        )
        initialized = true
    }

    @JvmStatic
    fun getDebugInfo(context: Context): String {
        val buildFlag = try {
            context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            ).metaData?.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf())).orEmpty()
        } catch (e: Throwable) {
            ""
        }

        return buildString {
            appendLine(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            appendLine(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + context.packageName)
            appendLine(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + buildFlag)
            appendLine()
            appendLine(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            appendLine(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            appendLine(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + SuperAd.hasSdkInstance())
        }
    }

    private fun buildNativeAd(
        context: Context,
        platform: AdPlatform,
        format: AdFormat,
        placement: String?
    ): NativeAdViews? {
        if (platform != AdPlatform.ADMOB) return null
        if (format == AdFormat.FULLSCREEN_NATIVE) return inflateFullscreenAd(context)

        val density = context.resources.displayMetrics.density
        val background = if (placement != NativeAdFactory.TEST_PLACEMENT &&
            placement != StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ) {
            R.color.white
        } else {
            R.drawable.bg_ad
        }

        val root = NativeAdView(context).apply {
            setBackgroundResource(background)
            setPadding(
                density.toPixels(16),
                density.toPixels(12),
                density.toPixels(16),
                density.toPixels(12)
            )
        }

        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        }

        val header = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }

        val icon = ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                density.toPixels(48),
                density.toPixels(48)
            )
        }

        val textContainer = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1f
            ).apply {
                marginStart = density.toPixels(12)
            }
        }

        val headline = TextView(context).apply {
            setTextColor(Color.rgb(32, 32, 32))
            textSize = 16f
            maxLines = 1
        }

        val body = TextView(context).apply {
            setTextColor(Color.rgb(100, 100, 100))
            textSize = 13f
            maxLines = 2
        }

        val cta = TextView(context).apply {
            gravity = Gravity.CENTER
            setBackgroundColor(Color.rgb(48, 110, 196))
            setPadding(
                density.toPixels(16),
                density.toPixels(9),
                density.toPixels(16),
                density.toPixels(9)
            )
            setTextColor(Color.WHITE)
            textSize = 14f
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = density.toPixels(12)
            }
        }

        textContainer.addView(headline)
        textContainer.addView(body)
        header.addView(icon)
        header.addView(textContainer)
        content.addView(header)
        content.addView(cta)
        root.addView(content)

        val choices = AdChoicesView(context).apply {
            root.addView(
                this,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP or Gravity.END
                )
            )
        }

        return NativeAdViews(
            root = root,
            mediaView = null,
            adChoicesView = choices,
            icon = icon,
            headline = headline,
            advertiser = null,
            body = body,
            cta = cta
        )
    }

    private fun inflateFullscreenAd(context: Context): NativeAdViews {
        val root = LayoutInflater.from(context)
            .inflate(R.layout.layout_fullscreen_native_ad, null, false) as NativeAdView

        val mediaView = root.findViewById<MediaView>(R.id.ad_media).apply {
            setImageScaleType(ImageView.ScaleType.CENTER_CROP)
        }

        return NativeAdViews(
            root = root,
            headline = root.findViewById(R.id.ad_headline),
            advertiser = root.findViewById(R.id.ad_advertiser),
            body = root.findViewById(R.id.ad_body),
            cta = root.findViewById(R.id.ad_call_to_action),
            icon = root.findViewById(R.id.ad_app_icon),
            adChoicesView = root.findViewById(R.id.ad_choices),
            mediaView = mediaView
        )
    }

    private fun Float.toPixels(dp: Int): Int = (this * dp).toInt()
}
