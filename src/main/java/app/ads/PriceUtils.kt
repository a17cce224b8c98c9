package app.ads

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo
import com.evmenex.vanix.gma.GmaProbeAdapter
import com.evmenex.vanix.platform.PriceSource
import ad.adapter.PriceQuote
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import app.util.StringDecoder

/**
 * Parses probe prices from the ad source responses of a load.
 */
internal object PriceUtils {

  val pricePattern = Regex(StringDecoder.a(byteArrayOf(), byteArrayOf()))

  val underscorePricePattern = Regex(StringDecoder.a(byteArrayOf(), byteArrayOf()))

  val dispatcher = Dispatchers.Default.limitedParallelism(1)

  /**
   * Reads a number from [value] through one of the two patterns.
   * Returns null unless the number is non-negative and finite.
   */
  fun parsePrice(value: String?): Double? {
    if (value == null) return null
    val trimmed = value.trim()

    val match = pricePattern.matchEntire(trimmed)
    val number = if (match != null) {
      val (_, integerPart, fractionPart) = match.groupValues
      "$integerPart.$fractionPart"
    } else {
      underscorePricePattern.matchEntire(trimmed)?.groupValues?.get(1)?.replace('_', '.')
    }

    return number?.toDoubleOrNull()?.takeIf { it >= 0.0 && !it.isInfinite() }
  }

  /**
   * Collects the prices of the ad sources other than the loaded one and quotes the lowest
   * as the probe upper bound. Returns null when no price is found or parsing fails.
   */
  fun selectBestBid(responseInfo: ResponseInfo?): ResponseDetails? = try {
    // Skip the ad source that served the loaded ad
    val eligibleSources = responseInfo?.adSourceResponses?.filter {
      it != responseInfo.loadedAdSourceResponseInfo
    }.orEmpty()

    // Extract all potential price points
    val sortedPriceList = eligibleSources.mapNotNull { source ->
      val credentialPriceRaw = source.credentials[StringDecoder.a(byteArrayOf(), byteArrayOf())]?.toString()

      // Prices parsed from the instance name and from the credential value
      var bidPrice = parsePrice(source.instanceName)
        ?: parsePrice(credentialPriceRaw)

      // Special handling for probe adapters
      val isProbeAdapter = source.adapterClassName == GmaProbeAdapter.CLASS_NAME ||
                           source.credentials.getString(StringDecoder.a(byteArrayOf(), byteArrayOf())) == GmaProbeAdapter.CLASS_NAME
      val hasAdError = source.adError?.domain == GmaProbeAdapter.CLASS_NAME

      // Filter logic: an item is valid if it has a price or if it comes from the probe adapter
      val isValidCandidate = bidPrice != null ||
                             isProbeAdapter ||
                             hasAdError

      // Refine the bid price if a credential-based price is available
      if (isValidCandidate) {
        credentialPriceRaw.parseCredentialPrice()?.let { bidPrice = it }
      }

      bidPrice?.takeIf { isValidCandidate }
    }.distinct().sorted()

    // The lowest price becomes the quote
    sortedPriceList.firstOrNull()?.let { topBid ->
      ResponseDetails(
        response = PriceQuote(topBid, PriceSource.PROBE_UPPER_BOUND),
        adapters = sortedPriceList
      )
    }
  } catch (e: Throwable) {
    null
  }

  /**
   * Extracts a valid price from a credential string.
   * Handles pattern matches, plain numbers and a field of a JSON object.
   */
  fun String?.parseCredentialPrice(): Double? {
    if (this.isNullOrBlank()) return null

    // 1. Try the price patterns, then a plain number
    val direct = parsePrice(this) ?: this.toDoubleOrNull()?.takeIf {
        it >= 0.0 && !it.isInfinite()
    }
    if (direct != null) return direct

    // 2. Try a field of a JSON object
    return runCatching {
      JSONObject(this).opt(StringDecoder.a(byteArrayOf(), byteArrayOf()))?.toString()
        ?.toDoubleOrNull()?.takeIf {
            it >= 0.0 && !it.isInfinite()
        }
    }.getOrNull()
  }
}
