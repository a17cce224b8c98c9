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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import app.util.StringDecoder;

import com.nornezo.aifox.R;
import com.nornezo.aifox.widget.RoundTextView;
import com.nornezo.aifox.widget.SingLineScrollingTextView;
import com.nornezo.aifox.widget.TextGlowView;

import de.hdodenhof.circleimageview.CircleImageView;


/**
 * A view binding class for the layout file {@code activity_robot_lock.xml}.
 */
public final class RobotLockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottom;

  @NonNull
  public final ConstraintLayout btnAd;

  @NonNull
  public final LinearLayout btnUnlock;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivLockBg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCountDown;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final Guideline top;

  @NonNull
  public final TextView tvAdAction;

  @NonNull
  public final TextView tvAdMinus;

  @NonNull
  public final RoundTextView tvAdTag;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextGlowView tvHours;

  @NonNull
  public final TextGlowView tvMinutes;

  @NonNull
  public final SingLineScrollingTextView tvName;

  @NonNull
  public final TextView tvNotWait;

  @NonNull
  public final TextGlowView tvSeconds;

  @NonNull
  public final TextView tvStory;

  @NonNull
  public final TextView tvUnlockPrice;

  @NonNull
  public final TextView tvUnlockTip;

  @NonNull
  public final View vBottomGlow;

  @NonNull
  public final View vTopOverlay;

  public RobotLockBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline bottom,
      @NonNull ConstraintLayout btnAd, @NonNull LinearLayout btnUnlock,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivLockBg,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llCountDown,
      @NonNull ConstraintLayout main, @NonNull NestedScrollView svContent, @NonNull Guideline top,
      @NonNull TextView tvAdAction, @NonNull TextView tvAdMinus, @NonNull RoundTextView tvAdTag,
      @NonNull TextView tvClose, @NonNull TextView tvDesc, @NonNull TextGlowView tvHours,
      @NonNull TextGlowView tvMinutes, @NonNull SingLineScrollingTextView tvName,
      @NonNull TextView tvNotWait, @NonNull TextGlowView tvSeconds, @NonNull TextView tvStory,
      @NonNull TextView tvUnlockPrice, @NonNull TextView tvUnlockTip, @NonNull View vBottomGlow,
      @NonNull View vTopOverlay) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnAd = btnAd;
    this.btnUnlock = btnUnlock;
    this.ivAvatar = ivAvatar;
    this.ivLockBg = ivLockBg;
    this.llContent = llContent;
    this.llCountDown = llCountDown;
    this.main = main;
    this.svContent = svContent;
    this.top = top;
    this.tvAdAction = tvAdAction;
    this.tvAdMinus = tvAdMinus;
    this.tvAdTag = tvAdTag;
    this.tvClose = tvClose;
    this.tvDesc = tvDesc;
    this.tvHours = tvHours;
    this.tvMinutes = tvMinutes;
    this.tvName = tvName;
    this.tvNotWait = tvNotWait;
    this.tvSeconds = tvSeconds;
    this.tvStory = tvStory;
    this.tvUnlockPrice = tvUnlockPrice;
    this.tvUnlockTip = tvUnlockTip;
    this.vBottomGlow = vBottomGlow;
    this.vTopOverlay = vTopOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RobotLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobotLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final View root  = inflater .inflate(R.layout.activity_robot_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RobotLockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom;
      Guideline bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btnAd;
      ConstraintLayout btnAd = ViewBindings.findChildViewById(rootView, id);
      if (btnAd == null) {
        break missingId;
      }

      id = R.id.btnUnlock;
      LinearLayout btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivLockBg;
      ImageView ivLockBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLockBg == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llCountDown;
      LinearLayout llCountDown = ViewBindings.findChildViewById(rootView, id);
      if (llCountDown == null) {
        break missingId;
      }

      // The root view itself is the "main" view
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.svContent;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.top;
      Guideline top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvAdAction;
      TextView tvAdAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAdAction == null) {
        break missingId;
      }

      id = R.id.tvAdMinus;
      TextView tvAdMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvAdMinus == null) {
        break missingId;
      }

      id = R.id.tvAdTag;
      RoundTextView tvAdTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTag == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_hours;
      TextGlowView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tv_minutes;
      TextGlowView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tvName;
      SingLineScrollingTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNotWait;
      TextView tvNotWait = ViewBindings.findChildViewById(rootView, id);
      if (tvNotWait == null) {
        break missingId;
      }

      id = R.id.tv_seconds;
      TextGlowView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R.id.tvStory;
      TextView tvStory = ViewBindings.findChildViewById(rootView, id);
      if (tvStory == null) {
        break missingId;
      }

      id = R.id.tvUnlockPrice;
      TextView tvUnlockPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockPrice == null) {
        break missingId;
      }

      id = R.id.tvUnlockTip;
      TextView tvUnlockTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockTip == null) {
        break missingId;
      }

      id = R.id.vBottomGlow;
      View vBottomGlow = ViewBindings.findChildViewById(rootView, id);
      if (vBottomGlow == null) {
        break missingId;
      }

      id = R.id.vTopOverlay;
      View vTopOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vTopOverlay == null) {
        break missingId;
      }

      return new RobotLockBinding((ConstraintLayout) rootView, bottom, btnAd, btnUnlock, ivAvatar,
          ivLockBg, llContent, llCountDown, main, svContent, top, tvAdAction, tvAdMinus, tvAdTag,
          tvClose, tvDesc, tvHours, tvMinutes, tvName, tvNotWait, tvSeconds, tvStory, tvUnlockPrice,
          tvUnlockTip, vBottomGlow, vTopOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
    new byte[]{}).concat(missingId));
  }
}
