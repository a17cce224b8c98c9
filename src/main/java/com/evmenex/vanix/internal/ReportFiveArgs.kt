package com.evmenex.vanix.internal

import adtracking.AdRevenueTracker

internal class ReportFiveArgs : ((String, String, String, String, Double) -> Unit) {
    override fun invoke(
        adUnit: String,
        placement: String,
        record: String,
        network: String,
        revenue: Double,
    ) = AdRevenueTracker.trackAdRevenue(adUnit, placement, record, network, revenue)
}
