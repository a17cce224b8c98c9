package app.ads;

import com.evmenex.vanix.api.AdFormat;

public abstract class AdFormatOrdinals2 {
   public static final int[] $SwitchMap$com$evmenex$vanix$api$AdFormat;

   static {
      int[] ordinals = new int[AdFormat.values().length];
      try {
         ordinals[AdFormat.NATIVE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[AdFormat.FULLSCREEN_NATIVE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[AdFormat.BANNER.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$evmenex$vanix$api$AdFormat = ordinals;
   }
}
