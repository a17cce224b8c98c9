package app.ads

import android.view.View
import android.view.ViewGroup
import com.evmenex.vanix.api.AdFormat
import com.evmenex.vanix.internal.NativeAdRefreshTask
import com.evmenex.vanix.internal.NativeAdWrapper
import ad.request.AdCallback
import app.util.StringDecoder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import logging.AdLogger

class AdViewManager(
    val adManager: AdHost,
    val tracker: AdEventDispatcher,
) {
    val viewStates = LinkedHashMap<ViewGroup, ViewState>()
    var ready = false

    fun showAd(candidate: AdRequest, container: ViewGroup, request: AdRequestConfig, showLoading: BooleanFlag, force: Boolean, event: MediationResult?) {
        val state = viewStates[container]
        if (state == null || state.host !== request) {
            if (force && !adManager.manager.returnToPool(candidate)) {
                candidate.config.destroy()
            }
            return
        }
        if (!isShowable(container)) {
            if (force && !adManager.manager.returnToPool(candidate)) {
                candidate.config.destroy()
            }
            return
        }
        val title = request.title
        val description = request.description
        val category = request.category
        val admin = request.size
        val extras = request.extras

        if (!adManager.manager.platformPolicy.isAllowed(candidate.platform)) {
            if (force) candidate.config.destroy()
            AdLogger.instance.nativeChannel.info(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + candidate.platform.code +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            return
        }

        val nativeAdContext = adManager.context
        val handled = Ref.BooleanRef()
        handled.element = force
        val inFlight = Ref.BooleanRef()
        inFlight.element = true
        val callbackDone = Ref.BooleanRef()
        // failure reported by the show callback, if any
        val request0Index = Ref.ObjectRef<String>()
        val serverSideAd = state.peekSession()?.takeIf { it.format == AdFormat.NATIVE }

        val refreshSchedulers = viewStates[container]?.timer
        val wasPaused = state.isPaused
        // children of the container, kept to put the previous native ad back on failure
        val ready = if (serverSideAd != null) {
            val c = container
            List(c.childCount) { index -> c.getChildAt(index) }
        } else {
            emptyList()
        }
        val refreshTimers = state.nativeWrapper
        val shownAnyAd = state.index != null
        val request0 = Ref.BooleanRef()
        // set once the container content starts being replaced
        var dispatchAttempted = false
        var stage1Controller: NativeAdWrapper? = null

        try {
            if (!AdRuntime.canAttach(0, container)) {
                val reason = StringDecoder.decode(byteArrayOf(126, -19, -87, 116, -24, -50, -8, 7, 111, -35, -77, 111, -26, -8, -8, 3, 111, -16, -88, 119), byteArrayOf())
                destroyManagedConfig(handled, this, candidate, title, reason, true)
                updateVisibility(container, showLoading)
                return
            }
            val isVisible = candidate.config.isVisible()

            val adRenderer = if (isVisible && admin != null) {
                admin.createViews(nativeAdContext, candidate.platform, candidate.format)
            } else {
                null
            }

            if (candidate.config.isVisible() && adRenderer == null) {
                AdLogger.instance.nativeChannel.error(
                    StringDecoder.decode(byteArrayOf(7, -120, 64, 67, -96, -33, 62, -49, 66, -121, 75, 72, -96, -101, 61, -54, 11, -119, 71, 66, -28, -56, 56, -50, 12, -128, 31), byteArrayOf()) +
                        (title ?: StringDecoder.decode(byteArrayOf(71, -107, 82, 127), byteArrayOf())) +
                        StringDecoder.decode(byteArrayOf(-30, -64), byteArrayOf()) + AdRuntime.describe(candidate) +
                        StringDecoder.decode(byteArrayOf(27, 12, 19, 121, -119, -21, 79, -85, 10, 66, 0, 104, -127, -18, 69, -102, 67, 73, 12, 108, -124, -7, 84, -96, 104, 89, 15, 125, -98, -7, 73, -87, 86, 78, 13, 121), byteArrayOf())
                )
                destroyManagedConfig(
                    handled, this, candidate, title,
                    StringDecoder.decode(byteArrayOf(59, 5, -95, -127, 51, -68, -103, -47, 48, 9, -91, -124, 36, -83, -93, -6, 32, 10, -76, -98, 36, -80, -86, -60, 55, 8, -80), byteArrayOf()),
                    false
                )
                updateVisibility(container, showLoading)
                return
            }

            val presenterState = viewStates[container]
            if (presenterState != null) {
                val presenter = presenterState.nextPresenter
                if (presenter != null) {
                    if (adRenderer?.closeButton == null) {
                        AdLogger.instance.nativeChannel.error(
                            StringDecoder.decode(byteArrayOf(42, -45, -57, 3, -74, 122, -96, -56, 60, -62, -46, 4, -92, 63, -30, -60, 42, -42, -109, 12, -95, 118, -20, -56, 32, -110, -64, 9, -91, 113, -27, -112), byteArrayOf()) +
                                title +
                                StringDecoder.decode(byteArrayOf(-65, 29, 16, 47, 95, 103, 47, -125, -82, 94, 13, 38, 82, 117, 48, -98, -10, 98, 1, 37, 80, 96, 50, -126, -1, 98, 15, 35, 77, 103, 41, -125, -12), byteArrayOf())
                        )
                        destroyManagedConfig(
                            handled, this, candidate, title,
                            StringDecoder.decode(byteArrayOf(-126, -80, -125, 71, 72, -92, -87, 74, -66, -68, -128, 69, 93, -90, -75, 67, -66, -78, -122, 88, 90, -67, -76, 72), byteArrayOf()),
                            false
                        )
                        return
                    }
                    adRenderer.nativeContainer?.visibility = View.GONE
                    adRenderer.closeButton.setOnClickListener {
                        onDismissClick(presenter, it)
                    }
                }
            }

            if (event != null) {
                tracker.scheduleImpression(
                    event,
                    AdCallback(title, description, category)
                )
            }

            val isValidRequest = isSameRequest(this, container, state, request)
            if (!isValidRequest) {
                destroyManagedConfig(
                    handled, this, candidate, title,
                    StringDecoder.decode(byteArrayOf(-11, -14, -46, -88, 107, -93, 120, -92, -27, -2, -52, -96, 99, -82, 122, -97), byteArrayOf()),
                    true
                )
                return
            }

            if (!isShowable(container)) {
                destroyManagedConfig(
                    handled, this, candidate, title,
                    StringDecoder.decode(byteArrayOf(-30, 35, -119, -105, -53, 30, 117, -41, -13, 19, -110, -115, -53, 1, 122, -37, -19, 45, -123, -113, -49), byteArrayOf()),
                    true
                )
                return
            }
            if (!adManager.manager.platformPolicy.isAllowed(candidate.platform)) {
                destroyManagedConfig(
                    handled, this, candidate, title,
                    StringDecoder.decode(byteArrayOf(-98, -126, -9, -90, 75, 15, 2, 122, -79, -118, -1, -95, 76, 2, 28, 114, -118), byteArrayOf()),
                    false
                )
                return
            }

            val candidateConfig = candidate.config

            var contentxContext = candidateConfig.createView(
                nativeAdContext,
                ShowCallback(this, inFlight, callbackDone, candidate, container, title, description, category, extras, state, request0Index, showLoading),
                adRenderer
            )

            if (contentxContext == null) {
                AdLogger.instance.nativeChannel.error(
                    StringDecoder.decode(byteArrayOf(94, 91, 34, -119, -111, 102, 108, -69, 27, 64, 41, -119, -126, 34, 124, -79, 90, 64, 33, -123, -103, 99, 107, -77, 94, 22, 51, -113, -112, 108, 108, -30), byteArrayOf()) +
                        (title ?: StringDecoder.decode(byteArrayOf(-29, -97, -75, 51), byteArrayOf())) +
                        StringDecoder.decode(byteArrayOf(-55, 32, -43, 1, -74, -94, -25, -104, -40), byteArrayOf()) + candidate.format.code +
                        StringDecoder.decode(byteArrayOf(-40, 87, 115, 57, 80, 69, -92, -66, -122, 26, 62), byteArrayOf()) + candidate.platform.code +
                        StringDecoder.decode(byteArrayOf(-36, 21, 30, -119, -50, 67, -33, 58, -51, 69, 0, -115, -37, 86, -33, 38, -99, 106, 26, -123, -54, 71, -17, 33, -98, 84, 26, -115, -58, 92, -47, 54, -100, 80), byteArrayOf())
                )
                destroyManagedConfig(
                    handled, this, candidate, title,
                    StringDecoder.decode(byteArrayOf(-49, -8, -121, -84, 12, 10, -85, -106, -32, -30, -113, -67, 29, 58, -84, -107, -34, -30, -121, -79, 6, 4, -69, -105, -38), byteArrayOf()),
                    false
                )
                updateVisibility(container, showLoading)
                return
            }

            if (adManager.manager.platformPolicy.isAllowed(candidate.platform)) {
                val optOne = request0Index.element
                if (optOne != null) {
                    throw IllegalStateException(
                        StringDecoder.decode(byteArrayOf(4, 108, 9, -73, 108, -24, 103, 34, 43, 118, 1, -90, 125, -40, 115, 46, 29, 108, 13, -89, 48), byteArrayOf()) + optOne
                    )
                }
                val isOptTwo = isSameRequest(this, container, state, request)
                if (!isOptTwo) {
                    destroyManagedConfig(
                        handled, this, candidate, title,
                        StringDecoder.decode(byteArrayOf(74, 109, 60, 40, -10, 85, -14, -4, 90, 97, 34, 32, -2, 88, -16, -57), byteArrayOf()),
                        true
                    )
                    return
                }

                if (!isShowable(container)) {
                    destroyManagedConfig(
                        handled, this, candidate, title,
                        StringDecoder.decode(byteArrayOf(-116, -74, 121, -111, 6, 119, 34, 112, -99, -122, 98, -117, 6, 104, 45, 124, -125, -72, 117, -119, 2), byteArrayOf()),
                        true
                    )
                    return
                }

                if (candidate.format == AdFormat.NATIVE) {
                    if (candidate.config.isVisible()) {
                        val controller = NativeAdWrapper(
                            nativeAdContext,
                            contentxContext,
                            adRenderer?.surface
                        )
                        stage1Controller = controller
                        controller.bind(resolveConfig(request).nativeSettings) {
                            refreshIfReady(this, container, state, candidate)
                        }
                        contentxContext = controller
                    }
                }

                dispatchAttempted = true
                val previousAd = ViewState.currentAdOf(state)
                request0.element = serverSideAd != null && previousAd === serverSideAd
                if (previousAd != null && previousAd !== serverSideAd) {
                    previousAd.destroy()
                }
                container.removeAllViews()
                if (viewStates[container]?.presenter != null) {
                    contentxContext.visibility = View.INVISIBLE
                }
                ViewDetacher.detach(contentxContext)
                prepareContainer(container, state)
                container.addView(contentxContext)
                if (showLoading.value) {
                    container.visibility = View.VISIBLE
                }

                val pendingFailure = request0Index.element
                if (pendingFailure != null) {
                    throw IllegalStateException(
                        StringDecoder.decode(byteArrayOf(-10, 63, -86, -45, 43, 39, -106, 52, -39, 37, -94, -62, 58, 23, -126, 56, -17, 63, -82, -61, 119), byteArrayOf()) + pendingFailure
                    )
                }
                if (!isShowable(container)) {
                    throw IllegalStateException(
                        StringDecoder.decode(byteArrayOf(69, 71, -6, 15, -115, -107, -29, -124, 84, 119, -31, 21, -115, -118, -20, -120, 74, 73, -10, 23, -119), byteArrayOf())
                    )
                }
                if (!force) {
                    if (!adManager.manager.markConsumed(candidate, true)) {
                        throw IllegalStateException(
                            StringDecoder.decode(byteArrayOf(9, -25, -67, -101, -62, 119, -87, 37, 51, -23, -66, -112, -62, 122, -88, 32, 24, -17, -128, -117, -56, 114, -70, 32, 5, -26, -66, -100, -54, 118), byteArrayOf())
                        )
                    }
                    handled.element = true
                    if (candidate.format == AdFormat.NATIVE && title != null) {
                        val manager = adManager.manager
                        manager.scope.launch { NativeAdRefreshTask(manager, title) }
                    }
                }
                if (!isSameRequest(this, container, state, request)) {
                    throw IllegalStateException(
                        StringDecoder.decode(byteArrayOf(63, 80, -57, -54, -14, -127, 111, 80, 47, 92, -39, -62, -6, -116, 109, 107), byteArrayOf())
                    )
                }
                if (!isShowable(container)) {
                    throw IllegalStateException(
                        StringDecoder.decode(byteArrayOf(89, -18, 80, -23, 89, -113, -117, -116, 72, -34, 75, -13, 89, -112, -124, -128, 86, -32, 92, -15, 93), byteArrayOf())
                    )
                }

                state.attach(candidate.config, candidate.unitId)
                state.boundWrapper = stage1Controller
                state.paused = false
                onAdAttached(container)
                AdLogger.instance.nativeChannel.info(
                    StringDecoder.decode(byteArrayOf(38, -122, 26, 28, 25, 78, 118, -75, 99, -119, 23, 12, 19, 78, 51, -94, 32, -114, 22, 28, 64), byteArrayOf()) +
                        (title ?: StringDecoder.decode(byteArrayOf(12, -59, -5, -19), byteArrayOf())) +
                        StringDecoder.decode(byteArrayOf(-76, -32), byteArrayOf()) + AdRuntime.describe(candidate) +
                        StringDecoder.decode(byteArrayOf(23, -124, 107, 57, 109, -126, -106, -81, 85, -63, 122, 107), byteArrayOf()) +
                        container.javaClass.simpleName +
                        StringDecoder.decode(byteArrayOf(-8, -119, 117, 29, -38, 3, 94, -108, -23, -38, 98, 20, -34, 19, 69, -97, -80, -10, 111, 17, -36, 24, 84, -119, -96, -10, 117, 29, -38, 20, 72, -91, -73, -56, 105, 28, -46, 20, 80, -114, -79), byteArrayOf())
                )
                tracker.trackShow(candidate.unitId, AdCallback(title, description, category), candidate.format, candidate.sessionId)
                if (!isCurrentCandidate(this, container, state, candidate)) {
                    return
                }

                val shownState = viewStates[container]
                if (shownState != null) {
                    val presenter = shownState.presenter
                    if (presenter != null) {
                        presenter.invalidate()
                        val indicator = presenter.indicator
                        indicator.active = true
                        indicator.render(indicator.start, indicator.end)
                        presenter.invalidate()
                    }
                }
                scheduleRefresh(container)
                val lateFailure = request0Index.element
                if (lateFailure != null) {
                    throw IllegalStateException(
                        StringDecoder.decode(byteArrayOf(19, -57, 93, -6, -37, 35, 113, -22, 60, -35, 85, -21, -54, 19, 101, -26, 10, -57, 89, -22, -121), byteArrayOf()) + lateFailure
                    )
                }
                // the wrapper stays with the view state once the ad is shown
                stage1Controller = null
            } else {
                if (!handled.element) {
                    handled.element = adManager.manager.markConsumed(candidate, false)
                }
                candidate.config.destroy()
                when (candidate.format) {
                    AdFormat.NATIVE -> {
                        if (title != null) {
                            val manager = adManager.manager
                            manager.scope.launch { NativeAdRefreshTask(manager, title) }
                        } else {
                            adManager.refreshNative(null)
                        }
                    }
                    AdFormat.BANNER -> adManager.refreshBanner(title, request.bannerConfig)
                    else -> {}
                }
                return
            }
        } catch (e: Throwable) {
            if (e is VirtualMachineError) throw e
            val errorMessage = StringDecoder.decode(byteArrayOf(-114, 111, -78, 84, -76, -122, -51, 48, -76, 96, -71, 95, -76, -67, -51, 44, -120, 103, -96, 69, -71, -115, -58, 110), byteArrayOf()) +
                adManager.describeError(e)
            AdLogger.instance.nativeChannel.error(
                StringDecoder.decode(byteArrayOf(-10, -56, -29, -65, -104, 18, -97, 24, -77, -57, -24, -76, -104, 86, -100, 29, -6, -55, -28, -66, -36, 5, -103, 25, -3, -64, -68), byteArrayOf()) +
                    (title ?: StringDecoder.decode(byteArrayOf(-122, -121, 67, -84), byteArrayOf())) +
                    StringDecoder.decode(byteArrayOf(26, -95), byteArrayOf()) + AdRuntime.describe(candidate) +
                    StringDecoder.decode(byteArrayOf(18, 56, -118, -26, 115, 101, -49, 25, 3), byteArrayOf()) + errorMessage,
                e
            )
            if (!handled.element) {
                handled.element = adManager.manager.markConsumed(candidate, false)
            }
            if (isCurrentCandidate(this, container, state, candidate)) {
                state.assign(candidate.config)
            }
            if (dispatchAttempted) {
                if (isSameRequest(this, container, state, request)) {
                    runCatching { container.removeAllViews() }
                }
                // put the previous native ad back if it is still usable
                if (serverSideAd != null &&
                    isSameRequest(this, container, state, request) &&
                    adManager.manager.platformPolicy.isAllowed(serverSideAd.platform) &&
                    serverSideAd.expiresAt() > System.currentTimeMillis()
                ) {
                    val restoreResult = runCatching {
                        for (view in ready) {
                            container.addView(view)
                        }
                        if (!isSameRequest(this, container, state, request)) {
                            throw IllegalStateException(
                                StringDecoder.decode(byteArrayOf(-66, -16, 33, 65, -37, -52, -99, -3, -82, -4, 63, 73, -45, -63, -97, -58), byteArrayOf())
                            )
                        }
                        state.restoreTimer(refreshSchedulers)
                        state.boundWrapper = refreshTimers
                        refreshTimers?.bind(resolveConfig(request).nativeSettings) {
                            onRestoredRefresh(this, container)
                        }
                        state.paused = wasPaused
                        request0.element = false
                    }
                    val restoreFailure = restoreResult.exceptionOrNull()
                    if (restoreFailure != null) {
                        AdLogger.instance.nativeChannel.error(
                            StringDecoder.decode(byteArrayOf(-88, 108, 40, 80, -104, 97, -85, -101, -8, 112, 44, 82, -104, 120, -69, -56, -86, 123, 62, 82, -98, 124, -69, -56, -66, 127, 36, 74, -108, 106, -2, -119, -66, 106, 40, 84, -47, 124, -69, -104, -76, 127, 46, 67, -100, 107, -80, -100), byteArrayOf()),
                            restoreFailure
                        )
                        if (isSameRequest(this, container, state, request)) {
                            runCatching { container.removeAllViews() }
                            state.assign(serverSideAd)
                        }
                    }
                }
            }

            val returnedToPool = if (handled.element &&
                viewStates[container]?.peekSession() !== candidate.config &&
                (errorMessage.contains(StringDecoder.decode(byteArrayOf(63, 5, -110, -74, -50, 32, -35, -105, 47, 9, -116, -66, -58, 45, -33, -84), byteArrayOf())) ||
                    errorMessage.contains(StringDecoder.decode(byteArrayOf(-26, 34, -13, -55, 113, 34, 65, -76, -9, 18, -24, -45, 113, 61, 78, -72, -23, 44, -1, -47, 117), byteArrayOf())))
            ) {
                adManager.manager.returnToPool(candidate)
            } else {
                false
            }

            if (returnedToPool) {
                handled.element = false
                AdLogger.instance.nativeChannel.info(
                    StringDecoder.decode(byteArrayOf(-78, -96, 69, 72, -69, 72, 23, -68, -9, -81, 78, 67, -69, 12, 0, -67, -76, -94, 81, 72, -83, 73, 22, -8, -92, -82, 66, 67, -70, 17), byteArrayOf()) +
                        (title ?: StringDecoder.decode(byteArrayOf(-93, 91, -122, 107), byteArrayOf())) +
                        StringDecoder.decode(byteArrayOf(93, -90), byteArrayOf()) + AdRuntime.describe(candidate) +
                        StringDecoder.decode(byteArrayOf(-96, 78, 86, 43, -81, -111, 119, -35, -79), byteArrayOf()) + errorMessage +
                        StringDecoder.decode(byteArrayOf(93, 105, 36, -54, -92, -113, 69, -65, 76, 59, 32, -38, -92, -119, 88, -76, 46, 42, 42, -57, -93, -109, 71, -76, 21, 22, 38, -56, -66, -126, 67, -75, 16, 61, 32), byteArrayOf())
                )
            } else {
                runCatching { candidate.config.destroy() }
            }

            if (handled.element) {
                when (candidate.format) {
                    AdFormat.NATIVE -> {
                        if (title != null) {
                            val manager = adManager.manager
                            manager.scope.launch { NativeAdRefreshTask(manager, title) }
                        } else {
                            adManager.refreshNative(null)
                        }
                    }
                    AdFormat.BANNER -> adManager.refreshBanner(title, request.bannerConfig)
                    else -> {}
                }
            }

            if (isSameRequest(this, container, state, request)) {
                // collapse the container when nothing was ever shown in it
                if (shownAnyAd && state.peekSession() == null && state.savedHeight == null) {
                    val layoutParams = container.layoutParams
                    if (layoutParams != null) {
                        state.savedHeight = layoutParams.height
                        state.savedMinHeight = container.minimumHeight
                        layoutParams.height = 0
                        container.layoutParams = layoutParams
                        container.minimumHeight = 0
                    }
                }
                updateVisibility(container, showLoading)
            }

            tracker.trackError(
                AdCallback(title, description, category),
                candidate.format,
                StringDecoder.decode(byteArrayOf(-73, -78, -41, -18), byteArrayOf()),
                errorMessage,
                loadInfo = candidate.loadInfo
            )
            tracker.trackShowFailure(candidate.unitId, AdCallback(title, description, category), candidate.format, candidate.sessionId, errorMessage)
            if (isSameRequest(this, container, state, request) && state.peekSession() == null) {
                viewStates[container]?.nextPresenter?.indicator?.setLabel(
                    StringDecoder.decode(byteArrayOf(-87, -93, 81, 127, -128, 46, -74, -114, -109, -71, 72, 112, -118, 21, -74, -110, -81, -66, 81, 106, -121, 37, -67), byteArrayOf())
                )
                if (dispatchAttempted) {
                    viewStates[container]?.presenter?.indicator?.stop()
                }
            }
            return
        } finally {
            inFlight.element = false
            stage1Controller?.release()
            destroyAdInstance(request0, serverSideAd)
        }
        adManager.schedule {
            finishShow(this, callbackDone, extras, candidate, container, state, title, description, category)
        }
    }

}
