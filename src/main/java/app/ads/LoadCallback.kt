package app.ads

import ad.adapter.RequestCallback
import app.config2.AdGroup
import app.coroutines.CoroutineBuilders
import com.evmenex.vanix.config.AdUnitConfig
import com.evmenex.vanix.internal.LoadAttemptTask
import com.evmenex.vanix.internal.LoadResultCoroutine
import com.evmenex.vanix.internal.StateApplier
import com.evmenex.vanix.platform.LoadFailureKind
import kotlin.jvm.internal.Ref

class LoadCallback(
    private val manager: AdLoadManager,
    private val session: AdSession2,
    private val holder: Ref.ObjectRef<Any?>,
    private val adUnitId: String,
    private val refreshTimeoutMillis: AdGroup,
    private val completionHandler: AdUnitConfig
) : RequestCallback {

    override fun onSuccess() {
        CoroutineBuilders.launch(manager.scope, null, null, StateApplier(manager, session, holder, null), 3, null)
    }

    override fun onLoadFailed(message: String, errorType: LoadFailureKind) {
        CoroutineBuilders.launch(
            manager.scope, null, null,
            LoadResultCoroutine(manager, session, holder, message, adUnitId, errorType, refreshTimeoutMillis, completionHandler, null),
            3, null
        )
    }

    override fun onLoaded() {
        CoroutineBuilders.launch(
            manager.scope, null, null,
            LoadAttemptTask(manager, session, holder, adUnitId, refreshTimeoutMillis, completionHandler, null),
            3, null
        )
    }
}
