package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nornezo.aifox.R;
import com.nornezo.aifox.widget.RoundTextView;
import com.nornezo.aifox.widget.WeightTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.util.StringDecoder;

public final class PopupBuyStaminaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView anMiuIcon;

  @NonNull
  public final TextView button;

  @NonNull
  public final FrameLayout closeButton;

  @NonNull
  public final LinearLayout chatCountList;

  @NonNull
  public final ConstraintLayout watchAdCount;

  @NonNull
  public final LinearLayout timerLayout;

  @NonNull
  public final ConstraintLayout mainNoChat;

  @NonNull
  public final ImageView staminaIcon;

  @NonNull
  public final TextView price100;

  @NonNull
  public final TextView price30;

  @NonNull
  public final TextView price300;

  @NonNull
  public final TextView price50;

  @NonNull
  public final ImageView topBackground;

  @NonNull
  public final WeightTextView firstText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView adText;

  @NonNull
  public final RoundTextView adButton;

  @NonNull
  public final TextView buyText;

  @NonNull
  public final TextView buyCountText;

  @NonNull
  public final WeightTextView energyCountText;

  @NonNull
  public final TextView needDiamondText;

  @NonNull
  public final TextView orText;

  public PopupBuyStaminaBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView anMiuIcon, @NonNull TextView button,
      @NonNull FrameLayout closeButton,
      @NonNull LinearLayout chatCountList,
      @NonNull ConstraintLayout watchAdCount,
      @NonNull LinearLayout timerLayout,
      @NonNull ConstraintLayout mainNoChat,
      @NonNull ImageView staminaIcon, @NonNull TextView price100,
      @NonNull TextView price30, @NonNull TextView price300,
      @NonNull TextView price50, @NonNull ImageView topBackground,
      @NonNull WeightTextView firstText,
      @NonNull TextView thirdText, @NonNull TextView adText,
      @NonNull RoundTextView adButton, @NonNull TextView buyText,
      @NonNull TextView buyCountText,
      @NonNull WeightTextView energyCountText,
      @NonNull TextView needDiamondText, @NonNull TextView orText) {
    this.root = root;
    this.anMiuIcon = anMiuIcon;
    this.button = button;
    this.closeButton = closeButton;
    this.chatCountList = chatCountList;
    this.watchAdCount = watchAdCount;
    this.timerLayout = timerLayout;
    this.mainNoChat = mainNoChat;
    this.staminaIcon = staminaIcon;
    this.price100 = price100;
    this.price30 = price30;
    this.price300 = price300;
    this.price50 = price50;
    this.topBackground = topBackground;
    this.firstText = firstText;
    this.thirdText = thirdText;
    this.adText = adText;
    this.adButton = adButton;
    this.buyText = buyText;
    this.buyCountText = buyCountText;
    this.energyCountText = energyCountText;
    this.needDiamondText = needDiamondText;
    this.orText = orText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupBuyStaminaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.anMiu;
      ImageView anMiuIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (anMiuIcon == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView button = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.close;
      FrameLayout closeButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ll_chat_count_list;
      LinearLayout chatCountList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatCountList == null) {
        break missingId;
      }

      id = R.id.ll_watchAd_count;
      ConstraintLayout watchAdCount = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (watchAdCount == null) {
        break missingId;
      }

      id = R.id.lltm;
      LinearLayout timerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (timerLayout == null) {
        break missingId;
      }

      id = R.id.main_no_chat;
      ConstraintLayout mainNoChat = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainNoChat == null) {
        break missingId;
      }

      id = R.id.sz;
      ImageView staminaIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (staminaIcon == null) {
        break missingId;
      }

      id = R.id.t100;
      TextView price100 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price100 == null) {
        break missingId;
      }

      id = R.id.t30;
      TextView price30 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price30 == null) {
        break missingId;
      }

      id = R.id.t300;
      TextView price300 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price300 == null) {
        break missingId;
      }

      id = R.id.t50;
      TextView price50 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price50 == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      id = R.id.tv1;
      WeightTextView firstText = (WeightTextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.tvAd;
      TextView adText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adText == null) {
        break missingId;
      }

      id = R.id.tvAd2;
      RoundTextView adButton = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (adButton == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView buyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buyText == null) {
        break missingId;
      }

      id = R.id.tv_buy_count;
      TextView buyCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buyCountText == null) {
        break missingId;
      }

      id = R.id.tv_energy_count;
      WeightTextView energyCountText = (WeightTextView) ViewBindings.findChildViewById(rootView, id);
      if (energyCountText == null) {
        break missingId;
      }

      id = R.id.tv_need_diamond;
      TextView needDiamondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (needDiamondText == null) {
        break missingId;
      }

      id = R.id.tvOr;
      TextView orText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orText == null) {
        break missingId;
      }

      return new PopupBuyStaminaBinding((ConstraintLayout) rootView, anMiuIcon, button, closeButton,
          chatCountList, watchAdCount, timerLayout, mainNoChat, staminaIcon, price100, price30,
          price300, price50, topBackground, firstText, thirdText, adText, adButton, buyText,
          buyCountText, energyCountText, needDiamondText, orText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }

  @NonNull
  public static PopupBuyStaminaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBuyStaminaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_buy_stamina, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
