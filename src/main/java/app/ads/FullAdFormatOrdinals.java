package app.ads;

import com.evmenex.vanix.api.AdFormat;

public abstract class FullAdFormatOrdinals {
   public static final int[] $SwitchMap$com$evmenex$vanix$api$AdFormat;

   static {
      int[] ordinals = new int[AdFormat.values().length];
      try {
         ordinals[AdFormat.OPEN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[AdFormat.INTERSTITIAL.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[AdFormat.REWARDED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[AdFormat.REWARDED_INTERSTITIAL.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[AdFormat.PIP.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[AdFormat.NATIVE.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[AdFormat.FULLSCREEN_NATIVE.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[AdFormat.BANNER.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$evmenex$vanix$api$AdFormat = ordinals;
   }
}
