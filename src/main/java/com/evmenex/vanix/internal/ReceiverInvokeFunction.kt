package com.evmenex.vanix.internal

import ad.request.PlatformFilter

private class ReceiverInvokeFunction(private val receiver: PlatformFilter) : () -> Any? {
    override fun invoke(): Any? {
        return receiver.evaluate()
    }
}
