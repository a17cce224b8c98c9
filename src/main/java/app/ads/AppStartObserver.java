package app.ads;

import android.app.Application;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.evmenex.vanix.SuperAd;

import org.jetbrains.annotations.NotNull;

import logging.AdLogger;

import app.util.StringDecoder;

public final class AppStartObserver implements DefaultLifecycleObserver {
   public final Application application;

   public AppStartObserver(Application application) {
      this.application = application;
   }

   public static final void launchActivity(Application application) {
      SuperAd.INSTANCE.launchActivityIfAllowed(application);
   }

   @Override
   public final void onStart(@NotNull LifecycleOwner owner) {
      owner.getClass();
      if (SuperAd.INSTANCE.isEnabled()) {
         // a pending flag is consumed here instead of launching
         SuperAd.INSTANCE.setEnabled(false);
         AdLogger.instance.getBannerChannel().log(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else {
         SuperAd.INSTANCE.getMainHandler().postDelayed(() -> launchActivity(this.application), 100L);
      }

   }
}
