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

import com.google.android.material.card.MaterialCardView;
import com.nornezo.aifox.R;
import com.nornezo.aifox.widget.GradientView;
import com.nornezo.aifox.widget.ImageSpecialEffectsView;
import com.nornezo.aifox.widget.RoundTextView;
import com.nornezo.aifox.widget.TextGlowView;

import app.util.StringDecoder;

public final class LockTimeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardRoot;

  @NonNull
  public final TextGlowView hoursText;

  @NonNull
  public final ImageSpecialEffectsView lockImage;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final TextGlowView minutesText;

  @NonNull
  public final LinearLayout countDownLayout;

  @NonNull
  public final ConstraintLayout shimmerLayout;

  @NonNull
  public final TextGlowView secondsText;

  @NonNull
  public final TextView expTitleText;

  @NonNull
  public final TextView tryItText;

  @NonNull
  public final TextView vipLevelText;

  @NonNull
  public final GradientView gradientView;

  @NonNull
  public final RoundTextView maskView;

  public LockTimeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageSpecialEffectsView lockImage, @NonNull ImageView lockIcon, @NonNull LinearLayout countDownLayout,
      @NonNull MaterialCardView cardRoot, @NonNull ConstraintLayout shimmerLayout,
      @NonNull TextGlowView hoursText, @NonNull TextGlowView minutesText,
      @NonNull TextGlowView secondsText, @NonNull TextView expTitleText, @NonNull TextView tryItText,
      @NonNull TextView vipLevelText, @NonNull GradientView gradientView,
      @NonNull RoundTextView maskView) {
    this.rootView = rootView;
    this.lockImage = lockImage;
    this.lockIcon = lockIcon;
    this.countDownLayout = countDownLayout;
    this.cardRoot = cardRoot;
    this.shimmerLayout = shimmerLayout;
    this.hoursText = hoursText;
    this.minutesText = minutesText;
    this.secondsText = secondsText;
    this.expTitleText = expTitleText;
    this.tryItText = tryItText;
    this.vipLevelText = vipLevelText;
    this.gradientView = gradientView;
    this.maskView = maskView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lock_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockTimeItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.image;
      ImageSpecialEffectsView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.llCountDown;
      LinearLayout countDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countDownLayout == null) {
        break missingId;
      }

      id = R.id.mcv_root;
      MaterialCardView cardRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      ConstraintLayout shimmerLayout = (ConstraintLayout) rootView;

      id = R.id.tv_hours;
      TextGlowView hoursText = ViewBindings.findChildViewById(rootView, id);
      if (hoursText == null) {
        break missingId;
      }

      id = R.id.tv_minutes;
      TextGlowView minutesText = ViewBindings.findChildViewById(rootView, id);
      if (minutesText == null) {
        break missingId;
      }

      id = R.id.tv_seconds;
      TextGlowView secondsText = ViewBindings.findChildViewById(rootView, id);
      if (secondsText == null) {
        break missingId;
      }

      id = R.id.tv_title_exp;
      TextView expTitleText = ViewBindings.findChildViewById(rootView, id);
      if (expTitleText == null) {
        break missingId;
      }

      id = R.id.tv_try_it;
      TextView tryItText = ViewBindings.findChildViewById(rootView, id);
      if (tryItText == null) {
        break missingId;
      }

      id = R.id.tv_vip_level;
      TextView vipLevelText = ViewBindings.findChildViewById(rootView, id);
      if (vipLevelText == null) {
        break missingId;
      }

      id = R.id.viewGradient;
      GradientView gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.viewMask;
      RoundTextView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      return new LockTimeItemBinding((ConstraintLayout) rootView, lockImage, lockIcon,
          countDownLayout, cardRoot, shimmerLayout, hoursText, minutesText, secondsText,
          expTitleText, tryItText, vipLevelText, gradientView, maskView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
