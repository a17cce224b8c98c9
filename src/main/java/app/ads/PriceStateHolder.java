package app.ads;

import com.evmenex.vanix.platform.PriceSource;

import java.util.concurrent.atomic.AtomicReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ad.adapter.PriceQuote;
import ad.adapter.TimedValue;

public final class PriceStateHolder {
   @NotNull
   public final AtomicReference<AdRequestOptions> state = new AtomicReference<>(new AdRequestOptions(null, null, null, null, false, null, null));

   public final void applyBid(@NotNull ConfigHolder adUnit, @Nullable TimedValue bid, long expiryMillis) {
      adUnit.getClass();

      AdRequestOptions current;
      AdRequestOptions updated;
      // retry until the state is swapped without interference
      do {
         current = (AdRequestOptions)this.state.get();
         if (current.adUnit != adUnit) {
            return;
         }

         Long currentExpiry = current.expiryMillis;
         long expiry = Math.min(currentExpiry != null ? currentExpiry.longValue() : expiryMillis, expiryMillis);
         Number maxAge = current.maxAgeMillis;
         boolean reset = false;
         if (maxAge != null && maxAge.longValue() >= expiry) {
            reset = true;
         }

         PriceQuote price;
         if (reset) {
            price = new PriceQuote(-1.0D, PriceSource.SDK_DETECT, null);
         } else {
            price = current.format;
         }

         Long newMaxAge = null;
         if (!reset) {
            newMaxAge = current.maxAgeMillis;
         }

         updated = current.copy(current.adUnit, price, bid, expiry, current.enabled, current.fallbackFormat, newMaxAge);
      } while(!this.state.compareAndSet(current, updated));

   }

   public final boolean offerPrice(ConfigHolder adUnit, @Nullable PriceQuote price, long now) {
      AdRequestOptions current;
      AdRequestOptions updated;
      do {
         current = (AdRequestOptions)this.state.get();
         if (current.enabled || current.adUnit != adUnit) {
            return false;
         }

         Number expiry = current.expiryMillis;
         boolean expired;
         if (expiry != null && now >= expiry.longValue()) {
            expired = true;
         } else {
            expired = false;
         }

         PriceQuote newPrice;
         if (expired) {
            newPrice = current.format;
            if (newPrice == null) {
               newPrice = new PriceQuote(-1.0D, PriceSource.SDK_DETECT, null);
            }
         } else if (price == null) {
            newPrice = new PriceQuote(-1.0D, PriceSource.SDK_DETECT, null);
         } else {
            newPrice = price;
         }

         Long maxAge = now;
         if (expired) {
            maxAge = null;
         }

         updated = current.copy(current.adUnit, newPrice, current.options, current.expiryMillis, current.enabled, current.fallbackFormat, maxAge);
      } while(!this.state.compareAndSet(current, updated));

      return true;
   }
}
