package com.nornezo.aifox.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import org.jetbrains.annotations.Nullable;

import app.ui.LocaleHelper;

public final class StartLongNotification extends BroadcastReceiver {

    public final void applyLanguage(final Context context, String lang) {

        Resources resources = context.getResources();

        Configuration configuration = resources.getConfiguration();

        Locale locale = new Locale(lang);

        Locale.setDefault(locale);

        configuration.locale = locale;

        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

    }

    @Override
    public void onReceive(@Nullable final Context context, @Nullable Intent intent) {
        if (context != null) {
            applyLanguage(context, LocaleHelper.INSTANCE.getSavedLanguageOrDefault(context));
        }
    }
}
