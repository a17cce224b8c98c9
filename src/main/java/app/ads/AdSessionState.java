package app.ads;

import android.app.Activity;

import com.evmenex.vanix.api.PipScope;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.coroutines.Job;

public final class AdSessionState {
   public final long timestamp;
   @NotNull
   public final String placementId;
   @Nullable
   public final TaggedLoggingListener listener;
   @NotNull
   public final PipScope scope;
   @Nullable
   public final WeakReference activityRef;
   @Nullable
   public Job loadedAd;

   public AdSessionState(long timestamp, @NotNull String placementId, @Nullable TaggedLoggingListener listener, @NotNull PipScope scope, @Nullable Activity activity) {
      placementId.getClass();
      scope.getClass();
      this.timestamp = timestamp;
      this.placementId = placementId;
      this.listener = listener;
      this.scope = scope;
      WeakReference reference;
      if (activity != null) {
         reference = new WeakReference(activity);
      } else {
         reference = null;
      }

      this.activityRef = reference;
   }
}
