package app.ads

import app.config2.AdGroup
import com.evmenex.vanix.internal.DefaultMode
import kotlinx.coroutines.Job

internal data class AdSession2(
    var request: AdGroup,
    var mode: DefaultMode = DefaultMode.DEFAULT,
    var token: String? = null,
    var startTime: Long = 0L,
    var sessionState: Attempt? = null,
    var result: Job? = null,
)
