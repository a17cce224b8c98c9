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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import app.util.StringDecoder;

import com.nornezo.aifox.R;
import com.nornezo.aifox.widget.RoundTextView;
import com.nornezo.aifox.widget.SingLineScrollingTextView;
import com.nornezo.aifox.widget.TextGlowView;

import de.hdodenhof.circleimageview.CircleImageView;

import bindingsupport.ChildViews;
import bindingsupport.LayoutBinding;

/**
 * A view binding class for the layout file {@code activity_robot_lock.xml}.
 */
public final class RobotLockBinding implements LayoutBinding {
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
      Guideline bottom = ChildViews.findById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btnAd;
      ConstraintLayout btnAd = ChildViews.findById(rootView, id);
      if (btnAd == null) {
        break missingId;
      }

      id = R.id.btnUnlock;
      LinearLayout btnUnlock = ChildViews.findById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ChildViews.findById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivLockBg;
      ImageView ivLockBg = ChildViews.findById(rootView, id);
      if (ivLockBg == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ChildViews.findById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llCountDown;
      LinearLayout llCountDown = ChildViews.findById(rootView, id);
      if (llCountDown == null) {
        break missingId;
      }

      // The root view itself is the "main" view
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.svContent;
      NestedScrollView svContent = ChildViews.findById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.top;
      Guideline top = ChildViews.findById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvAdAction;
      TextView tvAdAction = ChildViews.findById(rootView, id);
      if (tvAdAction == null) {
        break missingId;
      }

      id = R.id.tvAdMinus;
      TextView tvAdMinus = ChildViews.findById(rootView, id);
      if (tvAdMinus == null) {
        break missingId;
      }

      id = R.id.tvAdTag;
      RoundTextView tvAdTag = ChildViews.findById(rootView, id);
      if (tvAdTag == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ChildViews.findById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ChildViews.findById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_hours;
      TextGlowView tvHours = ChildViews.findById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tv_minutes;
      TextGlowView tvMinutes = ChildViews.findById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tvName;
      SingLineScrollingTextView tvName = ChildViews.findById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNotWait;
      TextView tvNotWait = ChildViews.findById(rootView, id);
      if (tvNotWait == null) {
        break missingId;
      }

      id = R.id.tv_seconds;
      TextGlowView tvSeconds = ChildViews.findById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R.id.tvStory;
      TextView tvStory = ChildViews.findById(rootView, id);
      if (tvStory == null) {
        break missingId;
      }

      id = R.id.tvUnlockPrice;
      TextView tvUnlockPrice = ChildViews.findById(rootView, id);
      if (tvUnlockPrice == null) {
        break missingId;
      }

      id = R.id.tvUnlockTip;
      TextView tvUnlockTip = ChildViews.findById(rootView, id);
      if (tvUnlockTip == null) {
        break missingId;
      }

      id = R.id.vBottomGlow;
      View vBottomGlow = ChildViews.findById(rootView, id);
      if (vBottomGlow == null) {
        break missingId;
      }

      id = R.id.vTopOverlay;
      View vTopOverlay = ChildViews.findById(rootView, id);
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
