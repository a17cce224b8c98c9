package com.evmenex.vanix.internal

import app.ads.AdLoadManager
import com.evmenex.vanix.config.AdConfigParser
import logging.AdLogger

class ConfigLoader(
    private val configPath: String,
    private val client: AdLoadManager,
    private val onDone: (Any?, Any?) -> Unit
) {
    suspend fun load() {
        val parsed = AdConfigParser.parse(configPath)
        parsed.onSuccess { config ->
            runCatching {
                client.validate(config)
            }.fold(
                onSuccess = { warning -> warning?.let {
                    val msg = (it)
                    AdLogger.instance.defaultChannel.warning(
                        rd.f_2.a(byteArrayOf(), byteArrayOf()) + msg + rd.f_2.a(byteArrayOf(), byteArrayOf())
                    )
                    onDone(false, (msg))
                    return@onSuccess }
                    val previousConfig = client.loadedConfig
                    runCatching { client.applyConfig(config, false) }.fold(
                        onSuccess = { onDone(true, null) },
                        onFailure = { error ->
                            val message = rd.f_2.a(byteArrayOf(), byteArrayOf()) + AdLoadManager.describeError(error)
                            AdLogger.instance.defaultChannel.error(
                                rd.f_2.a(byteArrayOf(), byteArrayOf()) + message + rd.f_2.a(byteArrayOf(), byteArrayOf()),
                                error
                            )
                            // Roll back to the previously loaded config, then to the default one.
                            runCatching { client.applyConfig(previousConfig, false) }.onFailure {
                                AdLogger.instance.defaultChannel.critical(rd.f_2.a(byteArrayOf(), byteArrayOf()))
                                runCatching { client.applyConfig(AdLoadManager.defaultConfig(), false) }
                                    .onFailure { error ->
                                        AdLogger.instance.defaultChannel.error(rd.f_2.a(byteArrayOf(), byteArrayOf()), error) }
                            }
                            onDone(false, (message))
                        }
                    )
                },
                onFailure = { error ->
                    val message = rd.f_2.a(byteArrayOf(), byteArrayOf()) + AdLoadManager.describeError(error)
                    AdLogger.instance.defaultChannel.error(
                        rd.f_2.a(byteArrayOf(), byteArrayOf()) + message + rd.f_2.a(byteArrayOf(), byteArrayOf()),
                        error
                    )
                    onDone(false, (message))
                }
            )
        }.onFailure { error ->
            val message = error.message?.takeIf { it.isNotBlank() } ?: rd.f_2.a(byteArrayOf(), byteArrayOf())
            AdLogger.instance.defaultChannel.warning(
                rd.f_2.a(byteArrayOf(), byteArrayOf()) + message + rd.f_2.a(byteArrayOf(), byteArrayOf())
            )
            onDone(false, (message))
        }
    }
}
