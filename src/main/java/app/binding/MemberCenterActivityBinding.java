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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.nornezo.aifox.R;

import app.util.StringDecoder;

public final class MemberCenterActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final View backgroundView1;

  @NonNull
  public final View backgroundView2;

  @NonNull
  public final View backgroundView3;

  @NonNull
  public final View backgroundView4;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ShimmerFrameLayout subscribeButton;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout memberLayout;

  @NonNull
  public final LinearLayout planItem5;

  @NonNull
  public final TextView termsOfUseText;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout planItem8;

  @NonNull
  public final LinearLayout planItem3;

  @NonNull
  public final LinearLayout planItem4;

  @NonNull
  public final LinearLayout planItem1;

  @NonNull
  public final LinearLayout planItem9;

  @NonNull
  public final LinearLayout planItem2;

  @NonNull
  public final LinearLayout planItem6;

  @NonNull
  public final LinearLayout planItem7;

  @NonNull
  public final TextView privacyPolicyText;

  @NonNull
  public final TextView restoreText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView dayText;

  public MemberCenterActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerImage, @NonNull View backgroundView1, @NonNull View backgroundView2,
      @NonNull View backgroundView3, @NonNull View backgroundView4,
      @NonNull ShimmerFrameLayout subscribeButton, @NonNull ImageView backButton,
      @NonNull ConstraintLayout memberLayout, @NonNull ConstraintLayout mainLayout,
      @NonNull RecyclerView memberList, @NonNull TextView termsOfUseText,
      @NonNull LinearLayout topLayout, @NonNull LinearLayout planItem1,
      @NonNull LinearLayout planItem2, @NonNull LinearLayout planItem3,
      @NonNull LinearLayout planItem4, @NonNull LinearLayout planItem5,
      @NonNull LinearLayout planItem6, @NonNull LinearLayout planItem7,
      @NonNull LinearLayout planItem8, @NonNull LinearLayout planItem9, @NonNull TextView dayText,
      @NonNull TextView privacyPolicyText, @NonNull TextView restoreText,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.backgroundView1 = backgroundView1;
    this.backgroundView2 = backgroundView2;
    this.backgroundView3 = backgroundView3;
    this.backgroundView4 = backgroundView4;
    this.subscribeButton = subscribeButton;
    this.backButton = backButton;
    this.memberLayout = memberLayout;
    this.mainLayout = mainLayout;
    this.memberList = memberList;
    this.termsOfUseText = termsOfUseText;
    this.topLayout = topLayout;
    this.planItem1 = planItem1;
    this.planItem2 = planItem2;
    this.planItem3 = planItem3;
    this.planItem4 = planItem4;
    this.planItem5 = planItem5;
    this.planItem6 = planItem6;
    this.planItem7 = planItem7;
    this.planItem8 = planItem8;
    this.planItem9 = planItem9;
    this.dayText = dayText;
    this.privacyPolicyText = privacyPolicyText;
    this.restoreText = restoreText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_member_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberCenterActivityBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.banner;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.bg;
      View backgroundView1 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView1 == null) {
        break missingId;
      }

      id = R.id.bg2;
      View backgroundView2 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView2 == null) {
        break missingId;
      }

      id = R.id.bg3;
      View backgroundView3 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView3 == null) {
        break missingId;
      }

      id = R.id.bg4;
      View backgroundView4 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView4 == null) {
        break missingId;
      }

      id = R.id.btn_subscribe;
      ShimmerFrameLayout subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ivmmk;
      ConstraintLayout memberLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberLayout == null) {
        break missingId;
      }

      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.rvMember;
      RecyclerView memberList = ViewBindings.findChildViewById(rootView, id);
      if (memberList == null) {
        break missingId;
      }

      id = R.id.termsOfUse;
      TextView termsOfUseText = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseText == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      LinearLayout planItem1 = ViewBindings.findChildViewById(rootView, id);
      if (planItem1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      LinearLayout planItem2 = ViewBindings.findChildViewById(rootView, id);
      if (planItem2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      LinearLayout planItem3 = ViewBindings.findChildViewById(rootView, id);
      if (planItem3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      LinearLayout planItem4 = ViewBindings.findChildViewById(rootView, id);
      if (planItem4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      LinearLayout planItem5 = ViewBindings.findChildViewById(rootView, id);
      if (planItem5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      LinearLayout planItem6 = ViewBindings.findChildViewById(rootView, id);
      if (planItem6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      LinearLayout planItem7 = ViewBindings.findChildViewById(rootView, id);
      if (planItem7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      LinearLayout planItem8 = ViewBindings.findChildViewById(rootView, id);
      if (planItem8 == null) {
        break missingId;
      }

      id = R.id.tv9;
      LinearLayout planItem9 = ViewBindings.findChildViewById(rootView, id);
      if (planItem9 == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView privacyPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyText == null) {
        break missingId;
      }

      id = R.id.tvRestore;
      TextView restoreText = ViewBindings.findChildViewById(rootView, id);
      if (restoreText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      return new MemberCenterActivityBinding((ConstraintLayout) rootView, bannerImage,
          backgroundView1, backgroundView2, backgroundView3, backgroundView4, subscribeButton,
          backButton, memberLayout, mainLayout, memberList, termsOfUseText, topLayout, planItem1,
          planItem2, planItem3, planItem4, planItem5, planItem6, planItem7, planItem8, planItem9,
          dayText, privacyPolicyText, restoreText, tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
