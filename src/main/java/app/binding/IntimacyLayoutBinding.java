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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.nornezo.aifox.R;

import app.util.StringDecoder;

public final class IntimacyLayoutBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final ImageView botHead;

  @NonNull
  public final TextView btnChatDay3;

  @NonNull
  public final TextView btnGoChat;

  @NonNull
  public final TextView btnGoGift;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final TextView btnToFollow;

  @NonNull
  public final TextView btnUnlockImage;

  @NonNull
  public final ImageView imageHead;

  @NonNull
  public final TextView intimacy;

  @NonNull
  public final ImageView ivChatImage;

  @NonNull
  public final ImageView ivGiftImage;

  @NonNull
  public final RecyclerView ivGrade;

  @NonNull
  public final ImageView ivUnlockImage;

  @NonNull
  public final TextView ivmmk;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView tmm;

  @NonNull
  public final TextView tvChatTip;

  @NonNull
  public final TextView tvChatTitle;

  @NonNull
  public final TextView tvGiftTip;

  @NonNull
  public final TextView tvGiftTitle;

  @NonNull
  public final TextView tvHomepage;

  @NonNull
  public final TextView tvHomepageGo;

  @NonNull
  public final TextView tvThreeChat;

  @NonNull
  public final TextView tvThreeChatGo;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTweChat;

  @NonNull
  public final TextView tvUnlockTitle;

  public IntimacyLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout back,
      @NonNull ImageView botHead, @NonNull TextView btnChatDay3, @NonNull TextView btnGoChat,
      @NonNull TextView btnGoGift, @NonNull TextView btnShare, @NonNull TextView btnToFollow,
      @NonNull TextView btnUnlockImage, @NonNull ImageView imageHead, @NonNull TextView intimacy,
      @NonNull ImageView ivChatImage, @NonNull ImageView ivGiftImage,
      @NonNull RecyclerView ivGrade, @NonNull ImageView ivUnlockImage, @NonNull TextView ivmmk,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView tmm,
      @NonNull TextView tvChatTip, @NonNull TextView tvChatTitle, @NonNull TextView tvGiftTip,
      @NonNull TextView tvGiftTitle, @NonNull TextView tvHomepage, @NonNull TextView tvHomepageGo,
      @NonNull TextView tvThreeChat, @NonNull TextView tvThreeChatGo, @NonNull TextView tvTip1,
      @NonNull TextView tvTweChat, @NonNull TextView tvUnlockTitle) {
    this.rootView = rootView;
    this.back = back;
    this.botHead = botHead;
    this.btnChatDay3 = btnChatDay3;
    this.btnGoChat = btnGoChat;
    this.btnGoGift = btnGoGift;
    this.btnShare = btnShare;
    this.btnToFollow = btnToFollow;
    this.btnUnlockImage = btnUnlockImage;
    this.imageHead = imageHead;
    this.intimacy = intimacy;
    this.ivChatImage = ivChatImage;
    this.ivGiftImage = ivGiftImage;
    this.ivGrade = ivGrade;
    this.ivUnlockImage = ivUnlockImage;
    this.ivmmk = ivmmk;
    this.lottieAnimationView = lottieAnimationView;
    this.tmm = tmm;
    this.tvChatTip = tvChatTip;
    this.tvChatTitle = tvChatTitle;
    this.tvGiftTip = tvGiftTip;
    this.tvGiftTitle = tvGiftTitle;
    this.tvHomepage = tvHomepage;
    this.tvHomepageGo = tvHomepageGo;
    this.tvThreeChat = tvThreeChat;
    this.tvThreeChatGo = tvThreeChatGo;
    this.tvTip1 = tvTip1;
    this.tvTweChat = tvTweChat;
    this.tvUnlockTitle = tvUnlockTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntimacyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntimacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_intimacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntimacyLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.back;
      LinearLayout back = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.botHead;
      ImageView botHead = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (botHead == null) {
        break missingId;
      }

      id = R.id.btn_chat_day3;
      TextView btnChatDay3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnChatDay3 == null) {
        break missingId;
      }

      id = R.id.btn_go_chat;
      TextView btnGoChat = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnGoChat == null) {
        break missingId;
      }

      id = R.id.btn_go_gift;
      TextView btnGoGift = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnGoGift == null) {
        break missingId;
      }

      id = R.id.btn_share;
      TextView btnShare = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_to_follow;
      TextView btnToFollow = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnToFollow == null) {
        break missingId;
      }

      id = R.id.btn_unlock_image;
      TextView btnUnlockImage = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockImage == null) {
        break missingId;
      }

      id = R.id.image_head;
      ImageView imageHead = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.intimacy;
      TextView intimacy = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (intimacy == null) {
        break missingId;
      }

      id = R.id.iv_chat_image;
      ImageView ivChatImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivChatImage == null) {
        break missingId;
      }

      id = R.id.iv_gift_image;
      ImageView ivGiftImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivGiftImage == null) {
        break missingId;
      }

      id = R.id.ivGrade;
      RecyclerView ivGrade = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivGrade == null) {
        break missingId;
      }

      id = R.id.iv_unlock_image;
      ImageView ivUnlockImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivUnlockImage == null) {
        break missingId;
      }

      id = R.id.ivmmk;
      TextView ivmmk = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivmmk == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.tmm;
      TextView tmm = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tmm == null) {
        break missingId;
      }

      id = R.id.tv_chat_tip;
      TextView tvChatTip = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvChatTip == null) {
        break missingId;
      }

      id = R.id.tv_chat_title;
      TextView tvChatTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvChatTitle == null) {
        break missingId;
      }

      id = R.id.tv_gift_tip;
      TextView tvGiftTip = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTip == null) {
        break missingId;
      }

      id = R.id.tv_gift_title;
      TextView tvGiftTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTitle == null) {
        break missingId;
      }

      id = R.id.tvHomepage;
      TextView tvHomepage = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvHomepage == null) {
        break missingId;
      }

      id = R.id.tvHomepageGo;
      TextView tvHomepageGo = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvHomepageGo == null) {
        break missingId;
      }

      id = R.id.tv_three_chat;
      TextView tvThreeChat = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvThreeChat == null) {
        break missingId;
      }

      id = R.id.tv_three_chat_go;
      TextView tvThreeChatGo = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvThreeChatGo == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_twe_chat;
      TextView tvTweChat = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTweChat == null) {
        break missingId;
      }

      id = R.id.tv_unlock_title;
      TextView tvUnlockTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockTitle == null) {
        break missingId;
      }

      return new IntimacyLayoutBinding((ConstraintLayout) rootView, back, botHead, btnChatDay3,
          btnGoChat, btnGoGift, btnShare, btnToFollow, btnUnlockImage, imageHead, intimacy,
          ivChatImage, ivGiftImage, ivGrade, ivUnlockImage, ivmmk, lottieAnimationView, tmm,
          tvChatTip, tvChatTitle, tvGiftTip, tvGiftTitle, tvHomepage, tvHomepageGo, tvThreeChat,
          tvThreeChatGo, tvTip1, tvTweChat, tvUnlockTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
