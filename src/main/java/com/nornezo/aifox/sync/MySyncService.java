package com.nornezo.aifox.sync;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import account.SyncAdapter;

public class MySyncService extends Service {
    public SyncAdapter syncAdapter;
    public final Object lock = new Object();

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return syncAdapter.getSyncAdapterBinder();
    }

    @Override
    public void onCreate() {
        synchronized (lock) {
            if (syncAdapter == null) {
                syncAdapter = new SyncAdapter(getApplicationContext(), true);
            }
        }
    }
}
