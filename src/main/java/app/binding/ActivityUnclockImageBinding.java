package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.util.StringDecoder;

import com.nornezo.aifox.R;

public final class ActivityUnclockImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final ImageView showImage;

  @NonNull
  public final LinearLayout unlockLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView fiftyText;

  @NonNull
  public final TextView diamondsCount;

  @NonNull
  public final TextView tipText;

  public ActivityUnclockImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivClock, @NonNull ImageView ivShowImage, @NonNull LinearLayout ltUnclock,
      @NonNull ConstraintLayout main, @NonNull LinearLayout top,
      @NonNull TextView tv50, @NonNull TextView tvDiamondsCount, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.back = ivBack;
    this.clock = ivClock;
    this.showImage = ivShowImage;
    this.unlockLayout = ltUnclock;
    this.mainLayout = main;
    this.topLayout = top;
    this.fiftyText = tv50;
    this.diamondsCount = tvDiamondsCount;
    this.tipText = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnclockImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnclockImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_unclock_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnclockImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ivClock;
      ImageView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.ivShowImage;
      ImageView showImage = ViewBindings.findChildViewById(rootView, id);
      if (showImage == null) {
        break missingId;
      }

      id = R.id.lt_unclock;
      LinearLayout unlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (unlockLayout == null) {
        break missingId;
      }

      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.top;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv50;
      TextView fiftyText = ViewBindings.findChildViewById(rootView, id);
      if (fiftyText == null) {
        break missingId;
      }

      id = R.id.tv_diamonds_count;
      TextView diamondsCount = ViewBindings.findChildViewById(rootView, id);
      if (diamondsCount == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      return new ActivityUnclockImageBinding((ConstraintLayout) rootView, back, clock, showImage,
          unlockLayout, mainLayout, topLayout, fiftyText, diamondsCount, tipText);
    }
    String missingId = StringDecoder.decode(new byte[]{}, new byte[]{});
    throw new NullPointerException(missingId.concat(rootView.getResources().getResourceName(id)));
  }
}
