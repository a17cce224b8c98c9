package app.billing

import app.util.StringDecoder
import com.android.billingclient.api.ProductDetails
import java.util.regex.Pattern

internal object PriceFormatter {
    fun getPriceCurrencyCode(productDetails: ProductDetails): String? {
        return productDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.priceCurrencyCode
    }

    fun extractCurrencyPrefix(productDetails: ProductDetails): String {
        val formatted =
            productDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice ?: ""
        val matcher = Pattern.compile(StringDecoder.extractAmazonString(byteArrayOf(), byteArrayOf())).matcher(formatted)
        return if (matcher.find() && matcher.groupCount() >= 2) {
            val symbol = matcher.group(1)
            symbol?.trim() ?: ""
        } else {
            ""
        }
    }

    fun formatPrice(productDetails: ProductDetails): String {
        val price = (productDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.priceAmountMicros ?: 0L) / 1_000_000.0
        return if (extractCurrencyPrefix(productDetails).isNotEmpty()) {
            extractCurrencyPrefix(productDetails) + String.format(StringDecoder.extractAmazonString(byteArrayOf(), byteArrayOf()), price)
        } else {
            getPriceCurrencyCode(productDetails) + String.format(StringDecoder.extractAmazonString(byteArrayOf(), byteArrayOf()), price)
        }
    }

    fun formatMonthlyPrice(productDetails: ProductDetails, months: Int): String {
        val priceMicros = productDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.priceAmountMicros ?: 0L
        val price = priceMicros / 1_000_000.0
        val monthly = price / months
        val code = if (extractCurrencyPrefix(productDetails).isNotEmpty()) {
            extractCurrencyPrefix(productDetails)
        } else {
            getPriceCurrencyCode(productDetails)
        }
        return code + String.format(StringDecoder.extractAmazonString(byteArrayOf(), byteArrayOf()), monthly)
    }
}
