package app.billing

import app.util.StringDecoder
import com.android.billingclient.api.ProductDetails

class ProductItem(
    val productId: String,
    val units: Int,
    val isTrialEligible: Boolean = false,
    val isAutoRenew: Boolean = false
) {
    var productDetails: ProductDetails? = null

    val formattedPrice: String
        get() = productDetails?.oneTimePurchaseOfferDetails?.formattedPrice ?: ""

    val formattedMonthlyPrice: String
        get() {
            val details = productDetails?.oneTimePurchaseOfferDetails ?: return ""
            val monthly = details.priceAmountMicros / 1_000_000.0 / units
            val prefix = ""
            return prefix + String.format(StringDecoder.extractAmazonString(byteArrayOf(), byteArrayOf()), monthly)
        }
}
