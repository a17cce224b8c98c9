package app.ads;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PendingStateFactory2 implements ViewModelProvider.Factory {
   @Nullable
   public final String key;

   public PendingStateFactory2(@Nullable String key) {
      this.key = key;
   }

   @Override
   @NotNull
   public final ViewModel create(@NotNull Class modelClass) {
      modelClass.getClass();
      ConcurrentHashMap pending = PendingStates.pendingStates;
      String key = this.key;
      AdConfigProvider provider;
      if (key != null) {
         // each pending state is handed out only once
         provider = (AdConfigProvider)pending.remove(key);
      } else {
         provider = null;
      }

      return new FailureViewModel(provider);
   }
}
