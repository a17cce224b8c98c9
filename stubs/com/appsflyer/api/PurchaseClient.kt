// Stand-in for the AppsFlyer purchase connector (com.appsflyer:purchase-connector, not served here): the builder keeps the settings; observing starts nothing, so no listener is ever called.
package com.appsflyer.api

import android.content.Context
import com.appsflyer.internal.models.InAppPurchaseValidationResult
import com.appsflyer.internal.models.ProductPurchase
import com.appsflyer.internal.models.SubscriptionPurchase
import com.appsflyer.internal.models.SubscriptionValidationResult

class PurchaseClient private constructor() {

    /** There is no store connection here to observe. */
    fun startObservingTransactions() {}

    /** Extra event parameters for newly seen subscriptions. */
    fun interface SubscriptionPurchaseEventDataSource {
        fun onNewPurchases(purchases: List<SubscriptionPurchase>): Map<String, Any>
    }

    /** Extra event parameters for newly seen in-app purchases. */
    fun interface InAppPurchaseEventDataSource {
        fun onNewPurchases(purchases: List<ProductPurchase>): Map<String, Any>
    }

    interface SubscriptionPurchaseValidationResultListener {
        fun onResponse(result: Map<String, @JvmWildcard SubscriptionValidationResult>?)

        fun onFailure(result: String, error: Throwable?)
    }

    interface InAppPurchaseValidationResultListener {
        fun onResponse(result: Map<String, @JvmWildcard InAppPurchaseValidationResult>?)

        fun onFailure(result: String, error: Throwable?)
    }

    class Builder(private val context: Context, private val store: Store) {
        private var logSubscriptions = false
        private var autoLogInApps = false
        private var sandbox = false
        private var subscriptionDataSource: SubscriptionPurchaseEventDataSource? = null
        private var inAppDataSource: InAppPurchaseEventDataSource? = null
        private var subscriptionListener: SubscriptionPurchaseValidationResultListener? = null
        private var inAppListener: InAppPurchaseValidationResultListener? = null

        fun logSubscriptions(enabled: Boolean): Builder = apply { logSubscriptions = enabled }

        fun autoLogInApps(enabled: Boolean): Builder = apply { autoLogInApps = enabled }

        fun setSandbox(enabled: Boolean): Builder = apply { sandbox = enabled }

        fun setSubscriptionPurchaseEventDataSource(source: SubscriptionPurchaseEventDataSource): Builder =
            apply { subscriptionDataSource = source }

        fun setInAppPurchaseEventDataSource(source: InAppPurchaseEventDataSource): Builder =
            apply { inAppDataSource = source }

        fun setSubscriptionValidationResultListener(listener: SubscriptionPurchaseValidationResultListener): Builder =
            apply { subscriptionListener = listener }

        fun setInAppValidationResultListener(listener: InAppPurchaseValidationResultListener): Builder =
            apply { inAppListener = listener }

        fun build(): PurchaseClient = PurchaseClient()
    }
}
