package app.ads

/** Hands the activity its pending state by session id; [PendingStateFactory2] does the work. */
typealias FailureViewModelFactory = PendingStateFactory2
