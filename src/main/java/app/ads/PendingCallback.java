package app.ads;

import com.evmenex.vanix.internal.ErrorForwardRef;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.coroutines.Job;

public final class PendingCallback {
   @NotNull
   public final Job job;
   @Nullable
   public final ErrorForwardRef errorRef;

   public PendingCallback(@NotNull Job job, @Nullable ErrorForwardRef errorRef) {
      job.getClass();
      this.job = job;
      this.errorRef = errorRef;
   }
}
