package app.ads

import ad.adapter.AdListener
import ad.request.AdCallback
import ad.request.AdHandle
import android.view.ViewGroup
import kotlin.jvm.internal.Ref

/**
 * Listener of an ad being shown by [AdViewManager.dispatchLoad]. While the dispatch runs
 * ([inFlight]) an impression is only flagged (recorded once the ad is attached) and a failure
 * is handed back through [failure]; afterwards both are handled here.
 */
internal class ShowCallback(
    private val manager: AdViewManager,
    private val inFlight: Ref.BooleanRef,
    private val impressed: Ref.BooleanRef,
    private val request: AdRequest,
    private val container: ViewGroup,
    private val placementId: String?,
    private val adUnitId: String?,
    private val label: String?,
    private val handle: AdHandle?,
    private val state: ViewState,
    private val failure: Ref.ObjectRef<String>,
    private val showLoading: BooleanFlag,
) : AdListener {

    override fun onImpression() {
        if (inFlight.element) {
            impressed.element = true
            return
        }
        manager.adManager.postToHandler {
            AdViewManager.recordImpression(request, manager, container, placementId, adUnitId, label, handle, state)
        }
    }

    override fun onClicked() {
        handle?.onAdClicked()
    }

    override fun onFailed(error: String) {
        if (inFlight.element) {
            failure.element = error
            return
        }
        manager.adManager.postToHandler {
            manager.tracker.queueLoad(request.requestId, AdCallback(placementId.orEmpty(), adUnitId.orEmpty(), label.orEmpty()), request.format, request.sessionId, error)
            if (AdViewManager.isSameCandidate(manager, container, state, request)) {
                state.detachSession(request.config)?.destroy()
                container.removeAllViews()
                manager.updateVisibility(container, showLoading)
                manager.scheduleLoad(container)
            }
        }
    }
}
