package app.ads

import ad.request.AdHandle
import ad.request.AdSource
import android.app.Activity
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import com.evmenex.vanix.api.AdFormat
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import logging.AdLogger
import app.util.StringDecoder
import android.graphics.Rect
import kotlinx.coroutines.launch
import mediation.AdSession
import ad.request.BannerConfig
import ad.request.Event
import android.content.ContextWrapper
import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref
import ad.adapter.AdRequest2 as LoadedAd
import ad.request.AdCallbackRegistrar
import com.evmenex.vanix.internal.NativeAdWrapper
import ad.request.AdCallback
import java.util.UUID
import app.config2.ConnectionSettings
import com.evmenex.vanix.config.PlacementConfig
import java.util.ArrayList
import com.evmenex.vanix.api.AdPlatform
import com.evmenex.vanix.internal.BannerLoadContinuation
import com.evmenex.vanix.internal.NativeAdLoader2
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineStart
import com.evmenex.vanix.internal.AdLoadLambda
import com.evmenex.vanix.internal.StatusForwarder
import app.config2.EntryKey

/**
 * Loads ads into [ViewGroup]s and keeps a [ViewState] for every group it handles.
 */
internal class AdViewManager(
    @JvmField val scope: CoroutineScope,
    @JvmField val adManager: AdSelector,
    @JvmField val tracker: AdEventDispatcher
) {
    @JvmField var ready = false
    @JvmField val viewStates = LinkedHashMap<ViewGroup, ViewState>()
    @JvmField val pendingAds = ConcurrentHashMap<String, PendingAd>()

	fun attachPendingAd(request: AdRequest) {
		if (request.context.getFormat() == AdFormat.NATIVE || request.context.getFormat() == AdFormat.BANNER) {
			if (!adManager.manager.networkMonitor.isOnline() || adManager.manager.paused ||
				!adManager.getConfig().getSettings().collapsibleEnabled() ||
				!adManager.manager.isEnabled() || !adManager.manager.adConfig4.collapsible
			) return
			val requests = listRequestedGroups()
			for (container in requests) {
				val group = container.first
				val state = viewStates[group] ?: continue
				val requestConfig = container.second
				val hasEmpty = group.childCount == 0
				if (!requestConfig.keywords.contains(request.context.getFormat())) continue
				if (!hasEmpty) {
					if (request.context.getFormat() != AdFormat.NATIVE) continue
					if (state.state?.timeoutMillis == null) continue
				}
				if (state.currentJob != null || state.callback != null || !isShowable(group)) continue
				if (request.context.getFormat() == AdFormat.NATIVE && !isReady(group)) continue
				val groupPlacement = requestConfig.title
				val shouldPreload = groupPlacement?.let { adManager.getConfig().getPlacementConfigs()[it] }
					?.let { adManager.manager.collectCandidates(it, requestConfig.keywords).contains(request.context) }
					?: true
				if (!shouldPreload) continue
				val pending = adManager.getShowableAds(requestConfig.keywords,
					requestConfig.title, System.currentTimeMillis(), group)
				if (pending.isEmpty() || pending.none { it.config === request.config }) continue
				if (hasEmpty) {
					AdLogger.nativeChannel.info(
						StringBuilder(StringDecoder.decode(byteArrayOf(),
							byteArrayOf()))
							.append(requestConfig.title ?: StringDecoder.decode(byteArrayOf(),
								byteArrayOf()))
							.append(StringDecoder.decode(byteArrayOf(),
								byteArrayOf()))
							.append(request.context.getFormat().key)
							.append(StringDecoder.decode(byteArrayOf(),
								byteArrayOf()))
							.append(group.javaClass.simpleName)
							.append(StringDecoder.decode(byteArrayOf(),
								byteArrayOf()))
							.toString()
					)
					applyResult(group, requestConfig.copy(timeoutMillis = resolveTimeout(requestConfig)))
				} else {
					tryPreload(group)
				}
			}
		}
	}

    fun dispatchLoad(candidate: AdRequest, container: ViewGroup, request: AdRequestConfig, showLoading: BooleanFlag, force: Boolean, event: MediationResult?) {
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

        val nativeAdContext = adManager.getContext()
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
        val refreshTimers = state.boundWrapper
        val shownAnyAd = state.index != null
        val request0 = Ref.BooleanRef()
        // set once the container content starts being replaced
        var dispatchAttempted = false
        var stage1Controller: NativeAdWrapper? = null

        try {
            if (!AdLoadManager.fitsInWidth(0, container)) {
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
                        StringDecoder.decode(byteArrayOf(-30, -64), byteArrayOf()) + AdLoadManager.describeAd(candidate.config) +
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
                    AdCallback(title.orEmpty(), description.orEmpty(), category.orEmpty())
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
                        controller.bind(resolveConfig(request)) {
                            refreshIfReady(this, container, state, candidate)
                        }
                        contentxContext = controller
                    }
                }

                dispatchAttempted = true
                val previousAd = ViewState.detachCurrent(state)
                request0.element = serverSideAd != null && previousAd === serverSideAd
                if (previousAd != null && previousAd !== serverSideAd) {
                    previousAd.destroy()
                }
                container.removeAllViews()
                if (viewStates[container]?.presenter != null) {
                    contentxContext.visibility = View.INVISIBLE
                }
                (contentxContext.parent as? ViewGroup)?.removeView(contentxContext)
                restoreHeight(container, state)
                container.addView(contentxContext)
                if (showLoading.enabled) {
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
                    if (!adManager.manager.tryReserve(candidate, true)) {
                        throw IllegalStateException(
                            StringDecoder.decode(byteArrayOf(9, -25, -67, -101, -62, 119, -87, 37, 51, -23, -66, -112, -62, 122, -88, 32, 24, -17, -128, -117, -56, 114, -70, 32, 5, -26, -66, -100, -54, 118), byteArrayOf())
                        )
                    }
                    handled.element = true
                    if (candidate.format == AdFormat.NATIVE && title != null) {
                        val manager = adManager.manager
                        manager.scope.launch { manager.refreshNativeAd(title) }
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

                state.startSession(candidate.config, candidate.requestId)
                state.boundWrapper = stage1Controller
                state.paused = false
                onAdAttached(container)
                AdLogger.instance.nativeChannel.info(
                    StringDecoder.decode(byteArrayOf(38, -122, 26, 28, 25, 78, 118, -75, 99, -119, 23, 12, 19, 78, 51, -94, 32, -114, 22, 28, 64), byteArrayOf()) +
                        (title ?: StringDecoder.decode(byteArrayOf(12, -59, -5, -19), byteArrayOf())) +
                        StringDecoder.decode(byteArrayOf(-76, -32), byteArrayOf()) + AdLoadManager.describeAd(candidate.config) +
                        StringDecoder.decode(byteArrayOf(23, -124, 107, 57, 109, -126, -106, -81, 85, -63, 122, 107), byteArrayOf()) +
                        container.javaClass.simpleName +
                        StringDecoder.decode(byteArrayOf(-8, -119, 117, 29, -38, 3, 94, -108, -23, -38, 98, 20, -34, 19, 69, -97, -80, -10, 111, 17, -36, 24, 84, -119, -96, -10, 117, 29, -38, 20, 72, -91, -73, -56, 105, 28, -46, 20, 80, -114, -79), byteArrayOf())
                )
                tracker.queueRender(candidate.unitId, AdCallback(title.orEmpty(), description.orEmpty(), category.orEmpty()), candidate.format, candidate.sessionId)
                if (!isSameCandidate(this, container, state, candidate)) {
                    return
                }

                val shownState = viewStates[container]
                if (shownState != null) {
                    val presenter = shownState.presenter
                    if (presenter != null) {
                        presenter.updateLayout()
                        val indicator = presenter.refreshController
                        indicator.running = true
                        indicator.update(indicator.foreground, indicator.visible)
                        presenter.updateLayout()
                    }
                }
                scheduleLoad(container)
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
                    handled.element = adManager.manager.tryReserve(candidate, false)
                }
                candidate.config.destroy()
                when (candidate.format) {
                    AdFormat.NATIVE -> {
                        if (title != null) {
                            val manager = adManager.manager
                            manager.scope.launch { manager.refreshNativeAd(title) }
                        } else {
                            adManager.refreshAds(null)
                        }
                    }
                    AdFormat.BANNER -> adManager.loadBanner(title, request.targeting ?: BannerConfig())
                    else -> {}
                }
                return
            }
        } catch (e: Throwable) {
            if (e is VirtualMachineError) throw e
            val errorMessage = StringDecoder.decode(byteArrayOf(-114, 111, -78, 84, -76, -122, -51, 48, -76, 96, -71, 95, -76, -67, -51, 44, -120, 103, -96, 69, -71, -115, -58, 110), byteArrayOf()) +
                adManager.formatError(e)
            AdLogger.instance.nativeChannel.error(
                StringDecoder.decode(byteArrayOf(-10, -56, -29, -65, -104, 18, -97, 24, -77, -57, -24, -76, -104, 86, -100, 29, -6, -55, -28, -66, -36, 5, -103, 25, -3, -64, -68), byteArrayOf()) +
                    (title ?: StringDecoder.decode(byteArrayOf(-122, -121, 67, -84), byteArrayOf())) +
                    StringDecoder.decode(byteArrayOf(26, -95), byteArrayOf()) + AdLoadManager.describeAd(candidate.config) +
                    StringDecoder.decode(byteArrayOf(18, 56, -118, -26, 115, 101, -49, 25, 3), byteArrayOf()) + errorMessage,
                e
            )
            if (!handled.element) {
                handled.element = adManager.manager.tryReserve(candidate, false)
            }
            if (isSameCandidate(this, container, state, candidate)) {
                state.detachSession(candidate.config)
            }
            if (dispatchAttempted) {
                if (isSameRequest(this, container, state, request)) {
                    runCatching { container.removeAllViews() }
                }
                // put the previous native ad back if it is still usable
                if (serverSideAd != null &&
                    isSameRequest(this, container, state, request) &&
                    adManager.manager.platformPolicy.isAllowed(serverSideAd.platform) &&
                    serverSideAd.expiry > System.currentTimeMillis()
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
                        state.timer = refreshSchedulers
                        state.boundWrapper = refreshTimers
                        refreshTimers?.bind(resolveConfig(request)) {
                            collapse(this, container)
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
                            state.detachSession(serverSideAd)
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
                        StringDecoder.decode(byteArrayOf(93, -90), byteArrayOf()) + AdLoadManager.describeAd(candidate.config) +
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
                            manager.scope.launch { manager.refreshNativeAd(title) }
                        } else {
                            adManager.refreshAds(null)
                        }
                    }
                    AdFormat.BANNER -> adManager.loadBanner(title, request.targeting ?: BannerConfig())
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
                AdCallback(title.orEmpty(), description.orEmpty(), category.orEmpty()),
                candidate.format,
                StringDecoder.decode(byteArrayOf(-73, -78, -41, -18), byteArrayOf()),
                errorMessage
            )
            tracker.queueLoad(candidate.unitId, AdCallback(title.orEmpty(), description.orEmpty(), category.orEmpty()), candidate.format, candidate.sessionId, errorMessage)
            if (isSameRequest(this, container, state, request) && state.peekSession() == null) {
                viewStates[container]?.nextPresenter?.refreshController?.finish(
                    StringDecoder.decode(byteArrayOf(-87, -93, 81, 127, -128, 46, -74, -114, -109, -71, 72, 112, -118, 21, -74, -110, -81, -66, 81, 106, -121, 37, -67), byteArrayOf())
                )
                if (dispatchAttempted) {
                    viewStates[container]?.presenter?.refreshController?.reset()
                }
            }
            return
        } finally {
            inFlight.element = false
            stage1Controller?.release()
            destroyAdInstance(request0, serverSideAd)
        }
        adManager.postToHandler {
            runGuarded(this, callbackDone, extras, candidate, container, state, title, description, category)
        }
    }

    // -------------------------------------------------------------------------
    // Public helpers
    // -------------------------------------------------------------------------

    fun isReady(): Boolean = ready

    fun isSameAdUnit(group: ViewGroup, state: ViewState, slot: AdSlot, adUnitId: String?): Boolean = isSameAdUnit(this, group, state, slot, adUnitId)

    /** Tells the listener of [container]'s request that an ad was put into it. */
    fun onAdAttached(container: ViewGroup) {
        viewStates[container]?.host?.extras?.onAdLoaded()
    }

    @Synchronized
    fun requestNativeAd(activity: Activity, placementName: String): String? {
        val placement = adManager.getConfig().getPlacementConfigs()[placementName] ?: return null
        if (activity.isFinishing || activity.isDestroyed || AdFormat.NATIVE !in placement.formatSet) return null
        if (!adManager.manager.isFormatBlocked(AdFormat.NATIVE)) return null

        val usableNow = adManager.manager.gatherReadyItems(
            placement,
            setOf(AdFormat.NATIVE),
            System.currentTimeMillis(),
            null,
        )
        if (usableNow.size <= countNetworksFor(placement)) return null

        val loadId  = UUID.randomUUID().toString()
        val context = PendingAd(
            activity = activity,
            placementId = placementName,
            networkKeys = adManager.manager.collectNativePlatforms(placement),
        )
        pendingAds[loadId] = context
        AdLogger.nativeChannel.info(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + placementName +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + activity::class.java.simpleName +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + loadId +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + usableNow.size +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + countNetworksFor(placement),
        )
        scope.launch {
            kotlinx.coroutines.delay(adManager.getConfig().getSettings().timeoutMillis.coerceAtLeast(5000L))
            if (pendingAds[loadId] === context) removePending(loadId, context, StringDecoder.decode(byteArrayOf(), byteArrayOf()), null)
        }
        return loadId
    }

    /** Closes the overlay presenter of [group] if there is one, otherwise releases the group. */
    fun dismissAd(group: ViewGroup) {
        val overlay = viewStates[group]?.nextPresenter
        if (overlay != null) {
            dismissOverlay(overlay, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        releaseGroup(group, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    // -------------------------------------------------------------------------
    // Pending load management
    // -------------------------------------------------------------------------

    /** Requests or refreshes ads for the tracked containers when loading is possible. */
    fun checkPendingLoads() {
        if (!adManager.manager.networkMonitor.isOnline()) return
        if (adManager.manager.paused) return
        if (!adManager.getConfig().getSettings().enabled) return
        if (!adManager.manager.isEnabled()) return
        if (!adManager.manager.adConfig4.enabled) return

        val groupsWithConfig = listRequestedGroups()
        for ((group, config) in listConfiguredGroups()) {
            val state = viewStates[group]
            if (state?.tasks?.enabled == true) continue
            if (!config.loaded || config.value != null) continue
            if (!group.isAttachedToWindow) continue
            if (group.childCount != 0) continue
            if (viewStates[group]?.host != null) continue
            requestAd(config.name, config.title, config.subtitle, group, config.status)
        }
        for ((group, request) in groupsWithConfig) {
            if (!group.isAttachedToWindow) continue
            if (viewStates[group]?.tasks?.enabled == true) continue
            val title = request.title ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
            when {
                group.childCount == 0 -> {
                    AdLogger.nativeChannel.info(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + title +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.keywords.map { it.label } +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + group::class.java.simpleName +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    )
                    applyResult(group, request.copy(timeoutMillis = resolveTimeout(request)))
                }
                viewStates[group]?.paused == true -> {
                    AdLogger.nativeChannel.info(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + title +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.keywords.map { it.label } +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + group::class.java.simpleName +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    )
                    refreshIfIdle(group)
                }
                else -> {
                    AdLogger.nativeChannel.info(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + title +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + request.keywords.map { it.label } +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + group::class.java.simpleName +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    )
                    refreshIfIdle(group)
                }
            }
        }
    }

    /** Returns the tracked ViewGroups that have an ad slot, each paired with its slot. */
    fun listConfiguredGroups(): ArrayList<Pair<ViewGroup, AdSlot>> {
        val result = ArrayList<Pair<ViewGroup, AdSlot>>()
        for ((group, state) in viewStates) {
            val config = state.container ?: continue
            result.add(group to config)
        }
        return result
    }

    fun listRequestedGroups(): ArrayList<Pair<ViewGroup, AdRequestConfig>> {
        val result = ArrayList<Pair<ViewGroup, AdRequestConfig>>()
        for ((group, state) in viewStates) {
            val config = state.host ?: continue
            result.add(group to config)
        }
        return result
    }

    // -------------------------------------------------------------------------
    // Ad loading
    // -------------------------------------------------------------------------

    /**
     * Refreshes the native ad shown in [viewGroup]. The result arrives via [callback].
     */
    fun loadNativeAd(
        viewGroup:      ViewGroup,
        timeoutSeconds: Long,
        callback:       AdCallbackRegistrar,
    ) {
        val wrapper      = viewStates[viewGroup]?.presenter?.overlayInner ?: viewGroup
        val state        = viewStates[wrapper]
        val config       = state?.host
        val oldSession   = state?.peekSession()

        if (state == null || config == null || AdFormat.NATIVE !in config.keywords || oldSession?.format == AdFormat.BANNER) {
            callback.dispatch(Event.Message(
                if (config == null) StringDecoder.decode(byteArrayOf(), byteArrayOf())
                else StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            ))
            return
        }
        val session = state.peekSession()
        if (session == null) {
            callback.dispatch(Event.Message(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            return
        }
        if (!isShowable(wrapper) || !canRefresh(wrapper)) {
            callback.dispatch(Event.Message(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            return
        }

        val container = viewStates[viewGroup]?.container
        val cancelReason = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val previous = state.callback
        state.callback = null
        previous?.cancelWithError(cancelReason)

        if (!isCurrentLoaded(this, wrapper, state, config, viewGroup, container)) {
            callback.dispatch(Event.Message(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            return
        }
        state.finish(SystemClock.elapsedRealtime())
        state.takeJob(null)?.cancel()
        state.state = state.state?.copy()
        val refreshTime = SystemClock.elapsedRealtime()
        val ps = state.state
        if (ps != null && ps.enabled && ps.timeoutMillis == null) {
            state.state = ps.copy(timeoutMillis = refreshTime)
        }

        val savedRequest  = config
        lateinit var c: TimedLoader
        c = TimedLoader(
            scope,
            timeoutSeconds,
            {
                loadRefreshedAd(this, wrapper, savedRequest, state, viewGroup, container, session)
            },
            {
                onRefreshResult(this, wrapper, state, c, savedRequest, session, callback, viewGroup, container, it)
            },
        )
        state.callback = c

        try {
            adManager.refreshAds(savedRequest.title)
        } catch (exp: Exception) {
            c.cancelWithError(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + AdLoadManager.getErrorMessage(exp))
            return
        }
        AdLogger.nativeChannel.info(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + savedRequest.title +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + timeoutSeconds,
        )
        c.job.start()
    }

    // -------------------------------------------------------------------------
    // Layout handling
    // -------------------------------------------------------------------------

    /** Attaches a LayoutWatcher to [viewGroup] and retries its layout. */
    fun attachLayoutListeners(viewGroup: ViewGroup) {
        val state = getOrCreateState(viewGroup)
        val existing = state.config
        if (existing != null) {
            replacePreDrawListener(viewGroup, existing)
            retryLayout(viewGroup)
            return
        }

        val onLayoutChange = View.OnLayoutChangeListener { view, l, t, r, b, ol, ot, or, ob ->
            handleLayoutChange(this, viewGroup, state, view, l, t, r, b, ol, ot, or, ob)
        }
        val attachSync = AttachStateWatcher(this, viewGroup, state)
        val tracker2 = LayoutWatcher({ onPreDraw(this, viewGroup, state) }, onLayoutChange, attachSync)
        state.config = tracker2
        viewGroup.addOnLayoutChangeListener(onLayoutChange)
        viewGroup.addOnAttachStateChangeListener(attachSync)
        replacePreDrawListener(viewGroup, tracker2)
        retryLayout(viewGroup)
    }

    // -------------------------------------------------------------------------
    // Cleanup
    // -------------------------------------------------------------------------

    /** Fully removes [viewGroup] and cancels any in-flight load. */
    fun releaseGroup(viewGroup: ViewGroup, reason: String) {
        val state = viewStates.remove(viewGroup) ?: return
        val cfg = state.container
        state.container = null
        val np = state.presenter
        state.presenter = null

        if (cfg != null) {
            val lo = cfg.callback
            if (lo != null) cfg.owner.lifecycle.removeObserver(lo)
            val loadId = cfg.value
            if (loadId != null) pendingAds.remove(loadId)
        }
        restoreHeight(viewGroup, state)

        val tracker = state.config
        if (tracker != null) {
            viewGroup.removeOnLayoutChangeListener(tracker.layoutListener)
            viewGroup.removeOnAttachStateChangeListener(tracker.owner)
            viewGroup.viewTreeObserver?.takeIf { it.isAlive }?.removeOnPreDrawListener(tracker.preDrawListener)
        }
        val c = state.pendingJob
        state.pendingJob = null
        val job = state.takeJob(null)
        val session = state.detachSession(null)
        viewGroup.removeAllViews()

        c?.cancel()
        job?.cancel()
        runCatching { session?.destroy() }.onFailure {
            AdLogger.nativeChannel.error(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it)
        }
        np?.destroy()
        val callback = state.callback
        state.callback = null
        callback?.cancelWithError(reason)
        if (cfg != null) {
            AdLogger.nativeChannel.info(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cfg.name +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + viewGroup::class.java.simpleName +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason,
            )
        }
    }

    fun retryLayout(group: ViewGroup) {
        val holder = viewStates[group]
        val host = holder?.host
        val shouldShow = if (
            group.childCount == 0 &&
            holder != null &&
            host != null &&
            host.keywords.contains(AdFormat.NATIVE)
        ) {
            // An invisible native slot that was never laid out gets another layout pass
            if (isShowable(group) &&
                group.visibility == View.INVISIBLE &&
                !group.isLaidOut &&
                !group.isLayoutRequested
            ) {
                val parent = group.parent
                if (parent is View && parent.isShown) {
                    group.requestLayout()
                    AdLogger.instance.nativeChannel
                        .debug(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                (holder.host?.title ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())) +
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                }
            }
            hasAdContent(group)
        } else {
            isGroupVisible(group)
        }
        val holderState = viewStates[group] ?: return
        val previous = holderState.focused
        holderState.focused = shouldShow
        if (previous == shouldShow || holderState.tasks.enabled) {
            return
        }
        val request = viewStates[group]?.host ?: return
        if (shouldShow) {
            val slot = viewStates[group]?.container
            if (slot == null || slot.loaded) {
                if (adManager.manager.closed ||
                    !adManager.manager.canShow() ||
                    !adManager.manager.isConfigReady()
                ) {
                    AdLogger.instance.nativeChannel
                        .debug(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                (request.title ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())) +
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adManager.manager.closed +
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adManager.manager.canShow() +
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adManager.manager.isConfigReady()
                        )
                } else {
                    if (viewStates[group]?.currentJob != null) {
                        AdLogger.instance.nativeChannel
                            .debug(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                    (request.title ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())) +
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                    } else {
                        AdLogger.instance.nativeChannel
                            .debug(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                    (request.title ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())) +
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                    request.keywords.map { it.label } +
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                    group.javaClass.simpleName +
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                        if (group.childCount == 0) {
                            val copy = request.copy(
                                timeoutMillis = resolveTimeout(request)
                            )
                            applyResult(group, copy)
                        } else {
                            val holder2 = viewStates[group]
                            if (holder2?.paused == true) {
                                AdLogger.instance.nativeChannel
                                    .debug(
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                            (request.title ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())) +
                                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                            request.keywords.map { it.label } +
                                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                            group.javaClass.simpleName +
                                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                    )
                                refreshIfIdle(group)
                            } else {
                                refreshIfIdle(group)
                            }
                        }
                    }
                }
            } else {
                AdLogger.instance.nativeChannel
                    .debug(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                            (request.title ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())) +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
            }
        } else {
            val holder2 = viewStates[group]
            holder2?.finish(SystemClock.elapsedRealtime())
            if (request.keywords.contains(AdFormat.NATIVE)) {
                val release = viewStates[group]?.takeJob(null)
                release?.cancel()
            }
            AdLogger.instance.nativeChannel
                .debug(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                        (request.title ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())) +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                        request.keywords.map { it.label } +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                        group.javaClass.simpleName +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
        }
    }

    fun tryRevealPending(group: ViewGroup): Boolean {
        val holder = viewStates[group] ?: return false
        if (!holder.tasks.enabled ||
            !holder.attached ||
            !ready ||
            !adManager.manager.isConfigReady()
        ) {
            return false
        }
        val slot = holder.container ?: return false
        if (!slot.loaded) {
            return false
        }
        if (findActivity(group) != adManager.manager.currentActivity()) {
            return false
        }
        val car = holder.tasks
        if (!car.enabled || !car.pending) {
            return false
        }
        car.enabled = false
        car.pending = false
        // Collapse the view while the deferred ad is requested, remembering its original size
        if (holder.index == null) {
            group.layoutParams?.let { params ->
                holder.index = params.height
                holder.pauseCount = group.minimumHeight
                params.height = 0
                group.layoutParams = params
                group.minimumHeight = 0
            }
        }
        group.visibility = View.INVISIBLE
        AdLogger.instance.nativeChannel
            .info(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + slot.name +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        requestAd(slot.name, slot.title, slot.subtitle, group, slot.status)
        return true
    }

    fun schedule(
        config: LifecycleOwner,
        group: ViewGroup,
        network: String,
        placement: String,
        format: String,
        uid: AdHandle?,
        keywords: String?
    ) {
        adManager.postToHandler {
            loadIntoGroup(config, keywords, this@AdViewManager, network, group, placement, format, uid)
        }
    }

    fun refreshIfIdle(group: ViewGroup) {
        val holder = viewStates[group] ?: return
        if (holder.currentJob == null && holder.callback == null && !tryPreload(group)) {
            scheduleLoad(group)
        }
    }

    fun invalidateKeys(reason: String) {
        val entries = pendingAds.entries.toList()
        pendingAds.clear()
        if (entries.isEmpty()) {
            return
        }
        val keys = entries.map { it.key }.toSet()
        val views = listConfiguredGroups()
            .filter { it.second.value in keys }
        views.forEach { pair ->
            releaseGroup(pair.first, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
        }
        AdLogger.instance.nativeChannel
            .info(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + entries.size +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason
            )
    }

    fun updateVisibility(group: ViewGroup) {
        val holder = viewStates[group] ?: return
        val slot = holder.container ?: return
        if (slot.loaded) {
            return
        }
        slot.loaded = true
        if (tryRevealPending(group)) {
            return
        }
        if (viewStates[group]?.tasks?.enabled == true) {
            return
        }
        val presenter = viewStates[group]?.presenter
        if (presenter != null) {
            val ctrl = presenter.refreshController
            if (ctrl != null && ctrl.paused && !ctrl.destroyed) {
                ctrl.paused = false
                ctrl.firstRun = true
                ctrl.update(ctrl.foreground, ctrl.visible)
            }
        }
        group.visibility = if (group.childCount == 0) {
            if (slot.enabled) View.INVISIBLE else View.GONE
        } else {
            View.VISIBLE
        }
        val uid = slot.value
        if (uid != null) {
            if (!slot.dismissed && ready && group.isAttachedToWindow) {
                slot.dismissed = true
                showAd(uid, slot.name, slot.title, slot.subtitle, group, slot.status)
            }
        } else {
            if (group.childCount == 0) {
                requestAd(slot.name, slot.title, slot.subtitle, group, slot.status)
            } else {
                retryLayout(group)
                if (canRefresh(group)) {
                    val st = viewStates[group]
                    if (st?.host != null) {
                        refreshIfIdle(group)
                    }
                }
            }
        }
        viewStates[group]?.presenter?.updateLayout()
        AdLogger.instance.nativeChannel
            .debug(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + slot.name +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                    group.javaClass.simpleName +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (slot.value != null)
            )
    }

    fun isReady(container: ViewGroup): Boolean {
        return isShowable(container) && hasAdContent(container)
    }

    fun hasAdContent(container: ViewGroup): Boolean {
        if (!ready) return false
        if (container.childCount == 0) return ViewVisibilityChecker.isVisibleOnScreen(container)
        return isGroupVisible(container)
    }

    fun isShowable(container: ViewGroup): Boolean {
        if (!adManager.manager.isEnabled() || !ready) return false
        if (!container.isAttachedToWindow) return false
        if (viewStates[container]?.tasks?.enabled == true) return false
        if (viewStates[container]?.container?.loaded == false) return false
        val presenter = viewStates[container]?.presenter
        if (presenter != null && presenter.refreshController?.started == true) return false
        val pending = viewStates[container]?.nextPresenter
        if (pending != null && (pending.released || !pending.visibilityCheck())) return false
        return true
    }

    fun dismissOverlay(overlay: NativeAdOverlay, reason: String) {
        val inner = overlay.overlayInner ?: return
        val host = viewStates[inner]?.host
        viewStates[inner]?.nextPresenter = null
        releaseGroup(inner, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
        overlay.detachOverlay()
        AdLogger.instance.nativeChannel.debug(
            StringBuilder(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .append(host?.title)
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .append(reason)
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .toString()
        )
        host?.extras?.onClosed()

        if (viewStates[overlay.container]?.presenter !== overlay) return

        // Once the shown ad has expired it is destroyed and, if possible, a new one is requested
        val session = viewStates[overlay.container]?.peekSession()
        if (session != null && session.expiry <= System.currentTimeMillis()) {
            viewStates[overlay.container]?.detachSession(null)
            overlay.container.removeAllViews()
            val destroy = runCatching { session.destroy() }.exceptionOrNull()
            if (destroy != null) AdLogger.instance.nativeChannel.error(StringDecoder.decode(byteArrayOf(), byteArrayOf()), destroy)
            overlay.refreshController.reset()
            AdLogger.instance.nativeChannel.debug(
                StringBuilder(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .append(host?.title)
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .toString()
            )
            if (isShowable(overlay.container)) {
                val current = viewStates[overlay.container]?.host
                if (current != null) {
                    applyResult(overlay.container, current.copy(timeoutMillis = resolveTimeout(current)))
                }
            }
        }
        if (viewStates[overlay.container]?.host != null) refreshIfIdle(overlay.container)
        overlay.refreshController.finish(reason)
    }

    fun requestAd(container: ViewGroup, config: AdRequestConfig) {
        getOrCreateState(container).host = config
        viewStates[container]?.timer?.schedule(resolveTimeout(config)) {
            resetGroup2(this@AdViewManager, container)
        }
        viewStates[container]?.finish(SystemClock.elapsedRealtime())
        if (canRefresh(container)) refreshIfIdle(container)
    }

    fun collectLoadedAds(): ArrayList<Pair<ViewGroup, LoadedAd>> {
        val result = ArrayList<Pair<ViewGroup, LoadedAd>>()
        for ((container, state) in viewStates) {
            val session = state.peekSession() ?: continue
            result.add(container to session)
        }
        return result
    }

    fun collectShownAds(): ArrayList<NativeAdOverlay> {
        val result = ArrayList<NativeAdOverlay>()
        for (state in viewStates.values) {
            val presenter = state.presenter ?: continue
            result.add(presenter)
        }
        return result
    }

    fun touchAll(destroyed: Boolean) {
        for (state in viewStates.values.toList()) {
            state.finish(SystemClock.elapsedRealtime())
            if (destroyed) state.paused = false
        }
    }

    fun releaseAll() {
        val reason = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val callbacks = ArrayList<TimedLoader>()
        for (state in viewStates.values) {
            val callback = state.callback
            state.callback = null
            if (callback != null) callbacks.add(callback)
        }
        for (callback in callbacks) {
            callback.cancelWithError(reason)
        }

        collectShownAds().forEach { it.refreshController.reset() }

        for (state in viewStates.values.toList()) {
            val task = state.takeJob(null) ?: continue
            task.cancel()
        }

        for ((container, _) in collectLoadedAds()) {
            val detached = viewStates[container]?.detachSession(null)
            container.removeAllViews()
            detached?.destroy()
        }
    }

    fun resolveConfig(request: AdRequestConfig): ConnectionSettings {
        val key = request.title
        val placementConfig = key?.let { adManager.getConfig().getPlacementConfigs()[it] }
        val merged = placementConfig?.extrasValue?.merge(adManager.getConfig().getSettings().settings)
        return merged ?: adManager.getConfig().getSettings().settings
    }

    fun resolveTimeout(request: AdRequestConfig): Long {
        val key = request.title
        val placementConfig = key?.let { adManager.getConfig().getPlacementConfigs()[it] }
        val merged = placementConfig?.extrasValue?.merge(adManager.getConfig().getSettings().settings)
        return merged?.readTimeoutMillis ?: request.timeoutMillis
    }

    fun resolveRefreshInterval(request: AdRequestConfig): Long {
        val key = request.title
        val placementConfig = key?.let { adManager.getConfig().getPlacementConfigs()[it] }
        val merged = placementConfig?.extrasValue?.merge(adManager.getConfig().getSettings().settings)
        return (merged ?: adManager.getConfig().getSettings().settings).connectTimeoutMillis
    }

    fun collapseAd(container: ViewGroup) {
        val container = viewStates[container]?.nextPresenter?.container ?: container
        val state = viewStates[container] ?: return
        val session = state.peekSession()
        val group = state.container
        val placementConfig = group?.name?.let { adManager.getConfig().getPlacementConfigs()[it] }

        if (session != null && (session.format != AdFormat.NATIVE)) return
        if (session == null && (placementConfig?.formatSet ?: emptySet()).contains(AdFormat.NATIVE) != true) return

        val disabled = state.tasks
        if (disabled.enabled) return
        disabled.enabled = true
        disabled.pending = false

        val presenter = state.presenter
        val currentUnitId = presenter?.overlayInner?.let { viewStates[it] }?.state?.adUnitId ?: state.state?.adUnitId
        val status = group?.status ?: state.host?.extras

        val prev = state.host
        state.host = if (prev != null) {
            prev.copy()
        } else if (group != null) {
            AdRequestConfig(setOf(AdFormat.NATIVE), group.name, group.title, group.subtitle, null, 0L, null, group.status)
        } else {
            null
        }

        container.setVisibility(View.GONE)
        state.finish(SystemClock.elapsedRealtime())

        val task = state.takeJob(null)
        if (task != null) task.cancel()

        val detached = state.detachSession(null)
        val previousPresenter = state.presenter
        state.presenter = null

        val removeViews = runCatching { container.removeAllViews() }.exceptionOrNull()
        if (removeViews != null) AdLogger.instance.nativeChannel.error(StringDecoder.decode(byteArrayOf(), byteArrayOf()), removeViews)

        val destroy = runCatching { detached?.destroy() }.exceptionOrNull()
        if (destroy != null) AdLogger.instance.nativeChannel.error(StringDecoder.decode(byteArrayOf(), byteArrayOf()), destroy)

        restoreHeight(container, state)
        state.paused = false

        val placement = state.container
        if (placement != null) {
            val key = placement.value
            if (key != null) pendingAds.remove(key)
            placement.value = null
            placement.dismissed = false
        }

        val release = runCatching { previousPresenter?.destroy() }.exceptionOrNull()
        if (release != null) AdLogger.instance.nativeChannel.error(StringDecoder.decode(byteArrayOf(), byteArrayOf()), release)

        val collapsed = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val callback = state.callback
        state.callback = null
        callback?.cancelWithError(collapsed)

        AdLogger.instance.nativeChannel.debug(
            (StringBuilder(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(state.host?.title).toString() +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())).plus(currentUnitId) +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )

        val cancel = runCatching { if (currentUnitId != null) status?.cancel(currentUnitId) else null }.exceptionOrNull()
        if (cancel != null) AdLogger.instance.nativeChannel.error(StringDecoder.decode(byteArrayOf(), byteArrayOf()), cancel)
    }

    fun countNetworksFor(vanixPlacement: PlacementConfig): Int {
        return countMatchingKeys(adManager.manager.collectNativePlatforms(vanixPlacement))
    }

    fun countMatchingKeys(keys: Set<String>): Int {
        if (pendingAds.isEmpty()) return 0
        var count = 0
        for (pending in pendingAds.values) {
            if (pending.networkKeys.any { it in keys }) {
                count++
            }
        }
        return count
    }

    fun requestAd(
        value: String,
        title: String?,
        subtitle: String?,
        group: ViewGroup,
        status: AdHandle?
    ) {
        val state = viewStates[group]
        if (state?.tasks?.enabled == true) return
        if (!adManager.manager.isEnabled()) return
        
        val config = adManager.getConfig().getPlacementConfigs()[value] ?: run {
            AdLogger.instance.nativeChannel.warn(buildString {
                append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
                append(value)
                append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
            })
            return
        }
        
        val formats = AdFormatUtils.supportedFormats(config)
        if (formats.isEmpty()) {
            AdLogger.instance.nativeChannel.warn(buildString {
                append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
                append(value)
                append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
            })
            return
        }
        
        loadAd(group, value, title, config.extrasValue.entryKey)
        
        val options = config.extrasValue.merge(adManager.getConfig().getSettings().settings)
        
        val nativeSlot = if (formats.contains(AdFormat.NATIVE)) {
            adManager.manager.resolveSlot(adManager.manager.decodeNativeKey(config, group))
        } else null
        
        applyResult(
            group,
            AdRequestConfig(
                keywords = formats,
                title = value,
                description = title,
                category = subtitle,
                targeting = options.headersSet.toRequest(),
                timeoutMillis = options.readTimeoutMillis,
                size = nativeSlot,
                extras = status
            )
        )
    }

    fun scheduleLoad(group: ViewGroup) {
        val state = viewStates[group] ?: return
        if (state.tasks.enabled) return
        
        val config = state.host ?: return
        val session = state.peekSession()
        val format = session?.format ?: if (config.keywords.contains(AdFormat.NATIVE)) {
            AdFormat.NATIVE
        } else return
        
        state.finish(SystemClock.elapsedRealtime())
        
        if (viewStates[group]?.callback != null) return
        if (!adManager.manager.isFormatEnabled(AdFormat.NATIVE) || !ready) return
        
        if (viewStates[group]?.container?.loaded == false) return
        
        if (session != null && format == AdFormat.NATIVE) {
            val currentState = viewStates[group]
            if (currentState?.state?.enabled != true) {
                AdLogger.instance.nativeChannel.debug(StringDecoder.a(byteArrayOf(), byteArrayOf()))
                return
            }
        }
        
        if (format == AdFormat.BANNER && viewStates[group]?.peekSession()?.platform == AdPlatform.ADMOB) {
            AdLogger.instance.nativeChannel.debug(StringDecoder.a(byteArrayOf(), byteArrayOf()))
            return
        }
        
        val placementId = config.title
        val expiryMillis = resolveRefreshInterval(config)
        
        if (expiryMillis <= 0L) {
            AdLogger.instance.nativeChannel.debug(buildString {
                append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
                append(placementId ?: StringDecoder.a(byteArrayOf(), byteArrayOf()))
                append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
                append(format.label)
                append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
                append(expiryMillis)
            })
            return
        }
        
        if (session == null) {
            if (!isReady(group)) {
                AdLogger.instance.nativeChannel.debug(buildString {
                    append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
                    append(placementId ?: StringDecoder.a(byteArrayOf(), byteArrayOf()))
                    append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
                    append(format.label)
                    append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
                    append(expiryMillis)
                    append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
                })
                return
            }
        } else if (!canRefresh(group)) {
            AdLogger.instance.nativeChannel.debug(buildString {
                append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
                append(placementId ?: StringDecoder.a(byteArrayOf(), byteArrayOf()))
                append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
                append(format.label)
                append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
                append(expiryMillis)
                append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
            })
            return
        }
        
        val now = SystemClock.elapsedRealtime()
        val delay = if (session == null) {
            expiryMillis
        } else {
            // Resume a paused timer by shifting its start past the pause, then wait only for the remaining time.
            val stateValue = state.state
            val extrasTimed = if (stateValue == null) {
                null
            } else {
                val timed = stateValue.extras
                val resumed = if (timed == null) {
                    TimedValue(now)
                } else {
                    val pausedAt = timed.expiry
                    if (pausedAt != null) {
                        TimedValue((now - pausedAt).coerceAtLeast(0L) + timed.timestamp)
                    } else {
                        timed
                    }
                }
                state.state = stateValue.copy(extras = resumed)
                resumed
            }
            if (extrasTimed == null) return
            val elapsed = ((extrasTimed.expiry ?: now) - extrasTimed.timestamp).coerceAtLeast(0L)
            (expiryMillis - elapsed).coerceAtLeast(0L)
        }
        
        AdLogger.instance.nativeChannel.debug(buildString {
            append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
            append(placementId ?: StringDecoder.a(byteArrayOf(), byteArrayOf()))
            append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
            append(format.label)
            append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
            append(expiryMillis)
            append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
            append(delay)
        })
        
        val job = scope.launch(start = CoroutineStart.LAZY) {
            BannerLoadContinuation(delay, session, this@AdViewManager, group, state, config, placementId, format, expiryMillis).run()
        }
        state.pendingJob = job
        job.start()
    }

    fun showAd(
        placement: String,
        title: String?,
        subtitle: String?,
        tag: String?,
        group: ViewGroup,
        status: AdHandle?
    ) {
        val state = viewStates[group] ?: return
        if (state.tasks.enabled) return
        
        val slot = state.container?.takeIf { it.value == placement } ?: return
        val pendingAd = pendingAds[placement]
        
        if (pendingAd == null) {
            removePending(placement, null, StringDecoder.a(byteArrayOf(), byteArrayOf()), group)
            return
        }
        
        if (findActivity(group) !== pendingAd.activity || pendingAd.placementId != title) return
        
        val adConfig = adManager.getConfig().getPlacementConfigs()[title]
        val nativeSlot = adConfig?.let {
            adManager.manager.resolveSlot(adManager.manager.decodeNativeKey(it, group))
        }
        
        if (adConfig != null) {
            loadAd(group, title, subtitle, adConfig.extrasValue.entryKey)
        }
        
        if (adConfig != null && adConfig.formatSet.contains(AdFormat.NATIVE)) {
            val jobRef = Ref.ObjectRef<Job?>()
            val job = scope.launch(start = CoroutineStart.LAZY) {
                NativeAdLoader2(
                    this@AdViewManager, placement, pendingAd, group, adConfig, title.orEmpty(), subtitle.orEmpty(), tag.orEmpty(),
                    nativeSlot, status, state, jobRef, slot
                ).run()
            }
            jobRef.element = job
            state.currentJob = jobRef.element
            job.start()
        } else {
            removePending(placement, pendingAd, StringDecoder.a(byteArrayOf(), byteArrayOf()), group)
        }
    }

    fun getOrCreateState(group: ViewGroup): ViewState {
        return viewStates.getOrPut(group) { ViewState() }
    }

    fun removePending(
        placementId: String,
        pendingAd: PendingAd?,
        reason: String,
        group: ViewGroup?
    ) {
        val removed = pendingAds.remove(placementId)?.let { true } ?: false
        
        val resolvedGroup = group ?: listConfiguredGroups().firstOrNull { 
            it.second.value == placementId 
        }?.first
        
        val slot = resolvedGroup?.let { viewStates[it]?.container?.takeIf { slot -> slot.value == placementId } }
        
        AdLogger.instance.nativeChannel.warn(buildString {
            append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
            append(placementId)
            append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
            append(
                if (pendingAd != null) pendingAd.placementId
                else if (slot != null) slot.name
                else StringDecoder.a(byteArrayOf(), byteArrayOf())
            )
            append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
            append(reason)
            append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
            append(removed)
            append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
            append(resolvedGroup?.javaClass?.simpleName)
            append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
            append(slot?.loaded)
            append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
        })
        
        if (resolvedGroup != null && slot != null) {
            slot.value = null
            slot.dismissed = false
            
            if (slot.loaded && resolvedGroup.childCount == 0) {
                requestAd(
                    slot.name,
                    slot.title,
                    slot.subtitle,
                    resolvedGroup,
                    slot.status
                )
            }
        }
    }

    fun clearGroup(group: ViewGroup) {
        attachLayoutListeners(group)
    }

    fun tryPreload(group: ViewGroup): Boolean {
        val config = viewStates[group]?.host ?: return false
        if (viewStates[group]?.state?.timeoutMillis == null) return false
        
        val session = viewStates[group]?.peekSession()
        val format = session?.format
        if (format != AdFormat.NATIVE || !config.keywords.contains(AdFormat.NATIVE)) return false
        
        if (viewStates[group]?.currentJob != null) return false
        if (viewStates[group]?.callback != null) return false
        if (!adManager.manager.isEnabled()) return false
        if (adManager.manager.paused || !adManager.getConfig().getSettings().enabled) return false
        if (!adManager.manager.isNetworkAvailable()) return false
        if (!adManager.manager.isFormatEnabled(AdFormat.NATIVE)) return false
        
        if (!adManager.manager.supports(AdFormat.NATIVE)) return false
        if (!isReady(group)) return false
        
        val expiryMillis = resolveRefreshInterval(config)
        if (expiryMillis <= 0L) return false
        
        val candidates = adManager.getShowableAds(
            setOf(AdFormat.NATIVE),
            config.title,
            System.currentTimeMillis(),
            group
        )
        
        if (candidates.isEmpty()) return false
        
        AdLogger.instance.nativeChannel.info(buildString {
            append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
            append(config.title ?: StringDecoder.a(byteArrayOf(), byteArrayOf()))
            append(StringDecoder.a(byteArrayOf(), byteArrayOf()))
        })
        
        val updatedConfig = config.copy(timeoutMillis = 0L)
        applyResult(group, updatedConfig)
        return true
    }

    fun dispatchDeferred(group: ViewGroup) {
        adManager.postToHandler {
            resetGroup2(this, group)
        }
    }

    // ═════════════════════════════════════════════════════════════════════════
    // Resume pending slots
    // ═════════════════════════════════════════════════════════════════════════

    /**
     * Shows the ad of every configured slot that is loaded, not yet handled, and whose
     * group is empty and attached to a window.
     */
    fun resumePending() {
        for ((adViewGroup, state) in listConfiguredGroups()) {
            val payload = state.value ?: continue
            if (!(state.loaded && !state.dismissed)) continue
            if (adViewGroup.childCount != 0 || !adViewGroup.isAttachedToWindow) continue
            // Mark the slot as handled before showing it.
            state.dismissed = true
            showAd(payload, state.name, state.title, state.subtitle, adViewGroup, state.status)
        }
    }

    // ═════════════════════════════════════════════════════════════════════════
    // Native overlay for a ViewGroup
    // ═════════════════════════════════════════════════════════════════════════

    /**
     * Replace the native overlay of a ViewGroup when [placement] differs from the current one.
     *
     * The current overlay is released. A new one is created only when [placement] is set,
     * no next overlay is waiting and the group's activity is neither finishing nor destroyed.
     * If the group's active session already holds the placement's value, the new overlay is
     * switched on right away.
     *
     * @param adViewGroup The ViewGroup that gets the overlay.
     * @param payload     Name passed to the display check and used in log output.
     * @param placementId Tag for the overlay; [payload] is used when it is null.
     * @param placement   Placement the overlay is created for.
     */
    fun loadAd(
        adViewGroup: ViewGroup,
        payload: String?,
        placementId: String?,
        placement: EntryKey?,
    ) {
        val existing = viewStates[adViewGroup]?.presenter

        if (existing?.config != placement) {
            // Release any existing presenter.
            viewStates[adViewGroup]?.let { s ->
                val old = s.presenter
                s.presenter = null
                old?.destroy()
            }

            val current = viewStates[adViewGroup]
            if (placement != null && current?.nextPresenter == null) {
                // Resolve the hosting Activity --- if not available, skip the overlay.
                val activity = findActivity(adViewGroup)
                    ?.takeUnless { it.isFinishing || it.isDestroyed }
                if (activity == null) {
                    AdLogger.instance.nativeChannel.warn(
                        StringBuilder(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            .append(payload)
                            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            .toString()
                    )
                    return
                }

                val presenter = run {
                    NativeAdOverlay(
                        adViewGroup,
                        activity,
                        placementId ?: payload,
                        placement,
                        scope,
                        { elapsedTime(this@AdViewManager) },
                        { canShowOn(this@AdViewManager, adViewGroup, activity) },
                        { pid, p -> showNativeInOverlay(this@AdViewManager, payload.orEmpty(), pid, p) },
                        StatusForwarder(this@AdViewManager),
                    )
                }
                getOrCreateState(adViewGroup).presenter = presenter
                AdLogger.instance.nativeChannel.info(
                    StringBuilder(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .append(payload)
                        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .append(placementId)
                        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .append(placement.timestampMillis)
                        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .append(placement.key)
                        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .append(placement.value)
                        .toString()
                )

                val currentSession = viewStates[adViewGroup]?.peekSession()?.takeIf { it.expiry > System.currentTimeMillis() }
                if (currentSession == null) return
                if (viewStates[adViewGroup]?.host?.title?.let { adManager.getConfig().getPlacementConfigs()[it] }?.extrasValue?.entryKey?.value != placement.value) return

                // The active session already holds this placement: switch the overlay on now.
                presenter.updateLayout()

                presenter.refreshController.run {
                    running = true
                    update(foreground, visible)
                }

                presenter.updateLayout()
            }
        }
    }

    // ═════════════════════════════════════════════════════════════════════════
    // Refresh helpers
    // ═════════════════════════════════════════════════════════════════════════

    /**
     * Determine whether a new ad request may be started for a ViewGroup.
     *
     * All conditions must be true:
     * 1. The group is visible (see [isGroupVisible]).
     * 2. Its state's tasks are not enabled.
     * 3. Its overlay's refresh controller has not started.
     * 4. Its next overlay, if any, is not released and passes its visibility check.
     */
    fun canRefresh(adViewGroup: ViewGroup): Boolean {
        if (!isGroupVisible(adViewGroup)) return false
        if (viewStates[adViewGroup]?.tasks?.enabled == true) return false
        if (viewStates[adViewGroup]?.presenter?.refreshController?.started == true) return false
        val next = viewStates[adViewGroup]?.nextPresenter
        if (next != null && (next.released || !next.visibilityCheck())) return false
        return true
    }

    // ═════════════════════════════════════════════════════════════════════════
    // Apply ad result
    // ═════════════════════════════════════════════════════════════════════════

    /**
     * Apply an [AdRequestConfig] to a ViewGroup and decide the load path.
     *
     * 1. Does nothing while the group's tasks are enabled or its overlay is running.
     * 2. Cancels the previous callback and job of the group.
     * 3. Reports an error when none of the requested formats is enabled.
     * 4. Defers the load while a banner has no size or the group has no usable width.
     * 5. Only refreshes ads when a native group is not ready yet.
     * 6. Otherwise starts a lazy loading job for the group.
     *
     * @param adViewGroup The target ViewGroup.
     * @param result      The resolved request configuration.
     */
    fun applyResult(adViewGroup: ViewGroup, result: AdRequestConfig) {
        val existing = viewStates[adViewGroup]
        if (existing == null || existing.tasks.enabled) return

        val formats = result.keywords
        val placement = result.title
        val unitId = result.description
        val requestId = result.category
        val bannerSize = result.targeting
        val requestTime = result.timeoutMillis
        val callback = result.extras

        // Block if an overlay is currently displaying.
        if (existing.presenter?.refreshController?.started == true) return

        // Cancel the callback of the previous request.
        val cancelMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val oldCb = existing.callback
        existing.callback = null
        oldCb?.cancelWithError(cancelMessage)
        if (viewStates[adViewGroup] !== existing) return

        existing.host = result
        val hasArchetype = run {
            formats.any { adManager.manager.isFormatEnabled(it) }
        }
        // Stop the previous job of this group.
        viewStates[adViewGroup]?.finish(SystemClock.elapsedRealtime())
        viewStates[adViewGroup]?.takeJob(null)?.cancel()
        if (!hasArchetype) {
            // Resolve a human-readable error message for telemetry.
            val format = formats.firstOrNull()
            val msg = if (format != null) {
                adManager.manager.disabledReason(format)
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            AdLogger.instance.nativeChannel.warn(
                StringBuilder(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .append(if (placement == null) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else placement)
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .append(formats.map { it.label })
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .append(adViewGroup.javaClass.simpleName)
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .append(msg)
                    .toString()
            )

            // Report the error event.
            tracker.trackError(
                AdCallback(placement.orEmpty(), unitId.orEmpty(), requestId.orEmpty()),
                format,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                msg,
            )
            return
        }
        if (viewStates[adViewGroup] !== existing || existing.host !== result) return

        val isBanner = AdFormat.BANNER in formats
        // Hide empty native containers while loading.
        if (AdFormat.NATIVE in formats && adViewGroup.childCount == 0) {
            adViewGroup.visibility = View.INVISIBLE
        }
        val safeConfig = bannerSize?.let { fitBannerSize(it, adViewGroup, formats) }
        val placementConfig = placement?.let { adManager.getConfig().getPlacementConfigs()[it] }
        val deferUntilMeasured = isBanner && safeConfig == null ||
                adManager.hasReadyAds(placementConfig, formats) &&
                (adViewGroup.width - adViewGroup.paddingLeft - adViewGroup.paddingRight) <= 0
        if (deferUntilMeasured) {
            getOrCreateState(adViewGroup).destroyed = true
            // Keep an empty container invisible.
            if (adViewGroup.childCount == 0) {
                adViewGroup.visibility = View.INVISIBLE
            }
            attachLayoutListeners(adViewGroup)
            AdLogger.instance.nativeChannel.debug(
                StringBuilder(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .append(if (placement == null) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else placement)
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .append(formats.map { it.label })
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .append(adViewGroup.javaClass.simpleName)
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .toString()
            )
            return
        }

        // Clear the flag --- the group can be loaded now.
        viewStates[adViewGroup]?.destroyed = false

        // A native group that is not ready yet only gets its ads refreshed.
        val needsImmediatePrefetch = AdFormat.NATIVE in formats && !isReady(adViewGroup)
        if (needsImmediatePrefetch) {
            adManager.refreshAds(placement)
            if (AdFormat.BANNER in formats) {
                adManager.loadBanner(placement, safeConfig ?: BannerConfig())
            }
            attachLayoutListeners(adViewGroup)
            val reason = when {
                !isShowable(adViewGroup) && hasAdContent(adViewGroup) -> StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )

                !isShowable(adViewGroup) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                adViewGroup.childCount != 0 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                else -> {
                    val hidden = ViewVisibilityChecker.describeHidden(adViewGroup)
                    if (hidden != null) StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ) + hidden else StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                }
            }
            AdLogger.instance.nativeChannel.debug(
                StringBuilder(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .append(if (placement == null) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else placement)
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .append(reason)
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .append(adManager.manager.isEnabled())
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .append(this@AdViewManager.ready)
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .append(adViewGroup.isLaidOut)
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .append(adViewGroup.visibility)
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .append(adViewGroup.width)
                    .append('x')
                    .append(adViewGroup.height)
                    .toString()
            )
            return
        }

        // The group's session, only when it is a native one.
        val session2 = existing.peekSession()?.takeIf { it.format == AdFormat.NATIVE }
        existing.state = existing.state?.copy()

        // With a native session, stamp the enabled state that has no time yet.
        if (session2 != null) {
            val n = SystemClock.elapsedRealtime()
            val x3 = existing.state
            if (x3 != null && x3.enabled && x3.timeoutMillis == null) {
                existing.state = x3.copy(timeoutMillis = n)
            }
        }

        // The job is created lazily so it can be stored before it runs.
        val jobRef = Ref.ObjectRef<Job>()
        jobRef.element = scope.launch(
            start = CoroutineStart.LAZY,
            block = AdLoadLambda(
                formats,
                this,
                placement,
                safeConfig,
                unitId,
                requestId,
                requestTime,
                adViewGroup,
                session2,
                existing,
                result,
                jobRef,
                callback,
            ),
        )
        existing.currentJob = jobRef.element
        attachLayoutListeners(adViewGroup)
        jobRef.element.start()
    }

    // ═════════════════════════════════════════════════════════════════════════
    // Visibility
    // ═════════════════════════════════════════════════════════════════════════

    /**
     * Adjust the [View.setVisibility] of a ViewGroup.
     *
     * Rules:
     * - **Tasks enabled** → [View.GONE].
     * - **[visible] enabled** → [View.INVISIBLE] when the group's request contains
     *   NATIVE, otherwise [View.GONE].
     * - Otherwise the visibility is left unchanged.
     *
     * @param adViewGroup The target.
     * @param visible     Flag that decides whether the group gets hidden.
     */
    fun updateVisibility(adViewGroup: ViewGroup, visible: BooleanFlag) {
        when {
            viewStates[adViewGroup]?.tasks?.enabled ?: false -> adViewGroup.visibility = View.GONE
            visible.enabled -> adViewGroup.visibility = when {
                AdFormat.NATIVE in (viewStates[adViewGroup]?.host?.keywords
                    ?: emptySet()) -> View.INVISIBLE

                else -> View.GONE
            }
        }
    }

    /**
     * Check if a ViewGroup is currently on screen.
     * A view is on screen when [ready] is set, it is attached and shown, and part of it
     * lies within the window bounds.
     */
    fun isGroupVisible(adViewGroup: ViewGroup): Boolean =
        ready && adViewGroup.isAttachedToWindow && adViewGroup.isShown &&
                adViewGroup.getGlobalVisibleRect(rectCache.get())

    companion object {
        /**
         * Per-thread [Rect] reused by [isGroupVisible].
         */
        val rectCache: ThreadLocal<Rect> = ThreadLocal.withInitial { Rect() }

        @JvmStatic
        fun recordImpression(candidate: AdRequest, manager: AdViewManager, group: ViewGroup, placementId: String?, adUnitId: String?, label: String?, handle: AdHandle?, state: ViewState?) {
            if (state != null && isSameCandidate(manager, group, state, candidate)) {
                // A native slot still waiting for this request is released and reloaded afterwards.
                val scaled = candidate.context.getFormat() == AdFormat.NATIVE && manager.viewStates[group]?.let { state ->
                    val id = candidate.requestId
                    val slot = state.state
                    if (slot != null && slot.adUnitId == id && !slot.enabled) {
                        state.state = slot.copy(adUnitId = null)
                        true
                    } else {
                        false
                    }
                } == true
                AdLogger.instance.nativeChannel().debug(StringBuilder(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .append(if (placementId == null) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else placementId)
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(candidate.context.getFormat().label)
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(group.javaClass.simpleName)
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(group.isAttachedToWindow)
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(group.isShown)
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(manager.canRefresh(group))
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(group.childCount).toString())
                manager.tracker.queueSignal(candidate.requestId, AdSource(placementId.orEmpty(), adUnitId.orEmpty(), label.orEmpty()), candidate.context.getFormat(), candidate.sessionId)
                manager.tracker.queueRequest(
                    AdSource(placementId.orEmpty(), adUnitId.orEmpty(), label.orEmpty()),
                    candidate.context.getFormat(),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    null, null, candidate.retryCount
                )
                val loader = manager.adManager.manager
                val flags = loader.impressionFlags
                if (!flags.shown) {
                    flags.shown = true
                    flags.shownCount++
                }
                val reporter = loader.impressionReporter
                val format = candidate.context.getFormat()
                val flags1 = manager.adManager.manager.impressionFlags
                val first: Boolean
                if (flags1.firstReported) {
                    first = false
                } else {
                    flags1.firstReported = true
                    first = true
                }
                reporter.onImpression(format, first)
                if (scaled) {
                    manager.scheduleLoad(group)
                }
                handle?.notifyRequest(candidate.requestId)
            }
        }

        @JvmStatic
        fun onDismissClick(overlay: NativeAdOverlay, view: View) {
            overlay.refreshController.finish(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            overlay.updateLayout()
        }

        @JvmStatic
        fun reloadGroup(manager: AdViewManager, group: ViewGroup) {
            manager.scheduleLoad(group)
        }

        // Re-evaluates the ad of the group after it has been laid out, then retries the layout.
        @JvmStatic
        fun handleLayoutChange(manager: AdViewManager, group: ViewGroup, state: ViewState?, view: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            if (manager.viewStates[group] === state) {
                val config = manager.viewStates[group]?.host
                val session = manager.viewStates[group]?.peekSession()
                run check@{
                    if (config != null && session != null) {
                        if (!AdLoadManager.fitsInWidth(0, group)) {
                            manager.viewStates[group]?.finish(SystemClock.elapsedRealtime())
                            manager.viewStates[group]?.detachSession(null)?.destroy()
                            group.removeAllViews()
                            AdLogger.instance.nativeChannel().debug(StringBuilder(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                .append(config.title)
                                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).toString())
                            manager.applyResult(group, config.copy(timeoutMillis = manager.resolveTimeout(config)))
                            return@check
                        }
                    }
                    if (config != null) {
                        val shouldReload = manager.viewStates[group]?.destroyed == true
                            && manager.viewStates[group]?.currentJob == null
                            && group.width - group.paddingLeft - group.paddingRight > 0
                        if (shouldReload) {
                            if (config.keywords.contains(AdFormat.BANNER) && config.targeting?.let { c2 ->
                                fitBannerSize(c2, group, config.keywords)
                            } == null) {
                                return@check
                            }
                            if (!manager.adManager.canShow(config.keywords, config.title, System.currentTimeMillis(), group)) {
                                AdLogger.instance.nativeChannel().debug(StringBuilder(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                    .append(if (config.title == null) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else config.title)
                                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                    .append(config.keywords.map { e -> e.label })
                                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                    .append(group.javaClass.simpleName)
                                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).toString())
                                manager.applyResult(group, config.copy(timeoutMillis = manager.resolveTimeout(config)))
                            }
                        }
                    }
                }
                manager.retryLayout(group)
            }
        }

        @JvmStatic
        fun canShowOn(manager: AdViewManager, group: ViewGroup, activity: Activity): Boolean {
            return manager.adManager.manager.isEnabled()
                && manager.ready
                && manager.adManager.manager.canShow()
                && manager.viewStates[group]?.container?.loaded == true
                && manager.adManager.manager.getCurrentActivity() === activity
                && !manager.adManager.manager.adInstanceFactory.isBusy()
                && manager.isGroupVisible(group)
        }

        @JvmStatic
        fun onPreDraw(manager: AdViewManager, group: ViewGroup, state: ViewState?): Boolean {
            if (manager.viewStates[group] === state) {
                manager.retryLayout(group)
            }
            return true
        }

        @JvmStatic
        fun isCurrentRequest(manager: AdViewManager, group: ViewGroup, state: ViewState, config: AdRequestConfig): Boolean {
            return manager.viewStates[group] === state && state.host === config
        }

        @JvmStatic
        fun isCurrentLoaded(manager: AdViewManager, group: ViewGroup, state: ViewState, config: AdRequestConfig, container: ViewGroup, ad: AdSlot?): Boolean {
            return manager.viewStates[group] === state && state.host === config && manager.viewStates[container]?.container === ad
        }

        @JvmStatic
        fun isSameAdUnit(manager: AdViewManager, group: ViewGroup, state: ViewState, id: AdSlot, adUnitId: String?): Boolean {
            return manager.viewStates[group] === state && state.container === id && id.value == adUnitId
        }

        @JvmStatic
        fun showNativeInOverlay(
            manager: AdViewManager,
            placementId: String,
            overlay: NativeAdOverlay,
            source: String
        ): Boolean {
            val container = overlay.container
            if (manager.viewStates[container]?.presenter === overlay) {
                val format = AdFormat.NATIVE
                if (manager.adManager.manager.isFormatEnabled(format)) {
                    if (manager.viewStates[container]?.peekSession() != null) {
                        val candidates = manager.adManager.getShowableAds(
                            setOf(format),
                            placementId,
                            System.currentTimeMillis(),
                            container
                        )
                        val eligible = candidates.filter { candidate ->
                            candidate.config.expiry > System.currentTimeMillis() &&
                                manager.adManager.manager.isAllowedPlacement(
                                    overlay.placementId,
                                    candidate.config.platform,
                                    candidate.format
                                )
                        }
                        val result = CandidateSelector.selectBest(eligible)
                        if (result == null) {
                            val placementConfig = manager.adManager.getConfig().getPlacementConfigs()[placementId]
                            val networkCount = if (placementConfig != null) {
                                manager.countNetworksFor(placementConfig)
                            } else {
                                0
                            }
                            val pendingCount = manager.adManager
                                .getEligibleAds(setOf(AdFormat.NATIVE), placementId, container).size
                            val readyCount = if (placementConfig != null) {
                                manager.adManager.manager.gatherReadyItems(
                                    placementConfig,
                                    setOf(AdFormat.NATIVE),
                                    System.currentTimeMillis(),
                                    container
                                ).count { AdLoadManager.fitsInWidth(0, container) }
                            } else {
                                candidates.size
                            }
                            val status = if (candidates.isNotEmpty()) {
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            } else if (readyCount > 0 && networkCount > 0) {
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            } else {
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            }
                            AdLogger.logger().info(
                                StringBuilder(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(placementId)
                                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(source)
                                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(status)
                                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(readyCount)
                                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(candidates.size)
                                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(pendingCount)
                                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(networkCount)
                                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).toString()
                            )
                            val loadManager = manager.adManager.manager
                            loadManager.scope.launch { loadManager.refreshNativeAd(placementId) }
                            return false
                        }
                        val layout = overlay.createOverlay()
                        if (layout == null) {
                            AdLogger.logger().warn(
                                StringBuilder(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(placementId)
                                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(source)
                                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).toString()
                            )
                            return false
                        }
                        manager.getOrCreateState(layout).nextPresenter = overlay
                        manager.viewStates[container]?.finish(SystemClock.elapsedRealtime())
                        val previousJob = manager.viewStates[container]?.takeJob(null)
                        if (previousJob != null) {
                            previousJob.cancel()
                        }
                        val host = manager.viewStates[container]?.host
                        if (host != null) {
                            val nativeRequest = host.copy(keywords = setOf(AdFormat.NATIVE))
                            manager.getOrCreateState(layout).host = nativeRequest
                            manager.dispatchLoad(result.request, layout, nativeRequest, BooleanFlag(true), false, result)
                            if (manager.viewStates[layout]?.peekSession() === result.request.config) {
                                if (manager.viewStates[container]?.presenter === overlay && overlay.refreshController.started) {
                                    AdLogger.logger().info(
                                        StringBuilder(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(placementId)
                                            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(source)
                                            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                            .append(result.request.requestId).toString()
                                    )
                                    host.extras?.onAdDisplayed()
                                    return true
                                }
                            }
                            overlay.refreshController.finish(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            manager.dismissOverlay(overlay, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            return false
                        }
                        overlay.refreshController.finish(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        return false
                    }
                }
            }
            val logger = AdLogger.logger()
            val message = StringBuilder(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(placementId)
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(source)
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val format = AdFormat.NATIVE
            logger.info(
                message.append(
                    if (!manager.adManager.manager.isFormatEnabled(format)) {
                        manager.adManager.manager.disabledReason(format)
                    } else {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                ).toString()
            )
            return false
        }

        @JvmStatic
        fun viewStatesOf(manager: AdViewManager): LinkedHashMap<ViewGroup, ViewState> {
            return manager.viewStates
        }

        @JvmStatic
        fun stateOf(manager: AdViewManager, container: ViewGroup): ViewState {
            return manager.getOrCreateState(container)
        }

        @JvmStatic
        fun isSameRequest(
            manager: AdViewManager,
            container: ViewGroup,
            state: ViewState,
            request: AdRequestConfig
        ): Boolean {
            return manager.viewStates[container] === state && state.host === request
        }

        @JvmStatic
        fun isSameCandidate(
            manager: AdViewManager,
            container: ViewGroup,
            state: ViewState,
            request: AdRequest
        ): Boolean {
            if (manager.viewStates[container] === state && state.peekSession() === request.config) {
                val displayed = state.state
                if (displayed?.adUnitId == request.requestId) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun elapsedTime(manager: AdViewManager): Long {
            manager.adManager
            return SystemClock.elapsedRealtime()
        }

        @JvmStatic
        fun collapse(manager: AdViewManager, container: ViewGroup) {
            manager.collapseAd(container)
        }

        @JvmStatic
        fun fitBannerSize(config: BannerConfig, container: ViewGroup, formats: Set<AdFormat>): BannerConfig? {
            if (formats.contains(AdFormat.BANNER)) {
                if (config.portraitSize.width != null) {
                    val fallback = config.landscapeSize
                    if (fallback == null || fallback.width != null) {
                        return config
                    }
                }
                // Container width in dp, used for sizes that have no width yet
                val widthDp = (container.width / container.resources.displayMetrics.density).toInt()
                if (widthDp <= 0) {
                    return null
                }
                val primary = config.portraitSize
                val resolvedPrimary = if (primary.width == null) primary.copy(width = widthDp) else primary
                var fallback = config.landscapeSize
                if (fallback != null && fallback.width == null) {
                    fallback = fallback.copy(width = widthDp)
                }
                return config.copy(portraitSize = resolvedPrimary, landscapeSize = fallback)
            }
            return config
        }

        @JvmStatic
        fun loadRefreshedAd(
            manager: AdViewManager,
            container: ViewGroup,
            request: AdRequestConfig,
            state: ViewState,
            otherContainer: ViewGroup,
            slot: AdSlot?,
            excludedSession: LoadedAd?
        ): Event? {
            if (!isCurrentLoaded(manager, container, state, request, otherContainer, slot)) {
                return Event.Message(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            val format = AdFormat.NATIVE
            if (!manager.adManager.manager.isFormatEnabled(format)) {
                return Event.Message(manager.adManager.manager.disabledReason(format))
            }
            if (manager.isShowable(container) && manager.canRefresh(container)) {
                val candidates = manager.adManager
                    .getShowableAds(setOf(format), request.title, System.currentTimeMillis(), container)
                    .filter { it.config !== excludedSession }
                val result = CandidateSelector.selectBest(candidates)
                if (result == null) {
                    if (manager.adManager.getEligibleAds(setOf(AdFormat.NATIVE), request.title, container).isEmpty()) {
                        return Event.Message(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                    return null
                }
                manager.dispatchLoad(
                    result.request,
                    container,
                    request,
                    BooleanFlag(container.visibility != View.VISIBLE),
                    false,
                    result
                )
                if (manager.viewStates[container]?.peekSession() === result.request.config) {
                    return Event.Idle
                }
                return Event.Message(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            return Event.Message(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        @JvmStatic
        fun bindLayoutListeners(manager: AdViewManager, container: ViewGroup) {
            manager.attachLayoutListeners(container)
        }

        @JvmStatic
        fun rebindLayoutListeners(manager: AdViewManager, container: ViewGroup) {
            manager.attachLayoutListeners(container)
        }

		fun loadIntoGroup(
			owner: LifecycleOwner,
			adId: String?,
			manager: AdViewManager,
			placement: String,
			container: ViewGroup,
			name: String,
			format: String,
			session: AdHandle?
		) {
			if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
				adId?.let { manager.pendingAds.remove(it) }
				return
			}
			val groupPlacement = manager.adManager.getConfig().getPlacementConfigs()[placement]
			val configured = groupPlacement?.let { AdFormatUtils.supportedFormats(it) } ?: emptySet()
			if (manager.adManager.manager.networkMonitor.isOnline() && (groupPlacement == null || configured.isEmpty()
					|| (adId != null && !configured.contains(AdFormat.NATIVE)))
			) {
				adId?.let { manager.pendingAds.remove(it) }
				val reason = if (groupPlacement == null) StringDecoder.decode(
					byteArrayOf(),
					byteArrayOf()
				) else StringDecoder.decode(
					byteArrayOf(),
					byteArrayOf()
				)
				AdLogger.nativeChannel.warn(
					concatThree(
						StringDecoder.decode(byteArrayOf(),
							byteArrayOf()),
						placement,
						StringDecoder.decode(byteArrayOf(),
							byteArrayOf())
					).append(container.javaClass.simpleName)
						.append(StringDecoder.decode(byteArrayOf(),
							byteArrayOf()))
						.append(reason).toString()
				)
				return
			}
			val valid = if (manager.adManager.manager.networkMonitor.isOnline() && !configured.contains(AdFormat.NATIVE)) {
				// A banner size without a width counts as valid.
				var missingWidth = false
				if (configured.contains(AdFormat.BANNER) && groupPlacement != null) {
					val fallback = groupPlacement.extrasValue
						?.merge(manager.adManager.getConfig().getSettings().settings)
						?.headersSet?.toRequest()
					if (fallback != null) {
						val sizes = fallback
						missingWidth = sizes.portraitSize.width == null ||
							sizes.landscapeSize.let { it != null && it.width == null }
					}
				}
				missingWidth || manager.adManager.hasReadyAds(groupPlacement, configured)
			} else {
				true
			}
			// An active state bound to the same owner and placement hands its tasks to the new slot.
			val existing = manager.viewStates[container]
				?.takeIf { it.tasks.enabled && it.container?.owner === owner && it.container?.name == placement && it.container?.title == name }
			manager.releaseGroup(container, StringDecoder.decode(byteArrayOf(),
				byteArrayOf()))
			if (!manager.viewStates.containsKey(container)) {
				val slot = AdSlot(owner, placement, name, format, session, adId, valid)
				val callback = ViewLifecycleObserver(manager, container, slot)
				slot.callback = callback
				manager.getOrCreateState(container).container = slot
				if (existing != null) {
					manager.getOrCreateState(container).tasks = existing.tasks
					manager.getOrCreateState(container).attached = existing.attached
				}
				manager.attachLayoutListeners(container)
				container.visibility = if (existing != null || !valid) View.GONE else View.INVISIBLE
				owner.lifecycle.addObserver(callback)
				if (!owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
					AdLogger.nativeChannel.debug(
						concatThree(
							StringDecoder.decode(byteArrayOf(),
								byteArrayOf()),
							placement,
							StringDecoder.decode(byteArrayOf(),
								byteArrayOf())
						).append(container.javaClass.simpleName)
							.append(StringDecoder.decode(byteArrayOf(),
								byteArrayOf()))
							.append(owner.lifecycle.currentState)
							.append(StringDecoder.decode(byteArrayOf(),
								byteArrayOf()))
							.toString()
					)
				} else {
					manager.updateVisibility(container)
				}
			} else {
				val current = manager.viewStates[container]?.container?.value
				if (current != adId && adId != null) {
					manager.pendingAds.remove(adId)
				}
			}
		}

		fun onRefreshResult(
			manager: AdViewManager,
			container: ViewGroup,
			state: ViewState,
			callbackHolder: TimedLoader,
			current: AdRequestConfig,
			session: LoadedAd?,
			registrar: AdCallbackRegistrar,
			hostGroup: ViewGroup,
			slot: AdSlot?,
			event: Event
		) {
			val stored = manager.viewStates[container]
			if (stored === state && state.callback === callbackHolder) {
				state.callback = null
				if (isCurrentLoaded(manager, container, state, current, hostGroup, slot)) {
					if (manager.canRefresh(container)) {
						manager.refreshIfIdle(container)
					}
				}
			}
			AdLogger.nativeChannel.info(
				StringBuilder(StringDecoder.decode(byteArrayOf(),
					byteArrayOf()))
				.append(current.title)
				.append(StringDecoder.decode(byteArrayOf(),
					byteArrayOf()))
				.append(event)
				.append(StringDecoder.decode(byteArrayOf(),
					byteArrayOf()))
				.append(manager.viewStates[container]?.peekSession() == session)
				.toString()
			)
			registrar.dispatch(event)
		}

		fun findActivity(container: ViewGroup): Activity? {
			var context = container.context
			while (context is ContextWrapper) {
				if (context is Activity) return context
				val parentContext = context.baseContext
				if (parentContext === context) return null
				context = parentContext
			}
			return if (context is Activity) context else null
		}

		fun refreshIfReady(
			manager: AdViewManager,
			container: ViewGroup,
			state: ViewState,
			request: AdRequest
		) {
			if (isSameCandidate(manager, container, state, request)) {
				manager.collapseAd(container)
			}
		}

		fun runGuarded(
			manager: AdViewManager,
			impressed: Ref.BooleanRef,
			impressionAd: AdHandle?,
			request: AdRequest,
			container: ViewGroup,
			state: ViewState,
			value: String?,
			placement: String?,
			name: String?
		) {
			runCatching {
				if (isSameCandidate(manager, container, state, request)) {
					impressionAd?.bind(request.requestId)
				}
			}.onFailure { AdLogger.nativeChannel.error(
				StringDecoder.decode(byteArrayOf(),
					byteArrayOf()), it) }
			if (impressed.element) recordImpression(
				request, manager, container, value, placement, name, impressionAd, state
			)
		}

		fun resetGroup2(manager: AdViewManager, container: ViewGroup) {
			manager.releaseGroup(container, StringDecoder.decode(byteArrayOf(),
				byteArrayOf()))
		}

		fun getAdManager(manager: AdViewManager): AdSelector = manager.adManager

		fun createRect(): Rect = Rect()

		// Puts back the height saved in the state, once.
		fun restoreHeight(container: ViewGroup, state: ViewState) {
			val savedHeight = state.savedHeight
			if (savedHeight != null) {
				state.savedHeight = null
				val layoutParams = container.layoutParams
				if (layoutParams != null) {
					layoutParams.height = savedHeight
					container.layoutParams = layoutParams
				}
				container.minimumHeight = state.savedMinHeight
			}
		}

		// Removes the listener first so it is never registered twice.
		@JvmStatic fun replacePreDrawListener(container: ViewGroup, hook: LayoutWatcher) {
			var viewTreeObserver: ViewTreeObserver? = container.viewTreeObserver
			if (!viewTreeObserver!!.isAlive) {
				viewTreeObserver = null
			}
			if (viewTreeObserver != null) {
				viewTreeObserver.removeOnPreDrawListener(hook.preDrawListener)
				viewTreeObserver.addOnPreDrawListener(hook.preDrawListener)
			}
		}

		fun destroyManagedConfig(
			pending: Ref.BooleanRef,
			manager: AdViewManager,
			request: AdRequest,
			label: String?,
			reason: String,
			allowRecycle: Boolean
		) {
			if (pending.element) {
				pending.element = false
				if (allowRecycle) {
					val selector = manager.adManager
					if (selector.manager.returnToPool(request)) {
						AdLogger.nativeChannel.info(
							StringBuilder(StringDecoder.decode(byteArrayOf(),
								byteArrayOf()))
								.append(label ?: StringDecoder.decode(byteArrayOf(), byteArrayOf()))
								.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
								.append(AdLoadManager.describeAd(request.config))
								.append(StringDecoder.decode(byteArrayOf(),
									byteArrayOf()))
								.append(reason)
								.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
								.toString()
						)
						return
					}
				}
				AdLogger.nativeChannel.warn(
					StringBuilder(StringDecoder.decode(byteArrayOf(),
						byteArrayOf()))
						.append(label ?: StringDecoder.decode(byteArrayOf(), byteArrayOf()))
						.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
						.append(AdLoadManager.describeAd(request.config))
						.append(StringDecoder.decode(byteArrayOf(),
							byteArrayOf()))
						.append(reason)
						.append(StringDecoder.decode(byteArrayOf(),
							byteArrayOf()))
						.toString()
				)
				runCatching {
					request.config.destroy()
				}.onFailure {
					AdLogger.nativeChannel.warn(
						StringBuilder(StringDecoder.decode(byteArrayOf(),
							byteArrayOf()))
							.append(label ?: StringDecoder.decode(byteArrayOf(), byteArrayOf()))
							.append(StringDecoder.decode(byteArrayOf(),
								byteArrayOf()))
							.append(AdLoadManager.describeError(it))
							.toString()
					)
				}
			}
		}

		fun destroyAdInstance(pending: Ref.BooleanRef, ad: LoadedAd?) {
			if (pending.element) {
				pending.element = false
				runCatching {
					ad?.destroy()
				}.onFailure {
					AdLogger.nativeChannel.error(
						StringDecoder.decode(byteArrayOf(),
							byteArrayOf()), it)
				}
			}
		}

        val guard = ThreadLocal<Boolean>()

        fun concatThree(a: String, b: String, c: String): StringBuilder = StringBuilder(a).append(b).append(c)
    }
}
