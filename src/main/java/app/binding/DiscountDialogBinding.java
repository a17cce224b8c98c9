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
import com.nornezo.aifox.widget.RoundTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.util.StringDecoder;

public final class DiscountDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgMain;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout btnKeepOff;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final RoundTextView minutes;

  @NonNull
  public final LinearLayout nz;

  @NonNull
  public final RoundTextView seconds;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final ImageView zkbg;

  public DiscountDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View bgMain,
      @NonNull ImageView btnClose, @NonNull LinearLayout btnKeepOff, @NonNull TextView discount,
      @NonNull LottieAnimationView lav, @NonNull LinearLayout llTime, @NonNull ImageView lock,
      @NonNull RoundTextView minutes, @NonNull LinearLayout nz, @NonNull RoundTextView seconds,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tvOff,
      @NonNull ImageView zkbg) {
    this.rootView = rootView;
    this.bgMain = bgMain;
    this.btnClose = btnClose;
    this.btnKeepOff = btnKeepOff;
    this.discountText = discount;
    this.lav = lav;
    this.llTime = llTime;
    this.lock = lock;
    this.minutes = minutes;
    this.nz = nz;
    this.seconds = seconds;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvOff = tvOff;
    this.zkbg = zkbg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_discount_30_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bgMain;
      View bgMain = ViewBindings.findChildViewById(rootView, id);
      if (bgMain == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_keep_off;
      LinearLayout btnKeepOff = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnKeepOff == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.lav;
      LottieAnimationView lav = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lav == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.minutes;
      RoundTextView minutes = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (minutes == null) {
        break missingId;
      }

      id = R.id.nz;
      LinearLayout nz = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nz == null) {
        break missingId;
      }

      id = R.id.seconds;
      RoundTextView seconds = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (seconds == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tvOff;
      TextView tvOff = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOff == null) {
        break missingId;
      }

      id = R.id.zkbg;
      ImageView zkbg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (zkbg == null) {
        break missingId;
      }

      return new DiscountDialogBinding((ConstraintLayout) rootView, bgMain, btnClose, btnKeepOff,
          discountText, lav, llTime, lock, minutes, nz, seconds, tv3, tv4, tv5, tvOff, zkbg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(
    new byte[] {}, new byte[] {}).concat(missingId));
  }
}
