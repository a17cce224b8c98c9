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

import com.nornezo.aifox.R;

import app.util.StringDecoder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AnnualMeetingDiscountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrayRight;

  @NonNull
  public final LinearLayout btnKeepOff;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivOff;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView monty;

  @NonNull
  public final LinearLayout padTop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvJust;

  @NonNull
  public final TextView tvOriginalPrice;

  public AnnualMeetingDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrayRight, @NonNull LinearLayout btnKeepOff, @NonNull ImageView close,
      @NonNull ImageView ivOff, @NonNull ImageView ivVip, @NonNull ConstraintLayout main,
      @NonNull TextView monty, @NonNull LinearLayout padTop, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvJust,
      @NonNull TextView tvOriginalPrice) {
    this.rootView = rootView;
    this.arrayRight = arrayRight;
    this.btnKeepOff = btnKeepOff;
    this.close = close;
    this.ivOff = ivOff;
    this.ivVip = ivVip;
    this.main = main;
    this.monty = monty;
    this.padTop = padTop;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvJust = tvJust;
    this.tvOriginalPrice = tvOriginalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnualMeetingDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnualMeetingDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_annual_meeting_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnualMeetingDiscountBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.arrayRight;
      ImageView arrayRight = ViewBindings.findChildViewById(rootView, id);
      if (arrayRight == null) {
        break missingId;
      }

      id = R.id.btn_keep_off;
      LinearLayout btnKeepOff = ViewBindings.findChildViewById(rootView, id);
      if (btnKeepOff == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ivOff;
      ImageView ivOff = ViewBindings.findChildViewById(rootView, id);
      if (ivOff == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.monty;
      TextView monty = ViewBindings.findChildViewById(rootView, id);
      if (monty == null) {
        break missingId;
      }

      id = R.id.padTop;
      LinearLayout padTop = ViewBindings.findChildViewById(rootView, id);
      if (padTop == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvJust;
      TextView tvJust = ViewBindings.findChildViewById(rootView, id);
      if (tvJust == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      return new AnnualMeetingDiscountBinding((ConstraintLayout) rootView, arrayRight, btnKeepOff,
          close, ivOff, ivVip, main, monty, padTop, tv1, tv2, tv3, tvJust, tvOriginalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
