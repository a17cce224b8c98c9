package app.ads;

import com.evmenex.vanix.config.AdUnitConfig;

import ad.request.BannerConfig;

import ad.adapter.LoadOutcome;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AdLoadFunction implements Function1 {
   public final AdLoadManager loader;
   public final AdConfig config;
   public final AdUnitConfig settings;
   public final int formatCode;
   public final BannerConfig provider;
   public final Function0 onFailure;
   public final RequestState reporter;
   public final long deadline;

   public AdLoadFunction(AdLoadManager loader, AdConfig config, AdUnitConfig settings, int formatCode, BannerConfig provider, Function0 onFailure, RequestState reporter, long deadline) {
      this.loader = loader;
      this.config = config;
      this.settings = settings;
      this.formatCode = formatCode;
      this.provider = provider;
      this.onFailure = onFailure;
      this.reporter = reporter;
      this.deadline = deadline;
   }

   @Override
   public final Object invoke(Object outcome) {
      return AdLoadManager.handleBannerOutcome(this.loader, this.config, this.settings, this.formatCode, this.provider, this.onFailure, this.reporter, this.deadline, (LoadOutcome)outcome);
   }
}
