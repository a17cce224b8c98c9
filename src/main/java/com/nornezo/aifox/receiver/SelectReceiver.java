package com.nornezo.aifox.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.nornezo.aifox.activity.SelectRobotActivity;

public class SelectReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        context.startActivity(new Intent(context, SelectRobotActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
