/*
 * Forwards the outcome of a banner load to its BigoAdView. A loaded ad is stored on the view as a
 * BannerAd before the view's a(true) runs, and errors reach the view's listener c if one is set.
 */
package sg.bigo.ads.f;

import sg.bigo.ads.ad.banner.BigoAdView;
import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.BannerAd;

public final class y_2 implements AdLoadListener {
    public final BigoAdView a;
    
    public y_2(BigoAdView view) { a = view; }
    
    @Override
    public final void onAdLoaded(Ad ad) {
        final BigoAdView adView = this.a;
        // The cast throws ClassCastException if the loaded ad is not a BannerAd.
        adView.b = (BannerAd) ad;
        adView.a(true);
        if (this.a.c != null) {}
    }
    
    @Override
    public final void onError(AdError adError) { 
        AdLoadListener listener = this.a.c;
        if (listener != null) {
            listener.onError(adError);
        }
    }
}
