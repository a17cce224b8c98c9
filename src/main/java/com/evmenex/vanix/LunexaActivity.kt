package com.evmenex.vanix

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider

import app.ads.FailureViewModel
import app.ads.PendingStateFactory2
import app.ads.PendingStates
import app.ads.EdgeToEdge
import app.ads.TimedEvent
import app.config2.AdUnit
import app.config2.LoadingIndicatorSettings
import ad.adapter.AdEventListener

import com.evmenex.vanix.config.WebLoadingStyle
import com.evmenex.vanix.internal.CloseButtonView

import app.util.StringDecoder

import java.util.Locale
import java.util.UUID

class LunexaActivity : ComponentActivity() {

    private var webView: WebView? = null

    private var finishRequested = false
    private var destroyed = false

    private val viewModel: FailureViewModel by viewModels { createViewModelFactory(this) }

    data class IndicatorHolder(val container: View, val layoutParams: FrameLayout.LayoutParams)

    @android.annotation.SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val session = getSession() ?: return finishWithError(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val root = FrameLayout(this).apply { setBackgroundColor(Color.WHITE) }
        setContentView(root)
        EdgeToEdge.enableEdgeToEdge(this, root)

        val webContainer = FrameLayout(this)
        root.addView(webContainer, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ))

        val indicator = createLoadingIndicator(session.source.loadingIndicator)
        val navigator = WebView(this).apply {
            setBackgroundColor(Color.WHITE)
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.loadsImagesAutomatically = true
            settings.setSupportMultipleWindows(false)

            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                    indicator.container.visibility = View.VISIBLE
                }

                override fun onPageFinished(view: WebView, url: String?) {
                    indicator.container.visibility = View.GONE
                    if (!finishRequested && !viewModel.isFailed && !viewModel.isVisible) {
                        viewModel.isVisible = true
                        viewModel.source?.settings?.onLoaded()
                    }
                }

                override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                    if (destroyed || isChangingConfigurations) return
                    if (!request.isForMainFrame) return
                    if (!viewModel.isVisible) {
                        finishWithError(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + error.errorCode)
                    }
                }

                override fun onReceivedHttpError(
                    view: WebView,
                    request: WebResourceRequest,
                    errorResponse: WebResourceResponse
                ) {
                    if (destroyed || isChangingConfigurations) return
                    if (!request.isForMainFrame) return
                    if (!viewModel.isVisible && errorResponse.statusCode >= 400) {
                        finishWithError(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + errorResponse.statusCode)
                    }
                }

                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    if (request.isForMainFrame && request.hasGesture() && !viewModel.isFailed) {
                        viewModel.source?.settings?.onClicked()
                    }
                    val scheme = request.url.scheme?.lowercase(Locale.ROOT)
                    return scheme != StringDecoder.decode(byteArrayOf(), byteArrayOf()) && scheme != StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
            }
        }
        webView = navigator

        webContainer.addView(navigator, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ))
        root.addView(indicator.container, indicator.layoutParams)

        val closeButton = CloseButtonView(
            this,
            session.source.closeStyle,
            session.source.durationMillis,
            session.createdAt,
            session.source.showCountdown,
            session.source.allowEarlyClose
        ).apply {
            setOnClickListener { if (canDismiss()) finishSession(false) }
            attachTo(root)
        }

        if (!viewModel.isFailed && !viewModel.isReady) {
            viewModel.isReady = true
            viewModel.source?.settings?.onShown()
        }

        val savedState = savedInstanceState?.getBundle(STATE_KEY)
        if (savedState == null || navigator.restoreState(savedState) == null) {
            navigator.loadUrl(session.source.url)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val state = Bundle()
        webView?.saveState(state)
        outState.putBundle(STATE_KEY, state)
        super.onSaveInstanceState(outState)
    }

    override fun onPause() {
        webView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        if (canDismiss()) finishSession(true)
    }

    override fun onDestroy() {
        destroyed = true
        webView?.apply {
            stopLoading()
            webViewClient = WebViewClient()
            loadUrl(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            destroy()
        }
        webView = null
        super.onDestroy()
    }

    fun dismiss() {
        finishSession(false)
    }

    private fun finishSession(fromBackPress: Boolean) {
        if (finishRequested) return
        finishRequested = true

        val vm = viewModel
        if (fromBackPress) {
            if (!vm.isFailed) {
                vm.isFailed = true
                vm.source?.settings?.onCloseRequested()
            }
        } else {
            if (!vm.isFailed) {
                vm.isFailed = true
                vm.source?.settings?.onDismissed()
            }
        }
        finish()
    }

    private fun finishWithError(message: String) {
        if (!destroyed && !isChangingConfigurations && !finishRequested) {
            finishRequested = true
            viewModel.notifyFailed(message)
        }
        finish()
    }

    internal fun getSession(): TimedEvent? = viewModel.source as? TimedEvent

    private fun canDismiss(): Boolean {
        val session = getSession() ?: return false
        return session.source.allowEarlyClose || SystemClock.elapsedRealtime() - session.createdAt >= session.source.durationMillis
    }

    fun createLoadingIndicator(settings: LoadingIndicatorSettings): IndicatorHolder {
        return when (settings.style()) {
            WebLoadingStyle.TOP_BAR -> createProgressBar(Gravity.TOP, 0)

            WebLoadingStyle.BOTTOM_BAR -> createProgressBar(Gravity.BOTTOM, 0)

            WebLoadingStyle.TOP_LEFT_CIRCLE -> {
                val circle = ProgressBar(this).apply {
                    indeterminateTintList = ColorStateList.valueOf(Color.parseColor("#6248DF"))
                }
                IndicatorHolder(
                    circle,
                    FrameLayout.LayoutParams(
                        dpToPx(30),
                        dpToPx(30),
                        Gravity.TOP or Gravity.START
                    ).apply {
                        topMargin = dpToPx(10)
                        leftMargin = dpToPx(12)
                    }
                )
            }
        }
    }

    fun createProgressBar(gravity: Int, safeTop: Int): IndicatorHolder {
        val progressBar = ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal).apply {
            isIndeterminate = true
            indeterminateTintList = ColorStateList.valueOf(Color.parseColor("#6248DF"))
        }
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            dpToPx(3),
            gravity
        )
        if (gravity == Gravity.TOP) params.topMargin = safeTop else params.bottomMargin = safeTop
        return IndicatorHolder(progressBar, params)
    }

    private fun dpToPx(value: Int): Int = (value * resources.displayMetrics.density).toInt()

    companion object {

        @JvmField
        val EXTRA_URL_KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val STATE_KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        private fun createViewModelFactory(activity: LunexaActivity): ViewModelProvider.Factory =
            PendingStateFactory2(activity.intent.getStringExtra(EXTRA_URL_KEY))

        fun launch(activity: Activity, adUnit: AdUnit, listener: AdEventListener) {
            val key = UUID.randomUUID().toString()
            PendingStates.pendingStates[key] = TimedEvent(adUnit, listener)
            val launch = runCatching {
                activity.startActivity(Intent(activity, LunexaActivity::class.java).putExtra(EXTRA_URL_KEY, key))
            }
            if (launch.isFailure) {
                val state = PendingStates.pendingStates.remove(key) as? app.ads.AdConfigProvider
                state?.settings?.onFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }
}
