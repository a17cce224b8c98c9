package com.evmenex.vanix.platform

import ad.adapter.Snapshot
import java.util.UUID

/** A paid (revenue) event reported by an ad platform, with the places it is sent to. */
class PlatformPaidEvent @JvmOverloads constructor(
    val revenue: Double,
    val currencyCode: String,
    val snapshot: Snapshot,
    private val adTypeName: String,
    private val destinations: Set<Destination> = Destination.entries.toSet()
) {
    enum class Destination { ANALYTICS, FIREBASE_THIRD_PARTY, FNAT, GMA_OBJECT, VENDOR }

    val eventId: String = UUID.randomUUID().toString()

    val value: Double get() = revenue

    val networkName: String get() = adTypeName

    fun typeName(): String = adTypeName

    fun adValueInfo(): Snapshot = snapshot

    fun hasDestination(destination: Destination): Boolean = destination in destinations

    fun sendsTo(destination: Destination): Boolean = hasDestination(destination)
}
