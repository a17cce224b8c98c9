package app.ads;

import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.google.android.libraries.ads.mobile.sdk.pip.PictureInPictureAd;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd;

import app.util.StringDecoder;

public abstract class AdTypeNames {
    public static final String describeAdFormat(Object ad) {
        if (ad instanceof NativeAd) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (ad instanceof BannerAd) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (ad instanceof AppOpenAd) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (ad instanceof InterstitialAd) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (ad instanceof RewardedAd) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (ad instanceof RewardedInterstitialAd) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            boolean isPictureInPicture = ad instanceof PictureInPictureAd;
            if (isPictureInPicture) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }
}
