package com.evmenex.vanix.internal

import adtracking.AdRevenueTracker
import adtracking.MediationRouter

internal class ReportTwoArgs : ((String, Any) -> Unit) {
    override fun invoke(context: String, details: Any) =
        MediationRouter.report(AdRevenueTracker, context, details)
}
