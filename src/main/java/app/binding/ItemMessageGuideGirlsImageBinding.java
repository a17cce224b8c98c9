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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.nornezo.aifox.R;
import com.nornezo.aifox.widget.CornerFrameLayout;

import eightbitlab.com.blurview.BlurView;

import app.util.StringDecoder;

public final class ItemMessageGuideGirlsImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final BlurView blurView2;

  @NonNull
  public final BlurView blurView3;

  @NonNull
  public final TextView btnShowImage;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final CornerFrameLayout cor;

  @NonNull
  public final ImageView cp;

  @NonNull
  public final CornerFrameLayout cpKeepTalking;

  @NonNull
  public final CornerFrameLayout cpRegenerate;

  @NonNull
  public final ImageView funKeepTalking;

  @NonNull
  public final ImageView funRegenerate;

  @NonNull
  public final Guideline glChatEnd;

  @NonNull
  public final Guideline glChatStart;

  @NonNull
  public final ImageView icRewardAd;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final LinearLayout llLock;

  @NonNull
  public final TextView tvUnlock;

  public ItemMessageGuideGirlsImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurView blurView, @NonNull BlurView blurView2, @NonNull BlurView blurView3,
      @NonNull TextView btnShowImage, @NonNull MaterialCardView cardView, @NonNull CornerFrameLayout cor,
      @NonNull ImageView cp, @NonNull CornerFrameLayout cpKeepTalking,
      @NonNull CornerFrameLayout cpRegenerate, @NonNull ImageView funKeepTalking,
      @NonNull ImageView funRegenerate, @NonNull Guideline glChatEnd,
      @NonNull Guideline glChatStart, @NonNull ImageView icRewardAd, @NonNull ImageView ivLock,
      @NonNull LinearLayout llLock, @NonNull TextView tvUnlock) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.blurView2 = blurView2;
    this.blurView3 = blurView3;
    this.btnShowImage = btnShowImage;
    this.cardView = cardView;
    this.cor = cor;
    this.cp = cp;
    this.cpKeepTalking = cpKeepTalking;
    this.cpRegenerate = cpRegenerate;
    this.funKeepTalking = funKeepTalking;
    this.funRegenerate = funRegenerate;
    this.glChatEnd = glChatEnd;
    this.glChatStart = glChatStart;
    this.icRewardAd = icRewardAd;
    this.ivLock = ivLock;
    this.llLock = llLock;
    this.tvUnlock = tvUnlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageGuideGirlsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageGuideGirlsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_guide_girls_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageGuideGirlsImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.blurView2;
      BlurView blurView2 = ViewBindings.findChildViewById(rootView, id);
      if (blurView2 == null) {
        break missingId;
      }

      id = R.id.blurView3;
      BlurView blurView3 = ViewBindings.findChildViewById(rootView, id);
      if (blurView3 == null) {
        break missingId;
      }

      id = R.id.btnShowImage;
      TextView btnShowImage = ViewBindings.findChildViewById(rootView, id);
      if (btnShowImage == null) {
        break missingId;
      }

      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cor;
      CornerFrameLayout cor = ViewBindings.findChildViewById(rootView, id);
      if (cor == null) {
        break missingId;
      }

      id = R.id.cp;
      ImageView cp = ViewBindings.findChildViewById(rootView, id);
      if (cp == null) {
        break missingId;
      }

      id = R.id.cpKeepTalking;
      CornerFrameLayout cpKeepTalking = ViewBindings.findChildViewById(rootView, id);
      if (cpKeepTalking == null) {
        break missingId;
      }

      id = R.id.cpRegenerate;
      CornerFrameLayout cpRegenerate = ViewBindings.findChildViewById(rootView, id);
      if (cpRegenerate == null) {
        break missingId;
      }

      id = R.id.fun_keep_talking;
      ImageView funKeepTalking = ViewBindings.findChildViewById(rootView, id);
      if (funKeepTalking == null) {
        break missingId;
      }

      id = R.id.fun_regenerate;
      ImageView funRegenerate = ViewBindings.findChildViewById(rootView, id);
      if (funRegenerate == null) {
        break missingId;
      }

      id = R.id.gl_chat_end;
      Guideline glChatEnd = ViewBindings.findChildViewById(rootView, id);
      if (glChatEnd == null) {
        break missingId;
      }

      id = R.id.gl_chat_start;
      Guideline glChatStart = ViewBindings.findChildViewById(rootView, id);
      if (glChatStart == null) {
        break missingId;
      }

      id = R.id.icRewardAd;
      ImageView icRewardAd = ViewBindings.findChildViewById(rootView, id);
      if (icRewardAd == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ll_lock;
      LinearLayout llLock = ViewBindings.findChildViewById(rootView, id);
      if (llLock == null) {
        break missingId;
      }

      id = R.id.tv_Unlock;
      TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      return new ItemMessageGuideGirlsImageBinding((ConstraintLayout) rootView, blurView, blurView2,
          blurView3, btnShowImage, cardView, cor, cp, cpKeepTalking, cpRegenerate, funKeepTalking,
          funRegenerate, glChatEnd, glChatStart, icRewardAd, ivLock, llLock, tvUnlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
