package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nornezo.aifox.R;
import com.nornezo.aifox.widget.RoundTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.util.StringDecoder;

public final class MemberItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final View bg2;

  @NonNull
  public final Space bottom;

  @NonNull
  public final FrameLayout llTime;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RoundTextView millis;

  @NonNull
  public final RoundTextView minutes;

  @NonNull
  public final TextView month;

  @NonNull
  public final RoundTextView seconds;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView week;

  public MemberItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull View bg2, @NonNull Space bottom, @NonNull FrameLayout llTime,
      @NonNull ImageView lock, @NonNull ConstraintLayout main, @NonNull RoundTextView millis,
      @NonNull RoundTextView minutes, @NonNull TextView month, @NonNull RoundTextView seconds,
      @NonNull TextView tvMoney, @NonNull TextView tvOriginalPrice, @NonNull TextView week) {
    this.rootView = rootView;
    this.bg = bg;
    this.bg2 = bg2;
    this.bottom = bottom;
    this.llTime = llTime;
    this.lock = lock;
    this.main = main;
    this.millis = millis;
    this.minutes = minutes;
    this.month = month;
    this.seconds = seconds;
    this.tvMoney = tvMoney;
    this.tvOriginalPrice = tvOriginalPrice;
    this.week = week;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_member2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bg2;
      View bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.bottom;
      Space bottom = (Space) ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.ll_time;
      FrameLayout llTime = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      // The root layout itself is the "main" view
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.millis;
      RoundTextView millis = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (millis == null) {
        break missingId;
      }

      id = R.id.minutes;
      RoundTextView minutes = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (minutes == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.seconds;
      RoundTextView seconds = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (seconds == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.week;
      TextView week = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      return new MemberItemBinding((ConstraintLayout) rootView, bg, bg2, bottom, llTime, lock, main,
          millis, minutes, month, seconds, tvMoney, tvOriginalPrice, week);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(
    new byte[] {}, new byte[] {}).concat(missingId));
  }
}
