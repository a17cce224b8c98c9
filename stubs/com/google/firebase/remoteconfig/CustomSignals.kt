// Stand-in for firebase-config 22.x CustomSignals (the pom has 21.5.0, which cannot send custom signals):
// the signals are kept here but never reach the server, and setCustomSignals completes at once.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class CustomSignals private constructor(val signals: Map<String, String?>) {
    class Builder {
        private val signals = LinkedHashMap<String, String?>()

        fun put(key: String, value: String?): Builder = apply { signals[key] = value }

        fun build(): CustomSignals = CustomSignals(signals.toMap())
    }
}

fun FirebaseRemoteConfig.setCustomSignals(signals: CustomSignals): Task<Void?> = Tasks.forResult(null)
