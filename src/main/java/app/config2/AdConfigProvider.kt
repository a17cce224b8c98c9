package app.config2

import ad.request.TrafficConfig
import ad.request.TrafficController
import ad.request.TrafficInitializer
import android.app.Application
import com.tencent.mmkv.MMKV
import com.evmenex.vanix.api.ConfigFetchResult
import com.evmenex.vanix.api.ConfigSource
import com.evmenex.vanix.api.TrafficType
import com.evmenex.vanix.config.DeviceTier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AdLogger
import app.util.StringDecoder

internal abstract class AdConfigProvider(
    val key: String,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var listener: TrafficController? = null
    private var application: Application? = null
    private var store: TrafficStore? = null
    private var fetchFunction: ((String, (Boolean, String?) -> Unit) -> Unit)? = null
    private var loader: TrafficInitializer? = null
    private var requestId = 0L
    private var trafficType: TrafficType? = null
    private var refreshing = false
    private var version: IntPair = IntPair(1, 1)
    var readyCallback: (() -> Unit)? = null
        private set
    private var configPayload: String? = null
    private val pendingCallbacks = mutableListOf<(ConfigFetchResult) -> Unit>()
    private var fetchResult: ConfigFetchResult? = null

    @Volatile
    private var state: TrafficConfig = TrafficConfig(false, null, ConfigSource.DEFAULT, null)

    protected lateinit var deviceTier: DeviceTier

    fun withListener(listener: TrafficController?): AdConfigProvider {
        check(application == null) { StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
        this.listener = listener
        return this
    }

    fun withLoader(loader: TrafficInitializer): AdConfigProvider {
        check(application == null) { StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
        this.loader = loader
        return this
    }

    fun initialize(
        application: Application,
        storage: MMKV,
        tier: DeviceTier,
        fetch: (String, (Boolean, String?) -> Unit) -> Unit,
    ) {
        check(this.application == null) { StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
        this.application = application
        this.deviceTier = tier
        val trafficStore = TrafficStore(storage)
        this.store = trafficStore
        this.fetchFunction = fetch

        version = trafficStore.recordVisit()
        trafficStore.readTrafficType(key)?.let { type ->
            this.trafficType = type
            restoreFromCache(trafficStore, type)
        }

        AdLogger.instance.defaultChannel.info("${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$key${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${trafficType ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${version.first}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${version.second}")
        startLoader(application)
    }

    fun waitForFirstResult(timeoutMs: Long, callback: (ConfigFetchResult) -> Unit) {
        scope.launch {
            // Already have a result — deliver immediately
            fetchResult?.let {
                callback(it)
                return@launch
            }
            AdLogger.instance.defaultChannel.info("${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$key${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$timeoutMs")
            pendingCallbacks.add(callback)
            delay(timeoutMs.coerceAtLeast(1))
            // If still pending after timeout, deliver TIMEOUT
            if (pendingCallbacks.remove(callback)) {
                AdLogger.instance.defaultChannel.warn("${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$key${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$timeoutMs")
                callback(ConfigFetchResult.TIMEOUT)
            }
        }
    }

    fun onReady(callback: (() -> Unit)?) {
        readyCallback = callback
    }

    fun notifyReady() {
        scope.launch { readyCallback?.invoke() }
    }

    fun currentVersion(): IntPair = version

    fun currentState(): TrafficConfig = state

    fun foregroundRefresh() {
        scope.launch {
            val app = application ?: return@launch
            val store = store ?: return@launch
            val type = trafficType ?: store.readTrafficType(key) ?: return@launch
            // Skip if a fetch for the same traffic type is already in progress
            if (state.enabled && type == trafficType) {
                AdLogger.instance.defaultChannel.debug("${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$key${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$type${StringDecoder.decode(byteArrayOf(), byteArrayOf())}")
                return@launch
            }
            // Record the visit and fetch again
            version = store.recordVisit()
            AdLogger.instance.defaultChannel.info("${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$key${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$type${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${version.first}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${version.second}")
            applyTrafficSource(app, store, type, updateTraffic = false)
        }
    }

    private fun restoreFromCache(store: TrafficStore, type: TrafficType) {
        // Apply the cached config before any remote fetch
        store.readValue(key, type)?.let { cached ->
            val gen = ++requestId
            state = state.copy(enabled = true, type = type, label = null)
            AdLogger.instance.defaultChannel.info("${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$key${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$type${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${cached.length}")
            fetchFunction?.invoke(cached) { success, label ->
                scope.launch {
                    if (requestId != gen) {
                        AdLogger.instance.defaultChannel.debug("${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$key${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$type${StringDecoder.decode(byteArrayOf(), byteArrayOf())}")
                        return@launch
                    }
                    if (success) {
                        configPayload = cached
                        state = state.copy(enabled = false, source = ConfigSource.CACHE)
                        listener?.setConfigSource(ConfigSource.CACHE)
                        AdLogger.instance.defaultChannel.info("${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$key${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$type")
                        deliverResult(ConfigFetchResult.APPLIED)
                    } else {
                        store.remove(key, type)
                        state = state.copy(enabled = false, label = label)
                        listener?.setUserId(label ?: StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        AdLogger.instance.defaultChannel.warn("${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$key${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$type${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$label")
                    }
                }
            }
        }
    }

    private fun applyTrafficSource(
        app: Application,
        store: TrafficStore,
        type: TrafficType,
        updateTraffic: Boolean,
    ) {
        val typeChanged = type != trafficType
        val gen = ++requestId
        trafficType = type
        state = state.copy(enabled = true, type = type, label = null)

        AdLogger.instance.defaultChannel.info("${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$key${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$type${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$typeChanged${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$updateTraffic")

        if (updateTraffic) {
            listener?.setTrafficType(type)
        }

        handleCachedConfig(app, store, type, gen)
    }

    private fun handleCachedConfig(
        app: Application,
        store: TrafficStore,
        type: TrafficType,
        gen: Long,
    ) {
        val cached = store.readValue(key, type)
        if (cached == null) {
            AdLogger.instance.defaultChannel.info("${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$key${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$type")
            fetchRemote(app, store, type, gen)
            return
        }
        AdLogger.instance.defaultChannel.info("${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$key${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$type${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${cached.length}")
        fetchFunction?.invoke(cached) { success, label ->
            scope.launch {
                if (requestId != gen) {
                    AdLogger.instance.defaultChannel.debug("${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$key${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$type${StringDecoder.decode(byteArrayOf(), byteArrayOf())}")
                    return@launch
                }
                if (success) {
                    configPayload = cached
                    store.storeTrafficType(key, type)
                    state = state.copy(source = ConfigSource.CACHE)
                    listener?.setConfigSource(ConfigSource.CACHE)
                    AdLogger.instance.defaultChannel.info("${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$key${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$type")
                    deliverResult(ConfigFetchResult.APPLIED)
                } else {
                    store.remove(key, type)
                    listener?.setUserId(label ?: StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    AdLogger.instance.defaultChannel.warn("${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$key${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$type${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$label")
                }
                fetchRemote(app, store, type, gen)
            }
        }
    }

    private fun fetchRemote(
        app: Application,
        store: TrafficStore,
        type: TrafficType,
        gen: Long,
    ) {
        listener?.start()
        AdLogger.instance.defaultChannel.info("${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$key${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$type${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${deviceTier.signalValue}")

        try {
            requestRemoteFetch(app, type, deviceTier) { outcome ->
                scope.launch {
                    if (requestId != gen) {
                        AdLogger.instance.defaultChannel.debug("${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$key${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$type${StringDecoder.decode(byteArrayOf(), byteArrayOf())}")
                        return@launch
                    }
                    when (outcome) {
                        is FetchOutcome.FetchFailure -> {
                            AdLogger.instance.defaultChannel.warn("${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$key${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$type${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${outcome.message}")
                            reportFailure(outcome.message)
                        }

                        is FetchOutcome.FetchSuccess -> {
                            AdLogger.instance.defaultChannel.info("${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$key${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$type${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${outcome.config.length}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${outcome.config != configPayload}")
                            if (outcome.config == configPayload) {
                                commitRemoteConfig(store, type, outcome.config)
                            } else {
                                fetchFunction?.invoke(outcome.config) { success, label ->
                                    scope.launch {
                                        if (requestId != gen) {
                                            AdLogger.instance.defaultChannel.debug("${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$key${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$type${StringDecoder.decode(byteArrayOf(), byteArrayOf())}")
                                            return@launch
                                        }
                                        if (success) {
                                            configPayload = outcome.config
                                            commitRemoteConfig(store, type, outcome.config)
                                        } else {
                                            state = state.copy(enabled = false, label = label)
                                            listener?.setUserId(label ?: StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                            deliverResult(ConfigFetchResult.CONFIG_REJECTED)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (t: Throwable) {
            reportFailure(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (t.message ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        }
    }

    private fun commitRemoteConfig(store: TrafficStore, type: TrafficType, config: String) {
        store.storeValue(key, type, config)
        store.storeTrafficType(key, type)
        state = state.copy(enabled = false, source = ConfigSource.REMOTE, label = null)
        listener?.setConfigSource(ConfigSource.REMOTE)
        AdLogger.instance.defaultChannel.info("${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$key${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$type${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${config.length}")
        deliverResult(ConfigFetchResult.APPLIED)
    }

    private fun reportFailure(label: String) {
        state = state.copy(enabled = false, label = label)
        listener?.requestConfig(label)
        deliverResult(ConfigFetchResult.FETCH_FAILED)
    }

    private fun deliverResult(result: ConfigFetchResult) {
        if (fetchResult != null) return
        fetchResult = result
        AdLogger.instance.defaultChannel.info("${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$key${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$result")
        val callbacks = pendingCallbacks.toList()
        pendingCallbacks.clear()
        callbacks.forEach { it(result) }
    }

    private fun startLoader(application: Application) {
        val startMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val instance = loader
        if (instance == null) {
            AdLogger.instance.defaultChannel.warn("${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$key")
            return
        }
        try {
            AdLogger.instance.defaultChannel.info("$startMessage$key")
            instance.initialize(application, this::updateTrafficSource)
        } catch (t: Throwable) {
            val label = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (t.message ?: StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            state = state.copy(enabled = false, label = label)
            listener?.requestConfig(label)
            AdLogger.instance.defaultChannel.error("${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$key${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$label", t)
            deliverResult(ConfigFetchResult.NO_TRAFFIC)
        }
    }

    fun isCachedAvailable(): Boolean {
        val s = store ?: return false
        val type = s.readTrafficType(key) ?: return false
        return s.readValue(key, type) != null
    }

    fun updateTrafficSource(type: TrafficType) {
        scope.launch {
            val app = application ?: return@launch
            val s = store ?: return@launch
            val isNew = type != trafficType
            if (refreshing && !isNew) {
                AdLogger.instance.defaultChannel.debug("${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$key${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${type.name}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}")
                return@launch
            }
            refreshing = true
            applyTrafficSource(app, s, type, updateTraffic = true)
        }
    }

    protected abstract fun requestRemoteFetch(
        app: Application,
        type: TrafficType,
        tier: DeviceTier,
        onResult: (FetchOutcome) -> Unit,
    )

    protected sealed interface FetchOutcome {
        data class FetchSuccess(val config: String) : FetchOutcome
        data class FetchFailure(val message: String) : FetchOutcome
    }
}
