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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.nornezo.aifox.R;
import com.nornezo.aifox.widget.RoundTextView;
import com.nornezo.aifox.widget.SingLineScrollingTextView;

import app.util.StringDecoder;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView DiamondCount;

  @NonNull
  public final ImageView bgTop;

  @NonNull
  public final ConstraintLayout clSubscribe;

  @NonNull
  public final ImageView imageHead;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final View ivCir;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llPermissions;

  @NonNull
  public final LinearLayout lvCount;

  @NonNull
  public final NestedScrollView mainScroll;

  @NonNull
  public final RecyclerView rvItemSign;

  @NonNull
  public final TextView signed;

  @NonNull
  public final SwitchButton swReminder;

  @NonNull
  public final TextView ttt;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final RoundTextView tvAd;

  @NonNull
  public final TextView tvChatCount;

  @NonNull
  public final TextView tvDailyReminds;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final SingLineScrollingTextView tvGetMoreDiamond;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final TextView tvWatchAD;

  public FragmentSettingBinding(@NonNull NestedScrollView rootView, @NonNull TextView DiamondCount,
      @NonNull ImageView bgTop, @NonNull ConstraintLayout clSubscribe,
      @NonNull ImageView imageHead, @NonNull ImageView iv1, @NonNull View ivCir,
      @NonNull ImageView ivDiamond, @NonNull ImageView ivSet, @NonNull ImageView ivvip,
      @NonNull View line1, @NonNull LinearLayout llPermissions, @NonNull LinearLayout lvCount,
      @NonNull NestedScrollView main, @NonNull RecyclerView rvItemSign,
      @NonNull TextView signed, @NonNull SwitchButton swReminder, @NonNull TextView ttt,
      @NonNull TextView tv2, @NonNull RoundTextView tvAd, @NonNull TextView tvChatCount,
      @NonNull TextView tvDailyReminds, @NonNull TextView tvFree,
      @NonNull SingLineScrollingTextView tvGetMoreDiamond, @NonNull TextView tvUpgrade,
      @NonNull TextView tvWatchAD) {
    this.rootView = rootView;
    this.DiamondCount = DiamondCount;
    this.bgTop = bgTop;
    this.clSubscribe = clSubscribe;
    this.imageHead = imageHead;
    this.iv1 = iv1;
    this.ivCir = ivCir;
    this.ivDiamond = ivDiamond;
    this.ivSet = ivSet;
    this.ivVip = ivvip;
    this.line1 = line1;
    this.llPermissions = llPermissions;
    this.lvCount = lvCount;
    this.mainScroll = main;
    this.rvItemSign = rvItemSign;
    this.signed = signed;
    this.swReminder = swReminder;
    this.ttt = ttt;
    this.tv2 = tv2;
    this.tvAd = tvAd;
    this.tvChatCount = tvChatCount;
    this.tvDailyReminds = tvDailyReminds;
    this.tvFree = tvFree;
    this.tvGetMoreDiamond = tvGetMoreDiamond;
    this.tvUpgrade = tvUpgrade;
    this.tvWatchAD = tvWatchAD;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.DiamondCount;
      TextView DiamondCount = ViewBindings.findChildViewById(rootView, id);
      if (DiamondCount == null) {
        break missingId;
      }

      id = R.id.bg_top;
      ImageView bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.cl_subscribe;
      ConstraintLayout clSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (clSubscribe == null) {
        break missingId;
      }

      id = R.id.image_head;
      ImageView imageHead = ViewBindings.findChildViewById(rootView, id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_cir;
      View ivCir = ViewBindings.findChildViewById(rootView, id);
      if (ivCir == null) {
        break missingId;
      }

      id = R.id.ivDiamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.ivSet;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.ivvip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_permissions;
      LinearLayout llPermissions = ViewBindings.findChildViewById(rootView, id);
      if (llPermissions == null) {
        break missingId;
      }

      id = R.id.lv_count;
      LinearLayout lvCount = ViewBindings.findChildViewById(rootView, id);
      if (lvCount == null) {
        break missingId;
      }

      NestedScrollView mainScroll = (NestedScrollView) rootView;

      id = R.id.rv_item_sign;
      RecyclerView rvItemSign = ViewBindings.findChildViewById(rootView, id);
      if (rvItemSign == null) {
        break missingId;
      }

      id = R.id.signed;
      TextView signed = ViewBindings.findChildViewById(rootView, id);
      if (signed == null) {
        break missingId;
      }

      id = R.id.sw_Reminder;
      SwitchButton swReminder = ViewBindings.findChildViewById(rootView, id);
      if (swReminder == null) {
        break missingId;
      }

      id = R.id.ttt;
      TextView ttt = ViewBindings.findChildViewById(rootView, id);
      if (ttt == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvAd;
      RoundTextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tvChatCount;
      TextView tvChatCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChatCount == null) {
        break missingId;
      }

      id = R.id.tv_daily_reminds;
      TextView tvDailyReminds = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyReminds == null) {
        break missingId;
      }

      id = R.id.tvFree;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_get_more_diamond;
      SingLineScrollingTextView tvGetMoreDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMoreDiamond == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.tvWatchAD;
      TextView tvWatchAD = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchAD == null) {
        break missingId;
      }

      return new FragmentSettingBinding((NestedScrollView) rootView, DiamondCount, bgTop,
          clSubscribe, imageHead, iv1, ivCir, ivDiamond, ivSet, ivVip, line1, llPermissions,
          lvCount, mainScroll, rvItemSign, signed, swReminder, ttt, tv2, tvAd, tvChatCount,
          tvDailyReminds, tvFree, tvGetMoreDiamond, tvUpgrade, tvWatchAD);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
