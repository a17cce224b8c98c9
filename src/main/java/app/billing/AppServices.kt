/*
 * Manages Google Play Billing for the app: it connects a shared BillingClient, loads product
 * details, sends purchase flows and turns the purchases it finds into local entitlements through
 * AppPrefs, DiamondManager and EventBus posts. Control starts at initBillingClient, whose setup
 * listener calls queryAllProducts on success. That method queries premium and diamond details and
 * then runs two purchase queries. The queryPurchases results go through acknowledge, then consume,
 * then grantDiamonds. The refreshPurchases results go through acknowledge or grantProduct and then
 * recompute the subscription and consent flags. Every query silently does nothing while
 * billingClient is null, so initBillingClient must run before any of them have effect.
 */
package app.billing

import android.app.Activity
import android.content.Context
import app.robot.AnalyticsHelper
import app.robot.AnalyticsTracker
import app.robot.AppPrefs
import app.robot.ChatConfig
import app.robot.DiamondManager
import app.robot.IntCarrier
import app.robot.IntHolder
import app.robot.IntValue
import app.robot.IntWrapper
import app.robot.AdHelper as NewAiRobotsManager
import app.robot.ProductQueryEvent
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.Purchase.PurchaseState
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsResult
import com.android.billingclient.api.QueryPurchasesParams
import com.blankj.utilcode.util.Utils
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.nornezo.aifox.database.entity.DiamondTitle
import org.greenrobot.eventbus.EventBus
import kotlin.jvm.internal.Ref
import app.util.StringDecoder

object AppServices {
    /**
     * Shared client for every billing call; null until initBillingClient assigns it, and replaced
     * by a new instance on each later call to that method.
     */
    var billingClient: BillingClient? = null

    /**
     * Set only by handlePremiumDetails, when a returned detail's id equals proProductId.
     */
    var proProductDetails: ProductDetails? = null
    /**
     * Holds only the result of the premium details query; diamond details are never stored here,
     * so all find and get lookups below search premium results only.
     */
    var productDetailsList: List<ProductDetails>? = null

    /**
     * Used as the dividing line between the pro purchase and every other premium purchase in
     * processPurchaseHistory, onAcknowledgeResult and grantProduct.
     */
    val proProductId: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    var premiumProductId: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    var lifetimeProductId: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    
    /**
     * Starts true and changes only when a remote config fetch succeeds; the field and the accessor
     * below expose the same value to Java callers.
     */
    @JvmField var isRemoteConfigEnabled = true
    fun isRemoteConfigEnabled() = isRemoteConfigEnabled

    /**
     * Catalogue of consumable items; each item's productId, units, isTrialEligible and isAutoRenew
     * drive the query, crediting and flags in grantDiamonds.
     */
    val diamondProducts: Array<ProductItem> = arrayOf()

    /**
     * The five items take second arguments of 1, 12, 3, 1 and 12. Both 12 entries are marked
     * annual and the last two are marked auto-renew. Order matters because getPremiumItems takes
     * only the first three.
     */
    val premiumProducts: Array<SubscriptionItem> = arrayOf(
        SubscriptionItem(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1),
        SubscriptionItem(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 12).apply { isAnnual = true },
        SubscriptionItem(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 3),
        SubscriptionItem(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1).apply { isAutoRenew = true },
        SubscriptionItem(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 12).apply { isAutoRenew = true; isAnnual = true },
    )

