package com.nornezo.sweetai.helper;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.Keep;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@Keep
public class PromptHelper {

    static {
        System.loadLibrary("prmp");
    }

    static Context sContext;
    static Object sData;

    public static ExecutorService executor = Executors.newFixedThreadPool(1);

    public static void doSetup(String method, Object obj) {
        setup(method, obj);
    }

    @Keep
    public static class PromptWorker implements InvocationHandler {

        private int type = 0;
        private String key;
        private String prompt1;
        private String prompt2;

        public PromptWorker(int type, String key, String prompt1, String prompt2) {
            this.type = type;
            this.key = key;
            this.prompt1 = prompt1;
            this.prompt2 = prompt2;
        }

        public Object invoke(Object proxy, Method method, Object[] args) {
            if(type == 0) {
                if (args == null || args.length != 1) {
                    return null;
                }
                if (PromptHelper.check(key, args[0], prompt1, prompt2)) {
                    return null;
                }
            } else if(type == 1 || type == 2) {
                if (args == null || args.length != 1) {
                    return null;
                }
                if (PromptHelper.check1(type, args[0])) {
                    return null;
                }
            }
            return null;
        }
    }

    public static void init(Context context, Object data) {
        sContext = context;
        sData = data;
        int versionCode = 0;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionCode = pi.versionCode;
        }catch (Throwable t) { }
        PromptHelper.initSdk(context, versionCode);
    }

    public static native boolean check(String method, Object obj, String p1, String p2);

    public static native boolean check1(int type, Object obj);

    public static native boolean work();

    public static native boolean setup(String method, Object obj);

    public static native String getAppSecret(long type, String key);

    public static native boolean takeMap(Map map);

    public static native boolean initSdk(Context context, int versionCode);

    @Keep
    public static Context getContext() {
        return sContext;
    }

    @Keep
    public static Object getData() {
        return sData;
    }
}
