/*
 * Shows the native ad kept in NativeAdHolder on a full screen with a close icon. onCreate inflates
 * the binding, applies edge-to-edge, then either finishes at once when the holder has no ad or
 * fills the views through populateAdViews. Back presses from the system or the close icon, and
 * destruction, are reported to NativeAdHolder before the superclass handles them.
 */
package com.nornezo.aifox.admob

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nornezo.aifox.R
import com.nornezo.aifox.admob.FullNativeAdBinding
import app.ui.LocaleHelper as LocaleContextHelper
import oc.WindowHelper
import com.nornezo.aifox.admob.NativeAdHolder

class FullNativeAdActivity : AppCompatActivity() {
    val binding: FullNativeAdBinding by lazy {
        FullNativeAdBinding.inflate(layoutInflater)
    }

    override fun attachBaseContext(newBase: Context?) {
        // Wrapping the base context before super makes every resource lookup in this activity go
        // through the context LocaleContextHelper returns.
        super.attachBaseContext(LocaleContextHelper.wrapContext(newBase!!));
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        WindowHelper.applyEdgeToEdge(this)
        // With no ad there is nothing to bind, so the screen closes before the close listener is
        // ever set.
        if (NativeAdHolder.ad == null) {
            finish()
            return
        }
        val ad = NativeAdHolder.ad
        if (ad != null) {
            val adView = binding.nativeAdView
            populateAdViews(ad, adView)
        }
        findViewById<ImageView>(R.id.close).setOnClickListener { onCloseClicked() }
    }

    override fun onDestroy() {
        NativeAdHolder.onDestroy()
        super.onDestroy()
    }

    override fun onBackPressed() {
        NativeAdHolder.onBackPressed()
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Passing 0, 0 turns off the transition animation each time the activity resumes.
        overridePendingTransition(0, 0)
    }

    private fun onCloseClicked() {
        // Routes the close icon through onBackPressed, so NativeAdHolder hears about it exactly as
        // it does about a system back press.
        onBackPressed()
    }

    /**
     * Every asset view is registered on adView and filled before setNativeAd runs at the end,
     * which is why that call comes last.
     */
    fun populateAdViews(ad: NativeAd, adView: NativeAdView) {
        adView.mediaView = binding.adMedia
        adView.headlineView = binding.adHeadline
        adView.bodyView = binding.adBody
        adView.callToActionView = binding.adCallToAction
        binding.adIcon.apply {
            // Clipping to the outline trims the icon drawable to the view's outline shape.
            setClipToOutline(true)
            adView.iconView = this
        }

        binding.adHeadline.text = ad.getHeadline()
        binding.adMedia.mediaContent = ad.getMediaContent()

        // A missing body or call to action uses INVISIBLE, which keeps its space in the layout,
        // while a missing icon below uses GONE and collapses it.
        if (ad.body == null) {
            binding.adBody.visibility = View.INVISIBLE
            binding.adBody.text = ""
        } else {
            binding.adBody.visibility = View.VISIBLE
            binding.adBody.text = ad.body
        }

        if (ad.callToAction == null) {
            binding.adCallToAction.visibility = View.INVISIBLE
            binding.adCallToAction.text = ""
        } else {
            binding.adCallToAction.visibility = View.VISIBLE
            binding.adCallToAction.text = ad.callToAction
        }

        if (ad.icon == null) {
            binding.adIcon.visibility = View.GONE
        } else {
            binding.adIcon.visibility = View.VISIBLE
            binding.adIcon.setImageDrawable(ad.getIcon()!!.getDrawable())
        }

        val vc = ad.getMediaContent()!!.videoController
        // Video lifecycle callbacks are attached only when the media content actually holds video.
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(object :
                VideoController.VideoLifecycleCallbacks() {
                override fun onVideoEnd() {
                    super.onVideoEnd()
                }
            })
        }
        adView.setNativeAd(ad)
    }
}
