package app.ads;

import com.evmenex.vanix.internal.ErrorForwardRef;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import jobs.AdJob;

public final class PendingCallback {
   @NotNull
   public final AdJob job;
   @Nullable
   public final ErrorForwardRef errorRef;

   public PendingCallback(@NotNull AdJob job, @Nullable ErrorForwardRef errorRef) {
      job.getClass();
      this.job = job;
      this.errorRef = errorRef;
   }
}
