package com.evmenex.vanix.internal

import com.google.android.libraries.ads.mobile.sdk.common.Ad
import com.google.android.libraries.ads.mobile.sdk.common.PrecisionType
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import app.ads.AdCacheEntry
import app.ads.AdLoadRecord
import app.ads.AdLoadRequest
import app.ads.AdObjectScanner
import app.ads.CachedLong
import app.ads.PriceUtils
import app.util.StringDecoder

internal class AdLoadWorker(
    val requestId: CachedLong,
    val contextRef: WeakReference<Ad>,
    val loader: AdLoadRequest,
    val resultRef: AtomicReference<Pair<AdLoadRecord, AdCacheEntry>?>,
    val onDone: () -> Boolean,
    val onReady: (Any?, Any?) -> Unit,
) {

    companion object {
        fun notifyResult(
            record: AdLoadRecord,
            entry: AdCacheEntry,
            finishedAt: Long,
            request: AdLoadRequest,
            check: () -> Boolean,
            onReady: (Any?, Any?) -> Unit,
        ) {
            AdLoadRequest.deliverIfReady(request, check, onReady, record, entry.payload, finishedAt)
        }

        fun isValid(scope: CoroutineScope, check: () -> Boolean): Boolean {
            return scope.isActive && check()
        }
    }

    suspend fun run(scope: CoroutineScope) {
        val startTime = requestId.value
        val label = AdObjectScanner.getSdkVersion()

        val entry = withContext(PriceUtils.dispatcher) {
            AdPriceFetcher(contextRef, requestId) { isValid(scope, onDone) }.fetch()
        }

        val revenue = entry.source
        var error = entry.error
        val finishedAt = entry.timestamp
        // A reached deadline overrides the reported error
        val timeoutAt = loader.pendingSince
        if (1L <= timeoutAt && timeoutAt <= finishedAt) {
            error = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        val record = AdLoadRecord(
            when {
                error == StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                error == StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                error != null -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                revenue == null -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                !revenue.isValid -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                else -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            },
            revenue?.micros,
            revenue?.currencyCode,
            revenue?.precisionType?.let { index -> PrecisionType.values().getOrNull(index)?.name },
            revenue?.label?.substringBefore(':'),
            label,
            loader.requestId,
            (finishedAt - startTime) / 1_000_000,
            error
        )
        resultRef.set(Pair(record, entry))

        AdLoadRequest.mainHandler.post { notifyResult(record, entry, finishedAt, loader, onDone, onReady) }
    }
}
