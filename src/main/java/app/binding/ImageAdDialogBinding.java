package app.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.nornezo.aifox.R;

import app.util.StringDecoder;


/**
 * A view binding class for the layout file {@code dialog_image_ad.xml}.
 */
public final class ImageAdDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout WatchAd;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView cp;

  @NonNull
  public final ImageView icRewardAd;

  @NonNull
  public final ImageView ivLock;

  public ImageAdDialogBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout WatchAd,
      @NonNull MaterialCardView cardView, @NonNull ImageView close, @NonNull ImageView cp,
      @NonNull ImageView icRewardAd, @NonNull ImageView ivLock) {
    this.rootView = rootView;
    this.WatchAd = WatchAd;
    this.cardView = cardView;
    this.close = close;
    this.cp = cp;
    this.icRewardAd = icRewardAd;
    this.ivLock = ivLock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageAdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageAdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final View root  = inflater .inflate(R.layout.dialog_image_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageAdDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.WatchAd;
      LinearLayout WatchAd = ViewBindings.findChildViewById(rootView, id);
      if (WatchAd == null) {
        break missingId;
      }

      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.cp;
      ImageView cp = ViewBindings.findChildViewById(rootView, id);
      if (cp == null) {
        break missingId;
      }

      id = R.id.icRewardAd;
      ImageView icRewardAd = ViewBindings.findChildViewById(rootView, id);
      if (icRewardAd == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      return new ImageAdDialogBinding((FrameLayout) rootView, WatchAd, cardView, close, cp,
          icRewardAd, ivLock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
    new byte[]{}).concat(missingId));
  }
}
