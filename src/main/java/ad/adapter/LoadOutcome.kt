package ad.adapter

import com.evmenex.vanix.platform.LoadFailureKind

/**
 * Result of a load: a payload or a failure carrying its [LoadFailureKind].
 */
sealed interface LoadOutcome {
    data class LoadPayload(val readPayload: AdRequest2) : LoadOutcome {
        fun readPayload(): AdRequest2 = readPayload
    }
    data class LoadFailure(val readName: String, val readKind: LoadFailureKind = LoadFailureKind.OTHER) : LoadOutcome {
        fun readName(): String = readName
    }
}