    /**
     * Ignores the delivered list and re-queries both purchase sets instead, so every grant goes
     * through the same acknowledge paths. Any non-OK code or a null list leads to no action.
     */
    fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        if (result.responseCode == BillingResponseCode.OK && purchases != null) {
            queryPurchases()
            refreshPurchases()
        } else {
            result.responseCode
        }
    }

    /**
     * Detail queries are sent before the purchase queries, but all four are asynchronous, so their
     * callbacks may arrive in any order.
     */
    fun queryAllProducts() {
        queryPremiumProducts()
        queryDiamondProducts()
        queryPurchases()
        refreshPurchases()
    }

    /**
     * If there is no client or it is disconnected, this starts a fresh client and returns; the new
     * client's successful setup calls queryAllProducts, which comes back here connected.
     */
    fun refreshPurchases() {
        val client = billingClient
        if (client == null || client.connectionState == BillingClient.ConnectionState.DISCONNECTED) {
            initBillingClient(Utils.getApp())
            return
        }
        client.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(StringDecoder.decode(byteArrayOf(), byteArrayOf())).build()
        ) { result, purchases ->
            processPurchaseHistory(result, purchases)
        }
    }

    /**
     * Consumable path. Each PURCHASED and unacknowledged entry is acknowledged, and
     * acknowledgePurchase chains to consumePurchase, onConsumeResult and then grantDiamonds.
     * Entries already acknowledged are skipped here, and non-OK results do nothing.
     */
    fun processQueriedPurchases(result: BillingResult, purchases: MutableList<Purchase>) {
        if (result.responseCode == BillingResponseCode.OK) {
            for (purchase in purchases) {
                when (purchase.purchaseState) {
                    PurchaseState.PENDING -> {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                    PurchaseState.PURCHASED -> {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                    else -> {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                }
                if (purchase.purchaseState == PurchaseState.PURCHASED) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    purchase.isAcknowledged
                    if (!purchase.isAcknowledged) {
                        acknowledgePurchase(purchase)
                    }
                }
            }
        }
    }

    /**
     * Entitlement path. An OK empty result clears both the consent and subscription flags.
     * Otherwise each PURCHASED entry is either acknowledged and granted later, or granted now by
     * its first product id. After that the flags are recomputed from the whole list.
     */
    fun processPurchaseHistory(result: BillingResult, purchases: List<Purchase>) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        result.responseCode
        if (result.responseCode == BillingResponseCode.OK) {
            if (purchases.isEmpty()) {
                AppPrefs.setConsent(false)
                AppPrefs.setSubscriptionActive(false)
                return
            }
            for (purchase in purchases) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                purchase.purchaseState
                if (purchase.purchaseState == PurchaseState.PURCHASED) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    purchase.isAcknowledged
                    // Granting for unacknowledged purchases happens later in onAcknowledgeResult
                    // and only if the acknowledgement returns OK.
                    if (!purchase.isAcknowledged) {
                        acknowledgePurchaseAndGrant(purchase)
                    } else {
                        // Only the first product id of a purchase is ever considered here and in
                        // the checks below.
                        if (purchase.products.isNotEmpty()) {
                            grantProduct(purchase.products.get(0))
                        }
                    }
                }
            }
            val purchaseList = purchases
            // Example: the only PURCHASED entry has the id proProductId, so hasActive is false and
            // subscription is off. hasPro is then true, so consent ends up true. A PURCHASED
            // non-pro entry sets both flags true.
            val hasActive = purchaseList.any { purchase ->
                purchase.purchaseState == PurchaseState.PURCHASED && purchase.products.isNotEmpty() && purchase.products.get(0) != proProductId
            }
            AppPrefs.setSubscriptionActive(hasActive)
            AppPrefs.setConsent(hasActive)
            if (!hasActive) {
                val hasPro = purchaseList.any { purchase ->
                    purchase.purchaseState == PurchaseState.PURCHASED && purchase.products.isNotEmpty() && purchase.products.get(0) == proProductId
                }
                // This overwrites the consent value set by setConsent(hasActive) just above, so
                // consent is true when any purchased product exists, pro or not.
                AppPrefs.setConsent(hasPro)
            }
        }
    }

    /**
     * Maps a product id to an analytics label and logs it; an id that matches no branch logs
     * nothing.
     */
    fun showPurchaseMessage(productId: String) {
        when (productId) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                AnalyticsHelper.logLabelEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                AnalyticsHelper.logLabelEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                AnalyticsHelper.logLabelEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                AnalyticsHelper.logLabelEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                AnalyticsHelper.logLabelEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    /**
     * Sets a one-hour minimum fetch interval and resets stored values, then fetches and activates
     * once the reset completes. An IllegalStateException from the Firebase calls is caught and
     * goes no further.
     */
    fun initRemoteConfig() {
        try {
            val config = FirebaseRemoteConfig.getInstance()
            val settings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600L)
                .build()
            config.setConfigSettingsAsync(settings)
            config.reset().addOnCompleteListener { activateRemoteConfig(config, it) }
        } catch (e: IllegalStateException) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    /**
     * The reset task passed in is not inspected; the fetch runs whether or not the reset
     * succeeded.
     */
    fun activateRemoteConfig(config: FirebaseRemoteConfig, task: Task<*>) {
        config.fetchAndActivate().addOnCompleteListener { onRemoteConfigActivated(config, it) }
    }

    /**
     * Requests details for six ids in one call, proProductId plus five others, each with a product
     * type from StringDecoder. Nothing is sent while billingClient is null.
     */
    fun queryPremiumProducts() {
        val products = ArrayList<QueryProductDetailsParams.Product>()
        
        val mainProduct = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(proProductId)
            .setProductType(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .build()
        products.add(mainProduct)

        val product1Month = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .setProductType(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .build()
        products.add(product1Month)

        val product1Year = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .setProductType(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .build()
        products.add(product1Year)

        val product3Month = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .setProductType(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .build()
        products.add(product3Month)

        val product1MonthPromo = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .setProductType(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .build()
        products.add(product1MonthPromo)

        val product1YearPromo = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .setProductType(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .build()
        products.add(product1YearPromo)

        val queryParams = QueryProductDetailsParams.newBuilder()
            .setProductList(products)
            .build()
        val billingClient = AppServices.billingClient
        if (billingClient != null) {
            billingClient.queryProductDetailsAsync(queryParams) { result, details ->
                handlePremiumDetails(result, details)
            }
        }
    }

    /**
     * Listener for the connection started by initBillingClient. On disconnect it logs and retries
     * through connectBilling. On setup it logs the response code and loads everything only on OK.
     */
    private class ConnectionStateListener : BillingClientStateListener {
        override fun onBillingServiceDisconnected() {
            AnalyticsTracker.trackEvent(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // The retry uses SilentSetupListener, whose disconnect handler is empty, so a second
            // disconnect does not start another retry round.
            AppServices.connectBilling()
        }

        override fun onBillingSetupFinished(result: BillingResult) {
            AnalyticsTracker.trackEvent(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + result.responseCode
            )
            if (result.responseCode == BillingResponseCode.OK) {
                AppServices.queryAllProducts()
            }
        }
    }

    /**
     * An empty list returns early and keeps earlier details. Otherwise the method replaces
     * productDetailsList, updates proProductDetails, attaches each matching detail to its
     * premiumProducts item and posts an IntValue with the count of returned details.
     */
    private fun handlePremiumDetails(result: BillingResult, details: QueryProductDetailsResult) {
        val list = details.productDetailsList
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        list.size
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        result.responseCode
        if (list.isEmpty()) return
        productDetailsList = list
        for (details in list) {
            if (details.productId == proProductId) {
                proProductDetails = details
            }
        }
        val items = premiumProducts
        for (item in items) {
            for (d in list) {
                if (d.productId == item.productId) {
                    item.productDetails = d
                }
            }
        }
        EventBus.getDefault().post(IntValue(list.size))
    }

    // Tries to start the billing connection three times.
    fun connectBilling() {
        // The loop does not wait for a setup callback between attempts. Each call that does not
        // throw registers its own SilentSetupListener, and a null client makes every pass skip.
        // Exceptions are swallowed.
        repeat(3) {
            try {
                val client = billingClient ?: return@repeat
                client.startConnection(SilentSetupListener())
            } catch (e: Exception) {
                if (e.message != null) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
            }
        }
    }

    /**
     * Same shape as handlePremiumDetails, but it only fills the productDetails field on
     * diamondProducts items and posts a ProductQueryEvent; the shared detail list is left
     * untouched.
     */
    private fun handleDiamondDetails(result: BillingResult, details: QueryProductDetailsResult) {
        val list = details.productDetailsList
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        list.size
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        result.responseCode
        if (list.isEmpty()) return

        val items = diamondProducts
        for (item in items) {
            for (d in list) {
                if (d.productId == item.productId) {
                    item.productDetails = d
                }
            }
        }
        EventBus.getDefault().post(ProductQueryEvent(list.size))
    }

    /**
     * Builds one query entry per catalogue item, so the request holds exactly as many products as
     * diamondProducts.
     */
    fun queryDiamondProducts() {
        val products = ArrayList<QueryProductDetailsParams.Product>()
        for (item in diamondProducts) {
            products.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(item.productId)
                    .setProductType(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .build()
            )
        }
        val queryParams = QueryProductDetailsParams.newBuilder()
            .setProductList(products)
            .build()
        val billingClient = AppServices.billingClient
        if (billingClient != null) {
            billingClient.queryProductDetailsAsync(queryParams) { result, details ->
                handleDiamondDetails(result, details)
            }
        }
    }

    /**
     * Used only by connectBilling. A failed setup is logged with the debug message, and success
     * reloads products and purchases the same way as ConnectionStateListener.
     */
    private class SilentSetupListener : BillingClientStateListener {
        override fun onBillingServiceDisconnected() {}

        override fun onBillingSetupFinished(result: BillingResult) {
            if (result.responseCode == BillingResponseCode.OK) {
                AppServices.queryAllProducts()
            } else {
                AnalyticsTracker.trackEvent(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + result.debugMessage
                )
            }
        }
    }

    /**
     * Returns six items. Special-offer users get index 6 in place of index 0, and indexes 1 to 5
     * are shared, so the catalogue must hold at least seven entries.
     */
    fun getVisibleDiamondProducts(): MutableList<ProductItem> {
        val visibleProducts = ArrayList<ProductItem>()
        if (AppPrefs.isSpecialOfferUser()) {
            visibleProducts.add(diamondProducts[6])
            visibleProducts.add(diamondProducts[1])
            visibleProducts.add(diamondProducts[2])
            visibleProducts.add(diamondProducts[3])
            visibleProducts.add(diamondProducts[4])
            visibleProducts.add(diamondProducts[5])
        } else {
            visibleProducts.add(diamondProducts[0])
            visibleProducts.add(diamondProducts[1])
            visibleProducts.add(diamondProducts[2])
            visibleProducts.add(diamondProducts[3])
            visibleProducts.add(diamondProducts[4])
            visibleProducts.add(diamondProducts[5])
        }
        return visibleProducts
    }

    /**
     * Unlike refreshPurchases, this does not reconnect when the client is missing; it simply sends
     * nothing.
     */
    fun queryPurchases() {
        val client = billingClient
        if (client != null) {
            client.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(StringDecoder.decode(byteArrayOf(), byteArrayOf())).build()
            ) { result, purchases ->
                processQueriedPurchases(result, purchases)
            }
        }
    }

    /**
     * On OK this credits the first product id multiplied by purchase.quantity. The returned token
     * is not used.
     */
    private fun onConsumeResult(purchase: Purchase, result: BillingResult, token: String) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        result.responseCode
        if (result.responseCode == BillingResponseCode.OK && purchase.products.isNotEmpty()) {
            grantDiamonds(purchase.products.get(0), purchase.quantity)
        }
    }

    /**
     * Builds a new SubscriptionItem on each call, not one of the premiumProducts entries. Example:
     * the id equals premiumProductId, so the second argument is 12; any other id that has loaded
     * details gets 1. It returns null before details load or when the id is absent.
     */
    fun findPremiumProduct(productId: String): SubscriptionItem? {
        val list = productDetailsList
        val detail = list?.firstOrNull { it.productId == productId } ?: return null
        val duration = if (productId == premiumProductId) 12 else 1
        val item = SubscriptionItem(productId, duration).apply { productDetails = detail }
        return item
    }

    /**
     * Linear search of the loaded premium details for premiumProductId; null when nothing is
     * loaded or no id matches.
     */
    fun getSubscriptionDetails(): ProductDetails? {
        val list = productDetailsList
        if (list != null) {
            for (details in list) {
                if (details.productId == premiumProductId) {
                    return details
                }
            }
        }
        return null
    }

    /**
     * A failed fetch leaves the previous value, which is true at startup.
     */
    fun onRemoteConfigActivated(config: FirebaseRemoteConfig, task: Task<*>) {
        if (task.isSuccessful) {
            isRemoteConfigEnabled = config.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    fun findOtherProDetails(): ProductDetails? {
        val list = productDetailsList
        return list?.firstOrNull { it.productId == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
    }

    /**
     * A view over the first three entries: the 1-, 12- and 3-item subscriptions, which leaves out
     * both auto-renew entries.
     */
    fun getPremiumItems(): List<SubscriptionItem> {
        return premiumProducts.asList().subList(0, 3)
    }

    fun getProMonthDetails(): ProductDetails? {
        val list = productDetailsList
        return list?.firstOrNull { it.productId == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
    }

    /**
     * When an existing client is disconnected, this only starts a new client and returns, so no
     * flow is shown and the caller must try again. Products whose type matches the StringDecoder
     * value are sent without an offer token. Others use the token of the first subscription offer.
     */
    fun launchPurchaseFlow(activity: Activity, details: ProductDetails) {
        val client = billingClient
        if (client != null && client.connectionState == BillingClient.ConnectionState.DISCONNECTED) {
            initBillingClient(activity)
            return
        }
        val isOneTime = details.productType == StringDecoder.decode(byteArrayOf(), byteArrayOf())
        var productParams: BillingFlowParams.ProductDetailsParams? = null
        if (isOneTime) {
            productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(details)
                .build()
        } else {
            val offerDetails = details.subscriptionOfferDetails
            if (offerDetails != null) {
                val token = offerDetails[0].offerToken
                if (token != null) {
                    productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(details)
                        .setOfferToken(token)
                        .build()
                }
            }
        }
        val paramsList = listOf(productParams)
        val flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(paramsList).build()
        val flowResult = billingClient?.launchBillingFlow(activity, flowParams)
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        flowResult?.responseCode
        flowResult?.responseCode
    }

    /**
     * Credits every catalogue entry whose id matches, so two entries sharing an id would both be
     * credited. Example: units 15 and quantity 1 with ChatConfig supported gives 16.5, and toInt
     * truncates it to 16. With units 100 and quantity 2 it gives 220 either way.
     */
    fun grantDiamonds(productId: String, quantity: Int) {
        for (product in diamondProducts) {
            if (productId == product.productId) {
                val amount = if (ChatConfig.isSupported())
                    (product.units * quantity) * 1.1
                else
                    product.units * quantity
                DiamondManager.addBalance(amount.toInt())
                DiamondManager.addDiamondRecord(DiamondTitle.BuyDiamond, amount.toInt())
                // Trial-eligible products use up the trial. Auto-renew products also reset the
                // session time to zero and record the current time as the last recharge.
                if (product.isTrialEligible) {
                    AppPrefs.setTrialAvailable(false)
                }
                if (product.isAutoRenew) {
                    AppPrefs.setSessionTime(0L)
                    AppPrefs.setLastRechargeTime(System.currentTimeMillis())
                }
                val eventName = if (product.isAutoRenew) 
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + product.units
                else 
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + product.units
                AnalyticsHelper.logLabelEvent(eventName)
                // Listeners get IntHolder(1) and then the current cap from DiamondManager, after
                // the balance and record are already updated.
                EventBus.getDefault().post(IntHolder(1))
                EventBus.getDefault().post(IntCarrier(DiamondManager.getDiamondCap()))
            }
        }
    }

    /**
     * Runs inside the acknowledge callback. It stores the acknowledge result in the shared ref and
     * consumes the purchase by its token only when acknowledgement returned OK, so a failed
     * acknowledgement never reaches grantDiamonds.
     */
    private fun consumePurchase(ref: Ref.ObjectRef<BillingResult>, purchase: Purchase, result: BillingResult) {
        ref.element = result
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        result.responseCode
        if (result.responseCode == BillingResponseCode.OK) {
            val params = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            val client = billingClient
            client?.consumeAsync(params) { innerResult, token ->
                AppServices.onConsumeResult(purchase, innerResult, token)
            }
        }
    }

    /**
     * The ref starts with an empty BillingResult and is overwritten by the listener, so the
     * returned value reflects the acknowledgement only if the callback has already run by the time
     * the method returns.
     */
    fun acknowledgePurchase(purchase: Purchase): BillingResult {
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        val ref = Ref.ObjectRef<BillingResult>().apply { this.element = BillingResult() }
        val client = billingClient
        client?.acknowledgePurchase(params, AcknowledgePurchaseResponseListener { innerResult ->
            AppServices.consumePurchase(ref, purchase, innerResult)
        })
        return ref.element
    }

    /**
     * Same acknowledgement pattern as acknowledgePurchase, but the callback goes to
     * onAcknowledgeResult, which grants entitlements instead of consuming.
     */
    fun acknowledgePurchaseAndGrant(purchase: Purchase): BillingResult {
        val client = billingClient
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        val ref = Ref.ObjectRef<BillingResult>().apply { this.element = BillingResult() }
        client?.acknowledgePurchase(params, AcknowledgePurchaseResponseListener { innerResult ->
            onAcknowledgeResult(ref, purchase, innerResult)
        })
        return ref.element
    }

    /**
     * Linear search for lifetimeProductId within the premium details; null when nothing is loaded
     * or no id matches.
     */
    fun findLifetimeProductDetails(): ProductDetails? {
        val list = productDetailsList
        if (list != null) {
            for (details in list) {
                if (details.productId == lifetimeProductId) {
                    return details
                }
            }
        }
        return null
    }

    /**
     * Creates a new client on each call and replaces the shared one. Pending purchases are enabled
     * for one-time products, updates go to onPurchasesUpdated, and setup results go to
     * ConnectionStateListener.
     */
    fun initBillingClient(context: Context) {
        val listener = PurchasesUpdatedListener { result, purchases ->
            AppServices.onPurchasesUpdated(result, purchases)
        }
        val client = BillingClient.newBuilder(context)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .setListener(listener)
            .build()
        billingClient = client
        client.startConnection(ConnectionStateListener())
    }

    /**
     * Records the result in the ref and stops on a non-OK result or a purchase with no products.
     * For a non-pro first product it calls unlockAll before choosing the label, then logs and
     * grants by that first id.
     */
    private fun onAcknowledgeResult(ref: Ref.ObjectRef<BillingResult>, purchase: Purchase, result: BillingResult) {
        ref.element = result
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        result.responseCode
        if (result.responseCode != BillingResponseCode.OK || purchase.products.isEmpty()) return
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val eventName = if (purchase.products[0] == proProductId)
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        else {
            NewAiRobotsManager.unlockAll()
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        AnalyticsHelper.logLabelEvent(eventName)
        grantProduct(purchase.products[0])
    }

    /**
     * The pro id only sets consent. Any other id resets the limit time to zero and posts
     * IntWrapper(0); the consent and subscription flags for those ids are set in
     * processPurchaseHistory.
     */
    fun grantProduct(productId: String) {
        if (productId == proProductId) {
            AppPrefs.setConsent(true)
        } else {
            AppPrefs.setLimitTime(0L)
            EventBus.getDefault().post(IntWrapper(0))
        }
    }
}
