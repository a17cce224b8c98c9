package com.evmenex.vanix.internal

import app.ads.LocaleUtils

object StaticInvokerRef : () -> Any? {
    override fun invoke(): Any? = LocaleUtils.getCountryCode()
}
