package app.ads;

import org.jetbrains.annotations.NotNull;

public final class KeyHolder {
   @NotNull
   public final String key;

   public KeyHolder(@NotNull String key) {
      this.key = key;
   }
}
