package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.util.StringDecoder;

import com.google.android.libraries.ads.mobile.sdk.common.AdChoicesView;
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.nornezo.aifox.R;

public final class LayoutFullscreenNativeAdBinding implements ViewBinding {
    @NonNull
    public final NativeAdView rootView;

    @NonNull
    public final TextView advertiserText;

    @NonNull
    public final ImageView appIconView;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final TextView callToActionText;

    @NonNull
    public final AdChoicesView adChoicesView;

    @NonNull
    public final TextView headlineText;

    @NonNull
    public final MediaView mediaView;

    public LayoutFullscreenNativeAdBinding(@NonNull NativeAdView rootView,
            @NonNull TextView advertiserText, @NonNull ImageView appIconView,
            @NonNull TextView bodyText, @NonNull TextView callToActionText,
            @NonNull AdChoicesView adChoicesView, @NonNull TextView headlineText,
            @NonNull MediaView mediaView) {
        this.rootView = rootView;
        this.advertiserText = advertiserText;
        this.appIconView = appIconView;
        this.bodyText = bodyText;
        this.callToActionText = callToActionText;
        this.adChoicesView = adChoicesView;
        this.headlineText = headlineText;
        this.mediaView = mediaView;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFullscreenNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFullscreenNativeAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_fullscreen_native_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFullscreenNativeAdBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ad_advertiser;
            TextView advertiserText = ViewBindings.findChildViewById(rootView, id);
            if (advertiserText == null) {
                break missingId;
            }

            id = R.id.ad_app_icon;
            ImageView appIconView = ViewBindings.findChildViewById(rootView, id);
            if (appIconView == null) {
                break missingId;
            }

            id = R.id.ad_body;
            TextView bodyText = ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }

            id = R.id.ad_call_to_action;
            TextView callToActionText = ViewBindings.findChildViewById(rootView, id);
            if (callToActionText == null) {
                break missingId;
            }

            id = R.id.ad_choices;
            AdChoicesView adChoicesView = ViewBindings.findChildViewById(rootView, id);
            if (adChoicesView == null) {
                break missingId;
            }

            id = R.id.ad_headline;
            TextView headlineText = ViewBindings.findChildViewById(rootView, id);
            if (headlineText == null) {
                break missingId;
            }

            id = R.id.ad_media;
            MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
            if (mediaView == null) {
                break missingId;
            }

            return new LayoutFullscreenNativeAdBinding((NativeAdView) rootView, advertiserText,
                    appIconView, bodyText, callToActionText, adChoicesView, headlineText, mediaView
                   );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
				new byte[]{}).concat(missingId));
    }
}
