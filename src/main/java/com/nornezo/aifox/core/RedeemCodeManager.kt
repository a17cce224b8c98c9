package com.nornezo.aifox.core

import app.robot.AppPrefs
import app.util.StringDecoder
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * 兑换码：校验输入、核销后在一个周期内不可再用 (AppPrefs.lastTimestamp 记录核销时间)
 */
object RedeemCodeManager {

    enum class ValidationResult { SUCCESS, INVALID, UNAVAILABLE }

    private val redeemCode = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    private val periodMillis = TimeUnit.DAYS.toMillis(1)

    fun normalizeCode(raw: String): String = raw.trim().uppercase(Locale.ROOT)

    fun isWithinPeriod(lastTimestamp: Long, currentTimeInMillis: Long): Boolean =
        lastTimestamp > 0L && currentTimeInMillis - lastTimestamp in 0 until periodMillis

    fun validateCode(raw: String, callback: (ValidationResult) -> Unit) {
        val code = normalizeCode(raw)
        val result = when {
            code.isEmpty() || code != normalizeCode(redeemCode) -> ValidationResult.INVALID
            AppPrefs.isWithinPeriod() -> ValidationResult.UNAVAILABLE
            else -> ValidationResult.SUCCESS
        }
        callback(result)
    }

    fun markRedeemed() {
        AppPrefs.setLastTimestamp(System.currentTimeMillis())
    }
}
