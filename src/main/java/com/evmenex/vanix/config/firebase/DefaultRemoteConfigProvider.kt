package com.evmenex.vanix.config.firebase

import app.config2.AdConfigProvider
import app.config2.AdConfigProvider.FetchOutcome
import app.util.StringDecoder
import adtracking.AdRevenueTracker
import ad.request.ConfigStore
import ad.request.ConfigValue
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.CustomSignals
import com.google.firebase.remoteconfig.setCustomSignals
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.evmenex.vanix.api.TrafficType
import com.evmenex.vanix.config.DeviceTier
import logging.AdLogger
import java.util.ArrayDeque

internal class DefaultRemoteConfigProvider : AdConfigProvider(StringDecoder.decode(byteArrayOf(), byteArrayOf())), ConfigStore {

    private val remoteConfig: RemoteConfigClient = RemoteConfigClient(::notifyReady)

    companion object {
        private val KEY_TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private val KEY_AD_CONFIG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private val KEY_TRAFFIC_TYPE = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private val KEY_DEVICE_TIER = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private val KEY_SIGNAL_ONE = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private val KEY_SIGNAL_TWO = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        fun resolveTrafficType(application: android.app.Application, callback: (TrafficType) -> Unit) {
            val resolvedType = TrafficType.valueOf(
                AdRevenueTracker.getTrafficType().name
            )
            AdLogger.instance.defaultChannel.info(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resolvedType)
            callback(resolvedType)
        }
    }

    init {
        withLoader(::resolveTrafficType)
    }

