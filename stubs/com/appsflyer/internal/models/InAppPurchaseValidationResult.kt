// Stand-in for the AppsFlyer purchase connector (com.appsflyer:purchase-connector, not served here): the validation result of one in-app purchase.
package com.appsflyer.internal.models

class InAppPurchaseValidationResult(
    val success: Boolean,
    val productPurchase: ProductPurchase?,
    val failureData: ValidationFailureData?
)
