package com.evmenex.vanix.internal

import ads.provideInstance

object StaticInvokerRef : () -> Any? {
    override fun invoke(): Any? = provideInstance()
}
