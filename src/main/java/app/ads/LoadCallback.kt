package app.ads

import ad.adapter.RequestCallback
import app.config2.AdGroup
import com.evmenex.vanix.config.AdUnitConfig
import com.evmenex.vanix.internal.LoadAttemptTask
import com.evmenex.vanix.internal.LoadResultCoroutine
import com.evmenex.vanix.internal.StateApplier
import com.evmenex.vanix.platform.LoadFailureKind
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

internal class LoadCallback(
    private val manager: AdLoadManager,
    private val session: AdSession2,
    private val holder: Ref.ObjectRef<Any?>,
    private val adUnitId: String,
    private val refreshTimeoutMillis: AdGroup,
    private val completionHandler: AdUnitConfig
) : RequestCallback {

    override fun onSuccess() {
        manager.scope.launch { StateApplier(manager, session, holder).execute() }
    }

    override fun onLoadFailed(message: String, errorType: LoadFailureKind) {
        manager.scope.launch {
            LoadResultCoroutine(manager, session, holder, message, adUnitId, errorType, refreshTimeoutMillis, completionHandler)
        }
    }

    override fun onLoaded() {
        manager.scope.launch {
            LoadAttemptTask(manager, session, holder, adUnitId, refreshTimeoutMillis, completionHandler).execute()
        }
    }
}
