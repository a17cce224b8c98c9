package com.nornezo.aifox.sync

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.util.StringDecoder

class WakeNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null) return
        val wakeType = intent?.action ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        com.nornezo.aifox.core.MineNotificationManager.handleWakeAction(context, wakeType)
    }

    companion object {
        @JvmField
        val defaultAction = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
