package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.nornezo.aifox.R;

import app.util.StringDecoder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DiscoveryBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final ImageView addMasonry;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivShowVipState;

  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final FrameLayout layAd;

  @NonNull
  public final LinearLayout llMasonry;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final ViewStub stubImport;

  @NonNull
  public final TextView tabExplore;

  @NonNull
  public final TextView tabGirl;

  @NonNull
  public final RecyclerView topTitle;

  @NonNull
  public final TextView tvMasonryCount;

  @NonNull
  public final ViewPager2 vpg;

  public DiscoveryBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView addMasonry,
      @NonNull AppBarLayout appbar, @NonNull ConstraintLayout clTop,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView ivShowVipState,
      @NonNull ImageView ivTab1, @NonNull ImageView ivTab2, @NonNull FrameLayout layAd,
      @NonNull LinearLayout llMasonry, @NonNull LinearLayout llVip, @NonNull ViewStub stubImport,
      @NonNull TextView tabExplore, @NonNull TextView tabGirl, @NonNull RecyclerView topTitle,
      @NonNull TextView tvMasonryCount, @NonNull ViewPager2 vpg) {
    this.root = rootView;
    this.addMasonry = addMasonry;
    this.appbar = appbar;
    this.clTop = clTop;
    this.coordinatorLayout = coordinatorLayout;
    this.ivShowVipState = ivShowVipState;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.layAd = layAd;
    this.llMasonry = llMasonry;
    this.llVip = llVip;
    this.stubImport = stubImport;
    this.tabExplore = tabExplore;
    this.tabGirl = tabGirl;
    this.topTitle = topTitle;
    this.tvMasonryCount = tvMasonryCount;
    this.vpg = vpg;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static DiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoveryBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.add_masonry;
      ImageView addMasonry = ViewBindings.findChildViewById(rootView, id);
      if (addMasonry == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.iv_show_vip_state;
      ImageView ivShowVipState = ViewBindings.findChildViewById(rootView, id);
      if (ivShowVipState == null) {
        break missingId;
      }

      id = R.id.ivTab1;
      ImageView ivTab1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab1 == null) {
        break missingId;
      }

      id = R.id.ivTab2;
      ImageView ivTab2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab2 == null) {
        break missingId;
      }

      id = R.id.layAd;
      FrameLayout layAd = ViewBindings.findChildViewById(rootView, id);
      if (layAd == null) {
        break missingId;
      }

      id = R.id.ll_masonry;
      LinearLayout llMasonry = ViewBindings.findChildViewById(rootView, id);
      if (llMasonry == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.stub_import;
      ViewStub stubImport = ViewBindings.findChildViewById(rootView, id);
      if (stubImport == null) {
        break missingId;
      }

      id = R.id.tab_explore;
      TextView tabExplore = ViewBindings.findChildViewById(rootView, id);
      if (tabExplore == null) {
        break missingId;
      }

      id = R.id.tab_girl;
      TextView tabGirl = ViewBindings.findChildViewById(rootView, id);
      if (tabGirl == null) {
        break missingId;
      }

      id = R.id.topTitle;
      RecyclerView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_masonry_count;
      TextView tvMasonryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMasonryCount == null) {
        break missingId;
      }

      id = R.id.vpg;
      ViewPager2 vpg = ViewBindings.findChildViewById(rootView, id);
      if (vpg == null) {
        break missingId;
      }

      return new DiscoveryBinding((CoordinatorLayout) rootView, addMasonry, appbar, clTop,
          coordinatorLayout, ivShowVipState, ivTab1, ivTab2, layAd, llMasonry, llVip, stubImport,
          tabExplore, tabGirl, topTitle, tvMasonryCount, vpg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
