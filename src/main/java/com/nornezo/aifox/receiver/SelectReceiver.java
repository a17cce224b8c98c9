package com.nornezo.aifox.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.dialogs.RobotSelectDialog;

public class SelectReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        new RobotSelectDialog(context).show();
    }
}
