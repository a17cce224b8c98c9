package com.nornezo.aifox;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.robot.AppPrefs;
import app.robot.ChatConfig;
import app.robot.DiamondPurchaseHelper;
import app.robot.EventTracker;
import app.robot.GeminiService;
import app.robot.AdHelper;
import app.robot.ProcessUtil;

import app.data.DatabaseHolder;

import app.billing.AppServices;

import app.player.VoicePlayer;

import app.ui.LocaleHelper;

import app.ads2.AdDialogHelper;
import app.ads2.NativeAdFactory;

import app.preset.AppsFlyerSetup;

import app.util.StringDecoder;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.nornezo.aifox.activity.NewChatActivity;
import com.nornezo.aifox.activity.RequestPermissionActivity;
import com.nornezo.aifox.activity.SplashActivity;
import com.nornezo.aifox.admob.AdOpenFirstHelp;
import com.nornezo.aifox.core.MineNotificationManager;
import com.nornezo.aifox.network.output.RobotConfig;
import com.evmenex.vanix.SuperAd;

import kotlin.Unit;

import config.AdConfigEntry;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {
    public static Application Instance;
    public static boolean appInitialized;
    public static boolean isInBackground() {
        return startedActivityCount == 0;
    }

    public static int startedActivityCount = 0;
    public static long lastStopTime = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        Instance = this;
        Utils.init(Instance);
        EventTracker.logUserEvent(StringDecoder.a(new byte[]{}, new byte[]{}));
        EventTracker.logCountRaw(StringDecoder.a(new byte[]{}, new byte[]{}), 1);
        AppPrefs.INSTANCE.init(Instance);
        NativeAdFactory.init(this);
        DatabaseHolder.INSTANCE.initialize(Instance);
        GeminiService.init(Instance);
        EventTracker.logCount(StringDecoder.a(new byte[]{}, new byte[]{}), 1);

        EventTracker.logCountRaw(StringDecoder.a(new byte[]{}, new byte[]{}), 2);

        registerActivityLifecycleCallbacks(this);
        AppsFlyerSetup.initAppsFlyer();
        DiamondPurchaseHelper.checkDailyReset();
        AdConfigEntry.INSTANCE.init(this);

        // Observes the whole app going to foreground / background
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(@NonNull LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onStart(owner);
                AppServices.INSTANCE.refreshPurchases();
                showAppOpenAdIfNeeded();
            }

            @Override
            public void onStop(@NonNull LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onStop(owner);
                VoicePlayer.getInstance().reset();
                lastStopTime = System.currentTimeMillis();
                if (ActivityUtils.getTopActivity() != null && ActivityUtils.getTopActivity() instanceof NewChatActivity) {

                    RobotConfig robotConfig = ((NewChatActivity) ActivityUtils.getTopActivity()).getCurrentRobotConfig();
                    if (robotConfig != null && robotConfig.getImg() != null && robotConfig.getName() != null) {
                        MineNotificationManager.showRobotNotification(Instance, robotConfig.getName(), robotConfig.getImg(), R.mipmap.emma);
                    }
                }
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onDestroy(owner);
            }
        });
        EventTracker.logCount(StringDecoder.a(new byte[]{}, new byte[]{}), 2);

        EventTracker.logCountRaw(StringDecoder.a(new byte[]{}, new byte[]{}), 3);
        ProcessUtil.init(Instance);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            MineNotificationManager.createNotificationChannel(Instance);
        }
        MineNotificationManager.setup(Instance, StringDecoder.a(new byte[]{}, new byte[]{}));
        EventTracker.logCount(StringDecoder.a(new byte[]{}, new byte[]{}), 3);
        if (!AppPrefs.isSoundEnabled()) {
            AdHelper.INSTANCE.reloadAll(null);
        }
        EventTracker.logEventEnd(StringDecoder.a(new byte[]{}, new byte[]{}));
    }

    public void showAppOpenAdIfNeeded() {
        boolean isInBackStage = AppPrefs.INSTANCE.isAdFree() || ChatConfig.instance.isSupported();
        SuperAd.INSTANCE.setBackgroundState(isInBackStage);
        if (!AdDialogHelper.canShowAds()) return;
        Activity activity = ActivityUtils.getTopActivity();
        // Skip the app-open ad on splash / permission screens and excluded activities
        if (isInBackStage || activity == null || AppPrefs.isSoundEnabled() ||
                activity instanceof SplashActivity || activity instanceof RequestPermissionActivity
                || activity.getClass().getName().startsWith(StringDecoder.a(new byte[]{}, new byte[]{}))
        ) {
            SuperAd.INSTANCE.refreshSession();
            return;
        }
        if (SuperAd.INSTANCE.getPlacementInfo(StringDecoder.a(new byte[]{}, new byte[]{})).isReady()) {
            AdOpenFirstHelp.INSTANCE.showAd(activity, () -> Unit.INSTANCE);
        } else {
            SuperAd.INSTANCE.refreshSession();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LocaleHelper.wrapContext(this);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        startedActivityCount++;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        startedActivityCount--;
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        StringDecoder.a(new byte[]{}, new byte[]{});
        StringDecoder.a(new byte[]{}, new byte[]{});
        Glide.get(this).clearMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        StringDecoder.a(new byte[]{}, new byte[]{});
        StringDecoder.a(new byte[]{}, new byte[]{});
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory();
        }
        Glide.get(this).trimMemory(level);
    }
}
