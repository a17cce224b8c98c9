// Stand-in for Google UMP consent (com.google.android.ump, not served here): debug settings: a forced geography and the test devices.
package com.google.android.ump

import android.content.Context

class ConsentDebugSettings private constructor(
    val debugGeography: DebugGeography?,
    val testDeviceHashedIds: List<String>
) {

    enum class DebugGeography { DEBUG_GEOGRAPHY_EEA }

    class Builder(context: Context) {
        private var debugGeography: DebugGeography? = null
        private val testDeviceHashedIds = mutableListOf<String>()

        fun setDebugGeography(geography: DebugGeography): Builder = apply { debugGeography = geography }

        fun addTestDeviceHashedId(hashedId: String): Builder = apply { testDeviceHashedIds += hashedId }

        fun build(): ConsentDebugSettings = ConsentDebugSettings(debugGeography, testDeviceHashedIds.toList())
    }
}
