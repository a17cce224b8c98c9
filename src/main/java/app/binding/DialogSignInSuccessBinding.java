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

import com.airbnb.lottie.LottieAnimationView;
import com.nornezo.aifox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.util.StringDecoder;

public final class DialogSignInSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final LinearLayout left;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView chatCount;

  @NonNull
  public final TextView collect;

  @NonNull
  public final TextView diamondCount;

  public DialogSignInSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull LottieAnimationView animation,
      @NonNull LinearLayout left, @NonNull LinearLayout right, @NonNull TextView label1,
      @NonNull TextView label2, @NonNull TextView chatCount, @NonNull TextView collect,
      @NonNull TextView diamondCount) {
    this.rootView = rootView;
    this.background = background;
    this.animation = animation;
    this.left = left;
    this.right = right;
    this.label1 = label1;
    this.label2 = label2;
    this.chatCount = chatCount;
    this.collect = collect;
    this.diamondCount = diamondCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sign_in_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.lav;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.left;
      LinearLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.tv_chatCount;
      TextView chatCount = ViewBindings.findChildViewById(rootView, id);
      if (chatCount == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.tv_diamondCount;
      TextView diamondCount = ViewBindings.findChildViewById(rootView, id);
      if (diamondCount == null) {
        break missingId;
      }

      return new DialogSignInSuccessBinding((ConstraintLayout) rootView, background, animation,
          left, right, label1, label2, chatCount, collect, diamondCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
