package app.ads

import kotlinx.coroutines.Job

/** One load attempt of an [AdSession2]: its timeout and what runs once it settles. */
internal class Attempt(
    var timeoutJob: Job? = null,
    var onComplete: (() -> Unit)? = null,
) {
    var finished = false
}
