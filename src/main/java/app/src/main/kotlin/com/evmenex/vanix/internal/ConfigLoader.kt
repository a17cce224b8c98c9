package com.evmenex.vanix.internal

import app.ads.AdLoadManager
import com.evmenex.vanix.config.AdConfigParser
import logging.AdLogger

internal class ConfigLoader(
    private val configPath: String,
    private val client: AdLoadManager,
    private val onDone: (Boolean, String?) -> Unit
) {
    suspend fun load() {
        val parsed = AdConfigParser.parseConfig(configPath)
        parsed.onSuccess { config ->
            runCatching {
                client.validate(config)
            }.fold(
                onSuccess = { warning -> warning?.let {
                    val msg = (it)
                    AdLogger.instance.defaultChannel.warn(
                        app.util.StringDecoder.a(byteArrayOf(), byteArrayOf()) + msg + app.util.StringDecoder.a(byteArrayOf(), byteArrayOf())
                    )
                    onDone(false, (msg))
                    return@onSuccess }
                    val previousConfig = client.loadedConfig
                    runCatching { client.applyConfig(config, false) }.fold(
                        onSuccess = { onDone(true, null) },
                        onFailure = { error ->
                            val message = app.util.StringDecoder.a(byteArrayOf(), byteArrayOf()) + AdLoadManager.describeError(error)
                            AdLogger.instance.defaultChannel.error(
                                app.util.StringDecoder.a(byteArrayOf(), byteArrayOf()) + message + app.util.StringDecoder.a(byteArrayOf(), byteArrayOf()),
                                error
                            )
                            // Roll back to the previously loaded config, then to the default one.
                            runCatching { client.applyConfig(previousConfig, false) }.onFailure {
                                AdLogger.instance.defaultChannel.error(app.util.StringDecoder.a(byteArrayOf(), byteArrayOf()), null)
                                runCatching { client.applyConfig(AdLoadManager.defaultConfig(), false) }
                                    .onFailure { error ->
                                        AdLogger.instance.defaultChannel.error(app.util.StringDecoder.a(byteArrayOf(), byteArrayOf()), error) }
                            }
                            onDone(false, (message))
                        }
                    )
                },
                onFailure = { error ->
                    val message = app.util.StringDecoder.a(byteArrayOf(), byteArrayOf()) + AdLoadManager.describeError(error)
                    AdLogger.instance.defaultChannel.error(
                        app.util.StringDecoder.a(byteArrayOf(), byteArrayOf()) + message + app.util.StringDecoder.a(byteArrayOf(), byteArrayOf()),
                        error
                    )
                    onDone(false, (message))
                }
            )
        }.onFailure { error ->
            val message = error.message?.takeIf { it.isNotBlank() } ?: app.util.StringDecoder.a(byteArrayOf(), byteArrayOf())
            AdLogger.instance.defaultChannel.warn(
                app.util.StringDecoder.a(byteArrayOf(), byteArrayOf()) + message + app.util.StringDecoder.a(byteArrayOf(), byteArrayOf())
            )
            onDone(false, (message))
        }
    }
}
