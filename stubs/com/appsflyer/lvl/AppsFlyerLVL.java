// Stand-in for AppsFlyer's licence-verification library (com.appsflyer.lvl, not served here), which the
// served AppsFlyer SDK links against. A licence check always refuses: the listener hears a failure.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception error);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new IllegalStateException("no licence service here"));
    }
}
