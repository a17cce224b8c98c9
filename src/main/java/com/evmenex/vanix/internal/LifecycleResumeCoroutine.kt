package com.evmenex.vanix.internal

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.ads.AdSlot
import app.ads.AdViewManager
import app.ads.NativeAdOverlay
import app.util.StringDecoder

internal suspend fun AdViewManager.LifecycleResumeCoroutine(
    presenter: NativeAdOverlay,
    resolved: AdSlot,
    container: ViewGroup,
) {
    kotlinx.coroutines.delay(1L)
    presenter.activity.let { activity -> activity as? LifecycleOwner }
        // Only while the container is still bound to this presenter, the slot belongs to another
        // owner and the presenter's activity is resumed.
        .takeIf { owner ->
            !resolved.loaded && viewStates[container]?.presenter === presenter && resolved.owner !== owner &&
                    owner?.lifecycle?.currentState
                    .let { state ->
                        state == Lifecycle.State.RESUMED && adManager.manager.adConfig4.autoPauseEnabled
                                && !adManager.manager.adInstanceFactory.isShowingAd()
                    }
        }?.let { _ ->
            presenter.refreshController.apply {
                update(false, true)
                paused = true
                firstRun = false
                finish(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            presenter.updateLayout()
        }

}