    override fun requestRemoteFetch(
        application: android.app.Application,
        trafficType: TrafficType,
        deviceTier: DeviceTier,
        onFetchComplete: (FetchOutcome) -> Unit
    ) {
        val (signalOne, signalTwo) = currentVersion().let { it.first to it.second }
        remoteConfig.setApplication(application)
        AdLogger.instance.defaultChannel.info(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + trafficType + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + deviceTier.signalValue + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + signalOne + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + signalTwo
        )
        val customSignals = CustomSignals.Builder()
            .put(KEY_TRAFFIC_TYPE, trafficType.name)
            .put(KEY_DEVICE_TIER, deviceTier.signalValue)
            .put(KEY_SIGNAL_ONE, signalOne.toString())
            .put(KEY_SIGNAL_TWO, signalTwo.toString())
            .build()

        remoteConfig.enqueueFetch(customSignals) { fetchResult ->
            when (fetchResult) {
                is ConfigValue.BooleanValue -> {
                    val fullEndpoint =
                        remoteConfig.getString(
                            KEY_AD_CONFIG,
                            ""
                        ).trim()
                    if (fullEndpoint.isEmpty()) {
                        AdLogger.instance.defaultChannel.warn(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + trafficType)
                        onFetchComplete(FetchOutcome.FetchFailure(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    } else {
                        AdLogger.instance.defaultChannel.info(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + trafficType + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + fetchResult.enabled + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + fullEndpoint.length)
                        onFetchComplete(FetchOutcome.FetchSuccess(fullEndpoint))
                    }
                }
                is ConfigValue.StringValue -> {
                    AdLogger.instance.defaultChannel.warn(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + trafficType + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + fetchResult.text)
                    onFetchComplete(FetchOutcome.FetchFailure(fetchResult.text))
                }
            }
        }
    }

    override fun init(application: android.app.Application) {
        remoteConfig.setApplication(application)
    }
    override fun putValues(map: Map<String, Any?>, fetchIntervalSeconds: Long) =
        remoteConfig.configure(map, fetchIntervalSeconds)


    override fun observe(callback: (ConfigValue) -> Unit) =
        remoteConfig.enqueueFetch(onResult = callback)

    override fun getBoolean(key: String, default: Boolean): Boolean =
        remoteConfig.getBoolean(key, default)

    override fun getString(key: String, default: String): String =
        remoteConfig.getString(key, default)

    override fun getLong(key: String, default: Long): Long =
        remoteConfig.getLong(key, default)

    private class RemoteConfigClient(private val onInitialized: () -> Unit) {

        private data class PendingFetch(
            val signals: CustomSignals?,
            val onResult: (ConfigValue) -> Unit,
        )

        private val lock = Any()
        private val pendingQueue = ArrayDeque<PendingFetch>()
        private var fetching = false
        private var application: android.app.Application? = null
        private var firebaseConfig: FirebaseRemoteConfig? = null

        fun setApplication(application: android.app.Application) {
            this.application = application
        }

        fun configure(map: Map<String, Any?>, fetchIntervalSeconds: Long) {
            val config = getFirebaseConfig() ?: return
            config.setConfigSettingsAsync(
                FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(fetchIntervalSeconds.coerceAtLeast(0))
                    .build(),
            ).addOnCompleteListener {
                config.setDefaultsAsync(map)
                    .addOnCompleteListener { defaultsTask ->
                        if (defaultsTask.isSuccessful) onInitialized()
                        enqueueFetch()
                    }
            }
        }

        fun enqueueFetch(signals: CustomSignals? = null, onResult: (ConfigValue) -> Unit = {}) {
            val config = getFirebaseConfig()
            if (config == null) {
                onResult(ConfigValue.StringValue(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                return
            }
            val shouldStartDrain: Boolean
            synchronized(lock) {
                pendingQueue.addLast(PendingFetch(signals = signals, onResult = onResult))
                if (!fetching) {
                    fetching = true
                    shouldStartDrain = true
                } else {
                    shouldStartDrain = false
                }
            }
            if (shouldStartDrain) {
                drainQueue()
            }
        }

        fun getBoolean(key: String, default: Boolean): Boolean {
            val config = getFirebaseConfig() ?: return default
            return runCatching {
                val value = config.getValue(key)
                if (value.source == 0) default else value.asBoolean()
            }.getOrDefault(default)
        }

        fun getString(key: String, default: String): String {
            val config = firebaseConfig ?: return default
            return runCatching {
                val value = config.getValue(key)
                if (value.source == 0) default else value.asString()
            }.getOrDefault(default)
        }

        fun getLong(key: String, default: Long): Long {
            val config = getFirebaseConfig() ?: return default
            return runCatching {
                val value = config.getValue(key)
                if (value.source == 0) default else value.asLong()
            }.getOrDefault(default)
        }

        // Fetches run one at a time; each delivered result starts the next queued request.
        private fun drainQueue() {
            val job = synchronized(lock) {
                val next = pendingQueue.pollFirst()
                if (next == null) {
                    fetching = false
                }
                next
            } ?: return

            val config = getFirebaseConfig()
            if (config == null) {
                deliver(job, ConfigValue.StringValue(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                return
            }

            val signals = job.signals
            if (signals == null) {
                fetchAndActivate(config, job)
            } else {
                config.setCustomSignals(signals)
                    .addOnCompleteListener { signalTask ->
                        if (signalTask.isSuccessful) {
                            fetchAndActivate(config, job)
                        } else {
                            deliver(
                                job,
                                ConfigValue.StringValue(
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                        (signalTask.exception?.message ?: ""),
                                ),
                            )
                        }
                    }
            }
        }

        private fun fetchAndActivate(config: FirebaseRemoteConfig, job: PendingFetch) {
            config.fetchAndActivate()
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        deliver(job, ConfigValue.BooleanValue(task.result == true))
                    } else {
                        deliver(
                            job,
                            ConfigValue.StringValue(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                    (task.exception?.message ?: ""),
                            ),
                        )
                    }
                }
        }

        private fun deliver(job: PendingFetch, result: ConfigValue) {
            job.onResult(result)
            if (result is ConfigValue.BooleanValue) {
                onInitialized()
            }
            drainQueue()
        }

        private fun getFirebaseConfig(): FirebaseRemoteConfig? {
            if (firebaseConfig != null) return firebaseConfig
            val app = application ?: return null
            val initialized = runCatching {
                FirebaseApp.initializeApp(app)
                FirebaseRemoteConfig.getInstance()
            }.getOrNull()
            if (initialized != null) {
                firebaseConfig = initialized
            }
            return initialized
        }
    }
}
