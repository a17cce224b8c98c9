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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.util.StringDecoder;

import com.nornezo.aifox.R;

public final class ActivityBuyMasonryBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final TextView anvText;

  @NonNull
  public final ImageView bgTop;

  @NonNull
  public final ConstraintLayout clDiamondSet;

  @NonNull
  public final RecyclerView diamondsList;

  @NonNull
  public final TextView goToPro;

  @NonNull
  public final ImageView iv11;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDraft;

  @NonNull
  public final LinearLayout llDiamondsAd;

  @NonNull
  public final LinearLayout llVipBanner;

  @NonNull
  public final NestedScrollView main;

  @NonNull
  public final TextView tipBuyDiamond;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tvAdSetCount;

  @NonNull
  public final TextView tvMasonryCount;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWatchAD;

  public ActivityBuyMasonryBinding(@NonNull NestedScrollView rootView, @NonNull TextView anvText,
      @NonNull ImageView bgTop, @NonNull ConstraintLayout clDiamondSet,
      @NonNull RecyclerView diamondsList, @NonNull TextView goToPro, @NonNull ImageView iv11,
      @NonNull ImageView ivBack, @NonNull ImageView ivDraft, @NonNull LinearLayout llDiamondsAd,
      @NonNull LinearLayout llVipBanner, @NonNull NestedScrollView main,
      @NonNull TextView tipBuyDiamond, @NonNull LinearLayout top, @NonNull TextView tv1,
      @NonNull TextView tv11, @NonNull TextView tvAdSetCount, @NonNull TextView tvMasonryCount,
      @NonNull TextView tvTip, @NonNull TextView tvWatchAD) {
    this.root = rootView;
    this.anvText = anvText;
    this.bgTop = bgTop;
    this.clDiamondSet = clDiamondSet;
    this.diamondsList = diamondsList;
    this.goToPro = goToPro;
    this.iv11 = iv11;
    this.ivBack = ivBack;
    this.ivDraft = ivDraft;
    this.llDiamondsAd = llDiamondsAd;
    this.llVipBanner = llVipBanner;
    this.main = main;
    this.tipBuyDiamond = tipBuyDiamond;
    this.top = top;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tvAdSetCount = tvAdSetCount;
    this.tvMasonryCount = tvMasonryCount;
    this.tvTip = tvTip;
    this.tvWatchAD = tvWatchAD;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static ActivityBuyMasonryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyMasonryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_buy_masonry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyMasonryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.anv;
      TextView anvText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (anvText == null) {
        break missingId;
      }

      id = R.id.bg_top;
      ImageView bgTop = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.cl_diamond_set;
      ConstraintLayout clDiamondSet = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clDiamondSet == null) {
        break missingId;
      }

      id = R.id.diamonds_list;
      RecyclerView diamondsList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (diamondsList == null) {
        break missingId;
      }

      id = R.id.goToPro;
      TextView goToPro = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (goToPro == null) {
        break missingId;
      }

      id = R.id.iv11;
      ImageView iv11 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (iv11 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_draft;
      ImageView ivDraft = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivDraft == null) {
        break missingId;
      }

      id = R.id.ll_diamonds_ad;
      LinearLayout llDiamondsAd = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llDiamondsAd == null) {
        break missingId;
      }

      id = R.id.ll_vip_banner;
      LinearLayout llVipBanner = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llVipBanner == null) {
        break missingId;
      }

      NestedScrollView main = (NestedScrollView) rootView;

      id = R.id.tipBuyDiamond;
      TextView tipBuyDiamond = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tipBuyDiamond == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv_Ad_set_Count;
      TextView tvAdSetCount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAdSetCount == null) {
        break missingId;
      }

      id = R.id.tv_masonry_count;
      TextView tvMasonryCount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvMasonryCount == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvWatchAD;
      TextView tvWatchAD = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvWatchAD == null) {
        break missingId;
      }

      return new ActivityBuyMasonryBinding((NestedScrollView) rootView, anvText, bgTop,
          clDiamondSet, diamondsList, goToPro, iv11, ivBack, ivDraft, llDiamondsAd, llVipBanner,
          main, tipBuyDiamond, top, tv1, tv11, tvAdSetCount, tvMasonryCount, tvTip, tvWatchAD);
    }
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(rootView.getResources().getResourceName(id)));
  }
}
