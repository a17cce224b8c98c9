package app.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.nornezo.aifox.R;

import app.util.StringDecoder;

public final class PopGiftAnimBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  public PopGiftAnimBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGiftAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGiftAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_gift_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGiftAnimBinding bind(@NonNull View rootView) {
    int id = R.id.lav;
    LottieAnimationView lottieView = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if (lottieView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }

    return new PopGiftAnimBinding((ConstraintLayout) rootView, lottieView);
  }
}
