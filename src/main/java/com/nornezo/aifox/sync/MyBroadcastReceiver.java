package com.nornezo.aifox.sync;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;

import app.robot.AnalyticsTracker;

import com.nornezo.aifox.MyApplication;
import com.nornezo.aifox.core.MineNotificationManager;
import com.nornezo.aifox.core.SignReminderManager;

import java.util.Locale;

import account.ActivityHelper;

import app.ui.LocaleHelper;

import app.util.StringDecoder;

public class MyBroadcastReceiver extends BroadcastReceiver {

    public final void applyLanguage(final Context context, String lang) {

        Resources resources = context.getResources();

        Configuration configuration = resources.getConfiguration();

        Locale locale = new Locale(lang);

        Locale.setDefault(locale);

        configuration.locale = locale;

        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        applyLanguage(context, LocaleHelper.INSTANCE.getSavedLanguageOrDefault(context));

        final int count = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        final String code = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));

        ActivityHelper.prepare(context);

        if (count == 4) {

            AnalyticsTracker.trackScreen(StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (MineNotificationManager.instance.isEnabled()) {
                if (SignReminderManager.INSTANCE.isReminderEnabled()) {
                    if (SignReminderManager.INSTANCE.isNotSignedToday()) {
                        SignReminderManager.sendSignReminder(context);
                    }
                }
            }

        } else {
            MineNotificationManager.NotificationTime hours = null;
            try {
                hours = MineNotificationManager.NotificationTime.valueOf(code);
            } catch (Exception e) {
                return;
            }

            if (!MyApplication.isInBackground()) return;

            MineNotificationManager.postNotification(context, hours, count);
        }

    }
}
