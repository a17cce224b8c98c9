package app.billing

import app.util.StringDecoder
import com.android.billingclient.api.ProductDetails

class SubscriptionItem(
    val productId: String,
    val months: Int
) {
    var isAnnual = false
    var isAutoRenew = false
    var productDetails: ProductDetails? = null

    val durationDays: Int
        get() = if (isAnnual) 365 else months * 30

    val formattedPrice: String
        get() = productDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice ?: ""

    val monthlyPriceText: String
        get() {
            val phase = productDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0) ?: return ""
            val monthly = phase.priceAmountMicros / 1_000_000.0 / (months * 4)
            val prefix = productDetails?.let { PriceFormatter.extractCurrencyPrefix(it) } ?: ""
            return prefix + String.format(StringDecoder.extractAmazonString(byteArrayOf(), byteArrayOf()), monthly)
        }
}
