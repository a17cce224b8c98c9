package app.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.util.StringDecoder;

import com.nornezo.aifox.R;

public final class DialogSignCongratulationsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final LinearLayout left;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvChatCount;

  @NonNull
  public final TextView tvDiamondCount;

  public DialogSignCongratulationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bg, @NonNull LottieAnimationView lav, @NonNull LinearLayout left,
      @NonNull LinearLayout right, @NonNull TextView tv1, @NonNull TextView tvChatCount,
      @NonNull TextView tvDiamondCount) {
    this.rootView = rootView;
    this.bg = bg;
    this.lav = lav;
    this.left = left;
    this.right = right;
    this.tv1 = tv1;
    this.tvChatCount = tvChatCount;
    this.tvDiamondCount = tvDiamondCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignCongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sign_congratulations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignCongratulationsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.lav;
      LottieAnimationView lav = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lav == null) {
        break missingId;
      }

      id = R.id.left;
      LinearLayout left = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_chatCount;
      TextView tvChatCount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvChatCount == null) {
        break missingId;
      }

      id = R.id.tv_diamondCount;
      TextView tvDiamondCount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondCount == null) {
        break missingId;
      }

      return new DialogSignCongratulationsBinding((ConstraintLayout) rootView, bg, lav, left,
          right, tv1, tvChatCount, tvDiamondCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
