package engine

/** The dual full-screen native activity's state; [app.ads.StateViewModel] holds it. */
typealias DualFullscreenNativeViewModel = app.ads.StateViewModel

/** Hands the activity its pending show request by id; [app.ads.PendingStateFactory] does the work. */
typealias DualFullscreenNativeViewModelFactory = app.ads.PendingStateFactory
