package com.evmenex.vanix

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import app.ads.AdSnapshot
import app.ads.BackCallbackRegistrar
import app.ads.EdgeToEdge
import app.ads.FailureViewModel
import app.ads.FailureViewModelFactory
import app.ads.PendingStates
import app.ads.ViewUtils
import app.util.StringDecoder
import ad.adapter.AdEventListener
import ad.adapter.AdListener
import ad.adapter.AdRequest2
import ad.request.AdPlacement
import com.evmenex.vanix.config.FullscreenConfig
import com.evmenex.vanix.internal.CloseButtonView
import com.evmenex.vanix.platform.PlatformPaidEvent
import java.util.UUID
import kotlin.math.abs

internal class KaviroActivity : ComponentActivity() {
    private val viewModel: FailureViewModel by viewModels {
        FailureViewModelFactory(intent.getStringExtra(EXTRA_SESSION_ID))
    }
    private var finishRequested = false
    private var destroyed = false
    private var touchDownY = 0f
    private var backCallback: Any? = null
    val session: AdSnapshot?
        get() = viewModel.source as? AdSnapshot

    fun close() = finishAd(false)

    companion object {
        private val EXTRA_SESSION_ID =
            StringDecoder.decode(byteArrayOf(), byteArrayOf())

        fun launch(
            activity: Activity,
            request: AdRequest2,
            settings: FullscreenConfig,
            placement: AdPlacement,
            loader: AdEventListener
        ) {
            val sessionId = UUID.randomUUID().toString()

            // The activity picks up its state from this map by the id passed in the intent.
            PendingStates.pendingStates[sessionId] = AdSnapshot(
                request = request,
                settings = settings,
                placement = placement,
                loader = loader
            )

            val start = runCatching {
                activity.startActivity(
                    Intent(activity, KaviroActivity::class.java)
                        .putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), sessionId)
                )
            }

            if (start.isFailure) {
                (PendingStates.pendingStates.remove(sessionId) as AdSnapshot?)?.loader
                    ?.onFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    private fun finishWithResult(message: String) {
        if (!finishRequested) {
            finishRequested = true
            viewModel.notifyFailed(message)
        }
        finish()
    }

    private fun finishAd(isAutoClose: Boolean) {
        if (finishRequested) return
        finishRequested = true

        val vm = viewModel
        if (!vm.isFailed) {
            vm.isFailed = true
            if (isAutoClose)
                vm.source?.settings?.onAutoDismissed()
            else
                vm.source?.settings?.onDismissed()
        }

        finish()
    }

    private fun canClose(): Boolean {
        val session = session ?: return false
        return session.settings.isSkippableEnabled ||
                SystemClock.elapsedRealtime() - session.createdAt >= session.settings.delayMillis
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val session = session ?: run {
            finishWithResult(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = autoCloseIfSkippable()
        })
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            backCallback = BackCallbackRegistrar.instance.registerBackCallback(this) {
                autoCloseIfSkippable()
            }
        }

        val root = FrameLayout(this).apply {
            setBackgroundColor(0xFF191818.toInt())
        }
        setContentView(root)
        EdgeToEdge.enableEdgeToEdge(this, root)

        val views = session.placement.loader.create(
            this,
            session.request.platform,
            session.request.format,
            session.placement.placementId
        ) ?: run {
            finishWithResult(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }

        val content = session.request.createView(
            this,
            object : AdListener {
                override fun onImpression() {
                    val vm = viewModel
                    if (vm.isFailed || vm.isVisible) return
                    vm.isVisible = true
                    vm.source?.settings?.onImpression()
                }

                override fun onClicked() {
                    val vm = viewModel
                    if (vm.isFailed) return
                    vm.source?.settings?.onClicked()
                }

                override fun onPaid(event: PlatformPaidEvent) {
                    val vm = viewModel
                    val session = vm.source
                    if (session !is AdSnapshot) return
                    if (!event.hasDestination(PlatformPaidEvent.Destination.FNAT)) return
                    session.loader.onPaid(event)
                }

                override fun onHidden() = Unit
                override fun onClosed() = Unit

                override fun onFailed(message: String) {
                    if (isChangingConfigurations || destroyed) return
                    finishWithResult(message)
                }
            },
            views
        ) ?: run {
            finishWithResult(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        ViewUtils.disableSaveFromParentState(content)
        root.addView(content, FrameLayout.LayoutParams(-1, -1))

        val closeButton = CloseButtonView(
            this,
            session.settings.closeStyle,
            session.settings.delayMillis,
            session.createdAt,
            session.settings.isCloseEnabled,
            session.settings.isSkippableEnabled
        )
        closeButton.setOnClickListener {
            if (canClose()) finishAd(false)
        }
        closeButton.attachTo(root)

        // A vertical swipe of more than 160 px closes the ad once closing is allowed.
        root.setOnTouchListener { _, event ->
            if (!session.settings.isMutedEnabled || !canClose()) return@setOnTouchListener false
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> touchDownY = event.rawY
                MotionEvent.ACTION_UP -> if (abs(event.rawY - touchDownY) > 160f) finishAd(false)
            }
            true
        }

        if (!viewModel.isFailed && !viewModel.isReady) {
            viewModel.isReady = true
            viewModel.source?.settings?.onShown()
        }
    }

    override fun onDestroy() {
        destroyed = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BackCallbackRegistrar.instance.unregisterBackCallback(this, backCallback)
            backCallback = null
        }
        super.onDestroy()
    }

    private fun autoCloseIfSkippable() {
        val session = session ?: return
        if (session.settings.isAutoDismissEnabled && canClose()) finishAd(true)
    }
}
