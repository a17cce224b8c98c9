// Stand-in for the AppsFlyer purchase connector (com.appsflyer:purchase-connector, not served here): the validation result of one subscription.
package com.appsflyer.internal.models

class SubscriptionValidationResult(
    val success: Boolean,
    val subscriptionPurchase: SubscriptionPurchase?,
    val failureData: ValidationFailureData?
)
