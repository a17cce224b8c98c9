package com.nornezo.aifox.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util.StringDecoder;

public class CloseButtonReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        ((NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).cancel(intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
    }
}
