package com.evmenex.vanix.internal

import android.os.SystemClock

object ElapsedRealtimeClock : Function0<Long> {
    override fun invoke(): Long = SystemClock.elapsedRealtime()
}
