package com.evmenex.vanix.internal

import adtracking.AdRevenueTracker

internal class ReportFourArgs : ((String, String, String, Double) -> Unit) {
    override fun invoke(
        adUnit: String,
        network: String,
        record: String,
        revenue: Double,
    ) = AdRevenueTracker.logAdRevenueEvent(adUnit, network, record, revenue)
}
