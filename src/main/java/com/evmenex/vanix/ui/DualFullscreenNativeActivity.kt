package com.evmenex.vanix.ui

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.core.view.OneShotPreDrawListener
import com.evmenex.vanix.R
import com.evmenex.vanix.api.AdFormat
import com.evmenex.vanix.api.AdPlatform
import configuration.AdConfig
import app.ads.AdLoadManager
import app.ads.AdLoadTask
import app.ads.BackCallbackRegistrar
import app.ads.BackPressHandler
import engine.DualFullscreenNativeViewModel
import engine.DualFullscreenNativeViewModelFactory
import app.ads.EdgeToEdge
import app.ads.FullscreenCallback
import app.ads.ViewRefresher
import app.ads.ViewRevealAction
import logging.AdLogger
import ad.request.NativeAdViews
import app.util.StringDecoder

class DualFullscreenNativeActivity : ComponentActivity() {
    val viewModel: DualFullscreenNativeViewModel by viewModels {
        DualFullscreenNativeViewModelFactory(intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
    }

    val progressTicker = ViewRefresher(this)
    val loadedAds = LinkedHashMap<Int, NativeAdViews>()

    lateinit var pageHost: FrameLayout
    lateinit var controlButton: TextView
    lateinit var pageIndicator: TextView
    lateinit var progressBars: List<ProgressBar>
    lateinit var themeColors: AdConfig.MediationConfig.NetworkSettings

    var resumed = false
    var destroyed = false
    var interactionLocked = false
    var adShowing = false
    var backCallback: Any? = null
    var lastCloseState: Boolean? = null
    var pendingPage: Int? = null
    var layoutListener: View.OnLayoutChangeListener? = null
    var trackedView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val value = viewModel.params
        if (value == null) {
            AdLogger.instance.defaultChannel
                .warn(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + placement() +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                )
            finish()
            return
        }

        AdLogger.instance.defaultChannel.info(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + placement() +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (viewModel.pacing.slideIndex + 1) +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (savedInstanceState != null) +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + value.config.retryPolicy.activeSlideIndex +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + value.config.retryPolicy.attempt +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + value.config.retryPolicy.retryDelayMillis +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + value.config.retryPolicy.retryCapMillis +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + value.config.mediationConfig.selector,
        )
        themeColors = value.config.mediationConfig.select(
            resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES,
        )
        setContentView(R.layout.superad_activity_dual_native)
        val root: FrameLayout = findViewById(R.id.superad_dual_root)
        EdgeToEdge.enableEdgeToEdge(this, root)
        root.setBackgroundColor(Color.parseColor(themeColors.primaryConfig))
        pageHost = findViewById(R.id.superad_dual_host)
        controlButton = findViewById(R.id.superad_dual_control)
        pageIndicator = findViewById(R.id.superad_dual_page_indicator)
        progressBars = listOf(
            findViewById(R.id.superad_dual_progress_first),
            findViewById(R.id.superad_dual_progress_second),
        )
        for (bar in progressBars) {
            bar.progressTintList = ColorStateList.valueOf(Color.parseColor(themeColors.primaryTint))
            bar.progressBackgroundTintList = ColorStateList.valueOf(Color.parseColor(themeColors.backgroundTint))
        }
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this))
        if (Build.VERSION.SDK_INT >= 33) {
            backCallback = BackCallbackRegistrar.register(this) { Unit }
        }
        controlButton.setOnClickListener {
            if (adShowing && !interactionLocked && viewModel.pacing.remainingUntil(SystemClock.elapsedRealtime()) == 0L) {
                if (viewModel.pacing.slideIndex == FIRST_INDEX) {
                    startDismiss(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } else {
                    closeAndFinish(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        }

        try {
            // Slides before the current one were already shown earlier; report each of them once.
            for (index in 0 until viewModel.pacing.slideIndex) {
                val state = viewModel
                if (state.processedSlides.add(index)) {
                    val sink = state.params?.eventSink
                    if (sink != null) {
                        val task = sink as AdLoadTask
                        AdLoadManager.processCandidate(
                            task.params,
                            task.config,
                            task.policy,
                            task.retryState,
                            task.placement,
                            index,
                            false,
                        )
                    }
                }
            }
            for (index in viewModel.pacing.slideIndex until 2) {
                val item = value.adUnits[index]
                val source = item.source
                if (source != null) {
                    val platform: AdPlatform = item.ad.platform
                    val format: AdFormat = item.ad.format
                    val views = source.loader.createViews(this, platform, format, source.networkName)
                    if (views != null) {
                        loadedAds[index] = views
                        val stored = loadedAds.getValue(index)
                        stored.closeButton?.visibility = View.GONE
                        stored.ratingView?.visibility = View.GONE
                        stored.starRatingView?.visibility = View.GONE
                        continue
                    }
                }
                finishWithError(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (index + 1))
                return
            }
            showCurrentPage(animate = value.flags == 1 && savedInstanceState == null)
        } catch (error: Exception) {
            AdLogger.instance.defaultChannel
                .error(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + placement() +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (viewModel.pacing.slideIndex + 1),
                    error,
                )
            finishWithError(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + error.javaClass.simpleName)
        }
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        AdLogger.instance.defaultChannel.debug(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + placement() +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (viewModel.pacing.slideIndex + 1) +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                viewModel.pacing.elapsedSince(SystemClock.elapsedRealtime()) +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adShowing +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + interactionLocked,
        )
        if (::controlButton.isInitialized) {
            tryShowPending()
        }
    }

    override fun onPause() {
        resumed = false
        val pacing = viewModel.pacing
        pacing.accumulatedMillis = pacing.elapsedSince(SystemClock.elapsedRealtime())
        pacing.resumedAt = null
        AdLogger.instance.defaultChannel.debug(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + placement() +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (viewModel.pacing.slideIndex + 1) +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                viewModel.pacing.elapsedSince(SystemClock.elapsedRealtime()),
        )
        if (::controlButton.isInitialized) {
            controlButton.removeCallbacks(progressTicker)
        }
        super.onPause()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val value = viewModel.params
        if (value == null || !::pageHost.isInitialized) return
        themeColors = value.config.mediationConfig.select(
            newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES,
        )
        AdLogger.instance.defaultChannel.debug(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + placement() +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + value.config.mediationConfig.selector +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES),
        )
        findViewById<View>(R.id.superad_dual_root)
            .setBackgroundColor(Color.parseColor(themeColors.primaryConfig))
        for (bar in progressBars) {
            bar.progressTintList = ColorStateList.valueOf(Color.parseColor(themeColors.primaryTint))
            bar.progressBackgroundTintList = ColorStateList.valueOf(Color.parseColor(themeColors.backgroundTint))
        }
        lastCloseState = null
        updatePageIndicator(viewModel.pacing.slideIndex)
        updateControls()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return if (interactionLocked) true else super.dispatchTouchEvent(ev)
    }

    override fun onDestroy() {
        destroyed = true
        AdLogger.instance.defaultChannel.debug(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + placement() +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (viewModel.pacing.slideIndex + 1) +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + isChangingConfigurations +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + isFinishing +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + viewModel.finished,
        )
        if (::pageHost.isInitialized) {
            for (index in 0 until pageHost.childCount) pageHost.getChildAt(index).animate().cancel()
            pageHost.removeAllViews()
        }
        if (::controlButton.isInitialized) {
            controlButton.removeCallbacks(progressTicker)
        }
        loadedAds.clear()
        layoutListener?.let { trackedView?.removeOnLayoutChangeListener(it) }
        layoutListener?.let {
            if (::controlButton.isInitialized) {
                controlButton.removeOnLayoutChangeListener(it)
            }
        }
        if (Build.VERSION.SDK_INT >= 33) BackCallbackRegistrar.unregister(this, backCallback)
        super.onDestroy()
    }

    // Closes the window or moves to the next slide once the countdown is over and auto-advance is on.
    fun autoAdvanceIfDue() {
        val params = viewModel.params
        if (params != null) {
            val fullscreenConfig = params.fullscreenConfig
            if (
                fullscreenConfig != null &&
                fullscreenConfig.autoAdvanceEnabled &&
                !interactionLocked &&
                adShowing &&
                viewModel.pacing.remainingUntil(SystemClock.elapsedRealtime()) == 0L
            ) {
                if (viewModel.pacing.slideIndex == FIRST_INDEX) {
                    startDismiss(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    return
                }
                closeAndFinish(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return
            }
        }
        AdLogger.instance.defaultChannel.debug(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + placement() +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (viewModel.pacing.slideIndex + 1) +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                viewModel.params?.fullscreenConfig?.autoAdvanceEnabled +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + interactionLocked +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adShowing +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                viewModel.pacing.remainingUntil(SystemClock.elapsedRealtime()),
        )
    }

    fun onPageShown(index: Int, views: NativeAdViews) {
        if (destroyed || viewModel.finished) return
        adShowing = true
        interactionLocked = false
        pendingPage = index
        AdLogger.instance.defaultChannel.debug(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + placement() +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (index + 1) +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resumed,
        )
        trackAdLayout(views)
        tryShowPending()
    }

    // Moves the control button below the ad's root view when the two overlap.
    fun positionControl(anchor: View) {
        if (!controlButton.isShown) return
        val anchorRect = Rect()
        val controlRect = Rect()
        controlButton.translationY = 0f
        if (
            anchor.isShown &&
            anchor.getGlobalVisibleRect(anchorRect) &&
            controlButton.getGlobalVisibleRect(controlRect) &&
            Rect.intersects(anchorRect, controlRect)
        ) {
            val overlap = anchorRect.bottom - controlRect.top
            controlButton.translationY = ((resources.displayMetrics.density * 8f).toInt() + overlap).toFloat()
        }
    }

    fun tryShowPending() {
        if (!resumed || !adShowing || interactionLocked || viewModel.finished) return
        if (!viewModel.finishActivity) {
            finishWithError(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }

        val index = pendingPage
        if (index != null) {
            pendingPage = null
            val state = viewModel
            if (!state.finished && state.dispatchedImpressions.add(index)) {
                val sink = state.params?.eventSink
                if (sink != null) {
                    (sink as AdLoadTask).onSlideImpression(index)
                }
            }
        }
        if (!viewModel.finishActivity || destroyed || isFinishing) return
        val pacing = viewModel.pacing
        val now = SystemClock.elapsedRealtime()
        if (pacing.resumedAt == null) {
            pacing.resumedAt = now
        }
        controlButton.removeCallbacks(progressTicker)
        progressTicker.run()
    }

    fun startDismiss(reason: String) {
        if (interactionLocked || !adShowing || viewModel.finished) return
        val now = SystemClock.elapsedRealtime()
        val pacing = viewModel.pacing
        pacing.accumulatedMillis = pacing.elapsedSince(now)
        pacing.resumedAt = null
        val tracker = viewModel.pacing
        if (tracker.slideIndex != FIRST_INDEX || tracker.remainingUntil(now) != 0L) {
            AdLogger.instance.defaultChannel.debug(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + placement() +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (viewModel.pacing.slideIndex + 1) +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + viewModel.pacing.remainingUntil(now),
            )
            if (resumed) {
                val resumedTracker = viewModel.pacing
                if (resumedTracker.resumedAt == null) {
                    resumedTracker.resumedAt = now
                }
            }
            return
        }

        tracker.slideIndex = 1
        tracker.accumulatedMillis = 0L
        if (tracker.resumedAt != null) {
            tracker.resumedAt = now
        }
        AdLogger.instance.defaultChannel.info(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + placement() +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        )
        interactionLocked = true
        adShowing = false
        controlButton.isEnabled = false
        controlButton.removeCallbacks(progressTicker)
        val current = pageHost.getChildAt(0)
        if (current == null) {
            finishWithError(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        current.animate()
            .alpha(0f)
            .setDuration(120L)
            .withEndAction {
                if (destroyed || viewModel.finished) return@withEndAction
                pageHost.removeAllViews()
                loadedAds.remove(FIRST_INDEX)
                val state = viewModel
                if (state.processedSlides.add(FIRST_INDEX)) {
                    val sink = state.params?.eventSink
                    if (sink != null) {
                        val task = sink as AdLoadTask
                        AdLoadManager.processCandidate(
                            task.params,
                            task.config,
                            task.policy,
                            task.retryState,
                            task.placement,
                            FIRST_INDEX,
                            false,
                        )
                    }
                }
                try {
                    showCurrentPage(animate = true)
                } catch (error: Exception) {
                    finishWithError(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + error.javaClass.simpleName)
                }
            }
            .start()
    }

    fun showCurrentPage(animate: Boolean) {
        val index = viewModel.pacing.slideIndex
        val item = viewModel.params?.adUnits?.get(index)
        if (item == null) {
            finishWithError(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        val state = viewModel
        val sink = if (state.finishActivity) state.params?.eventSink else null
        if (sink == null || !(sink as AdLoadTask).canShowSlide(index)) {
            finishWithError(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }

        val views = loadedAds.getValue(index)
        AdLogger.instance.defaultChannel.debug(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + placement() +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (index + 1) +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + item.source?.networkName +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + animate,
        )
        val contentView = item.ad.createView(this, FullscreenCallback(this, index), views)
        if (contentView == null) {
            finishWithError(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (index + 1))
            return
        }
        if (destroyed || viewModel.finished) return
        if (!viewModel.finishActivity) {
            finishWithError(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        contentView.isSaveFromParentEnabled = false
        pageHost.addView(
            contentView,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
        )
        updatePageIndicator(index)

        // The position only applies to popup requests.
        val position = viewModel.params?.position?.let { if (viewModel.params?.flags == 1) it else null }
        if (animate) {
            contentView.alpha = 0f
            val offset = when (position) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                    (resources.displayMetrics.density * 12f).toInt().toFloat()
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) ->
                    (resources.displayMetrics.density * 24f).toInt().toFloat()
                else -> 0f
            }
            contentView.translationY = offset
            interactionLocked = true
            controlButton.isEnabled = false
        }
        OneShotPreDrawListener.add(
            contentView,
            ViewRevealAction(contentView, this, animate, contentView, position, index, views),
        )
    }

    fun updatePageIndicator(index: Int) {
        val count = viewModel.params?.adUnits?.size ?: return
        pageIndicator.text = getString(
            R.string.superad_dual_page_indicator,
            index + 1,
            count,
        )
        pageIndicator.contentDescription = getString(
            R.string.superad_dual_page_description,
            index + 1,
            count,
        )
        pageIndicator.setTextColor(Color.WHITE)
        pageIndicator.background = GradientDrawable().apply {
            setColor(Color.parseColor(themeColors.tag))
            cornerRadius = resources.displayMetrics.density * 16f
            setStroke((resources.displayMetrics.density).toInt(), 0x40FFFFFF)
        }
        pageIndicator.visibility = View.VISIBLE
    }

    fun trackAdLayout(views: NativeAdViews) {
        layoutListener?.let { trackedView?.removeOnLayoutChangeListener(it) }
        layoutListener?.let { controlButton.removeOnLayoutChangeListener(it) }
        controlButton.translationY = 0f
        val root = views.root ?: return
        trackedView = root
        val listener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            positionControl(root)
        }
        root.addOnLayoutChangeListener(listener)
        controlButton.addOnLayoutChangeListener(listener)
        layoutListener = listener
        controlButton.post {
            if (!destroyed) {
                positionControl(root)
            }
        }
    }

    fun updateControls() {
        val now = SystemClock.elapsedRealtime()
        val pacing = viewModel.pacing
        val remaining = pacing.remainingUntil(now)
        val closeable = remaining == 0L
        val slideIndex = pacing.slideIndex
        if (closeable != lastCloseState) {
            AdLogger.instance.defaultChannel.debug(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + placement() +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (slideIndex + 1) +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + closeable +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + when {
                    !closeable -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    slideIndex == FIRST_INDEX -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    else -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    } +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + pacing.elapsedSince(now) +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + pacing.remainingUntil(now),
            )
            lastCloseState = closeable
            controlButton.layoutParams = controlButton.layoutParams.apply {
                width = if (closeable) (44 * resources.displayMetrics.density).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
            }
            controlButton.textSize = if (closeable) 26f else 13f
            controlButton.background = GradientDrawable().apply {
                setColor(Color.parseColor(if (closeable) themeColors.selectorValue else themeColors.tag))
                cornerRadius = resources.displayMetrics.density * 22f
                setStroke((resources.displayMetrics.density).toInt(), 0x40FFFFFF)
            }
        }
        controlButton.isEnabled = closeable
        controlButton.setTextColor(Color.WHITE)
        if (closeable) {
            controlButton.text = if (slideIndex == FIRST_INDEX) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            controlButton.contentDescription = getString(
                if (slideIndex == FIRST_INDEX) R.string.superad_dual_next_description else R.string.superad_close_description,
            )
        } else {
            // Whole seconds left, rounded up.
            val seconds = remaining / 1000L + if (remaining % 1000L == 0L) 0L else 1L
            controlButton.text = getString(R.string.superad_close_countdown, seconds)
            controlButton.contentDescription = getString(
                if (slideIndex == FIRST_INDEX) {
                    R.string.superad_dual_next_countdown_description
                } else {
                    R.string.superad_close_countdown_description
                },
                seconds,
            )
        }

        progressBars[0].progress = if (slideIndex > FIRST_INDEX) 1_000 else {
            (
                (
                    if (pacing.timing.durationMillis == 0L) {
                        1f
                    } else {
                        (pacing.elapsedSince(now).toDouble() / pacing.timing.durationMillis).toFloat().coerceIn(0f, 1f)
                    }
                    ) * 1_000f
                ).toInt()
        }
        progressBars[1].progress = if (slideIndex == 1) {
            (
                (
                    if (pacing.timing.durationMillis != 0L) {
                        (pacing.elapsedSince(now).toDouble() / pacing.timing.durationMillis).toFloat().coerceIn(0f, 1f)
                    } else {
                        1f
                    }
                    ) * 1_000f
                ).toInt()
        } else {
            0
        }
    }

    fun closeAndFinish(reason: String) {
        if (viewModel.finished) return
        AdLogger.instance.defaultChannel.info(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + placement() +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (viewModel.pacing.slideIndex + 1) +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                viewModel.pacing.elapsedSince(SystemClock.elapsedRealtime()),
        )
        pageHost.removeAllViews()
        val state = viewModel
        if (!state.finished) {
            state.finished = true
            val sink = state.params?.eventSink
            if (sink != null) {
                (sink as AdLoadTask).onCompleted()
            }
        }
        finish()
    }

    fun finishWithError(reason: String) {
        AdLogger.instance.defaultChannel.warn(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + placement() +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (viewModel.pacing.slideIndex + 1),
        )
        if (::pageHost.isInitialized) {
            pageHost.removeAllViews()
        }
        val state = viewModel
        if (!state.finished) {
            state.finished = true
            val sink = state.params?.eventSink
            if (sink != null) {
                (sink as AdLoadTask).onFailed(reason)
            }
        }
        finish()
    }

    fun placement(): String {
        return intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    companion object {
        const val FIRST_INDEX = 0
    }
}
