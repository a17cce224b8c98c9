package com.evmenex.vanix.internal

object NanoTimeSource : () -> Long {
    override fun invoke(): Long = System.nanoTime()
}
