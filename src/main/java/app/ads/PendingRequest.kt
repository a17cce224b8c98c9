package app.ads

/** A rewarded show request waiting on its load; [ActivityLifecycleTracker] does the work. */
typealias PendingRequest = ActivityLifecycleTracker
