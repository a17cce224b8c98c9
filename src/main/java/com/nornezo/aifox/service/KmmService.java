package com.nornezo.aifox.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import androidx.annotation.Nullable;

import app.robot.AnalyticsTracker;

import app.util.StringDecoder;

public class KmmService extends Service {
    public Handler handler;
    public Runnable tickRunnable;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (handler != null && tickRunnable != null) {
            handler.removeCallbacks(tickRunnable);
        }
        handler = new Handler();
        tickRunnable = new Runnable() {
            @Override
            public void run() {
                AnalyticsTracker.trackScreen(StringDecoder.decode(new byte[]{}, new byte[]{}));
                handler.postDelayed(this, 10000L);
            }
        };
        handler.post(tickRunnable);
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (handler != null && tickRunnable != null) {
            handler.removeCallbacks(tickRunnable);
        }

        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
