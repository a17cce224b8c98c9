package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.nornezo.aifox.R;
import com.nornezo.aifox.widget.CustomConstraintLayout;
import com.nornezo.aifox.widget.CuteBubbleView;
import com.nornezo.aifox.widget.GradientImageView2;
import com.nornezo.aifox.widget.LevelProgressView;
import com.nornezo.aifox.widget.NewRecyclerView;
import com.nornezo.aifox.widget.RoundLinearLayout;
import com.nornezo.aifox.widget.RoundTextView;
import com.nornezo.aifox.widget.SingLineScrollingTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.StringDecoder;

import eightbitlab.com.blurview.BlurTarget;

public final class ActivityChatGirlsBinding implements ViewBinding {
  @NonNull
  public final CustomConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final View backgroundEnd;

  @NonNull
  public final CuteBubbleView cbvHint;

  @NonNull
  public final CustomConstraintLayout chatMain;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clSender;

  @NonNull
  public final TextView dj;

  @NonNull
  public final EditText etSend;

  @NonNull
  public final RoundLinearLayout gift;

  @NonNull
  public final RoundLinearLayout gift2;

  @NonNull
  public final ImageView icEditState;

  @NonNull
  public final ImageView inspirationRetryLoad;

  @NonNull
  public final TextView intimacy;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Guideline ivBottom;

  @NonNull
  public final ImageView ivGirlMore;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivInspiration;

  @NonNull
  public final GradientImageView2 ivMaskBg;

  @NonNull
  public final GradientImageView2 ivMaskBg2;

  @NonNull
  public final RoundTextView ivRemind;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final FrameLayout ivb;

  @NonNull
  public final FrameLayout ivbLayoutGrade;

  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RoundLinearLayout llAction;

  @NonNull
  public final RoundLinearLayout llAction2;

  @NonNull
  public final ProgressBar load;

  @NonNull
  public final LevelProgressView lpv;

  @NonNull
  public final NestedScrollView lvChatInspiration;

  @NonNull
  public final LinearLayout lvCount;

  @NonNull
  public final MaterialCardView mcvSender;

  @NonNull
  public final NewRecyclerView rvChat;

  @NonNull
  public final RecyclerView rvInspiration;

  @NonNull
  public final ViewStub showVideo;

  @NonNull
  public final BlurTarget target;

  @NonNull
  public final Guideline top;

  @NonNull
  public final TextView tvChatCount;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final SingLineScrollingTextView tvInspirationCount;

  @NonNull
  public final TextView tvQmd;

  @NonNull
  public final TextView tvRobotName;

  @NonNull
  public final TextView tvRobotState;

  @NonNull
  public final TextView tvSenderSound;

  @NonNull
  public final View vLayoutTitleBg;

  @NonNull
  public final View viewRobotState;

  public ActivityChatGirlsBinding(@NonNull CustomConstraintLayout rootView,
      @NonNull ImageView background, @NonNull View backgroundEnd, @NonNull CuteBubbleView cbvHint,
      @NonNull CustomConstraintLayout chatMain, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout clSender, @NonNull TextView dj, @NonNull EditText etSend,
      @NonNull RoundLinearLayout gift, @NonNull RoundLinearLayout gift2,
      @NonNull ImageView icEditState, @NonNull ImageView inspirationRetryLoad,
      @NonNull TextView intimacy, @NonNull CircleImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull Guideline ivBottom, @NonNull ImageView ivGirlMore, @NonNull ImageView ivHint,
      @NonNull ImageView ivInspiration, @NonNull GradientImageView2 ivMaskBg,
      @NonNull GradientImageView2 ivMaskBg2, @NonNull RoundTextView ivRemind,
      @NonNull ImageView ivSend, @NonNull FrameLayout ivb, @NonNull FrameLayout ivbLayoutGrade,
      @NonNull LottieAnimationView lav, @NonNull LinearLayout ll1,
      @NonNull RoundLinearLayout llAction, @NonNull RoundLinearLayout llAction2,
      @NonNull ProgressBar load, @NonNull LevelProgressView lpv,
      @NonNull NestedScrollView lvChatInspiration, @NonNull LinearLayout lvCount,
      @NonNull MaterialCardView mcvSender, @NonNull NewRecyclerView rvChat,
      @NonNull RecyclerView rvInspiration, @NonNull ViewStub showVideo, @NonNull BlurTarget target,
      @NonNull Guideline top, @NonNull TextView tvChatCount, @NonNull TextView tvHint,
      @NonNull SingLineScrollingTextView tvInspirationCount, @NonNull TextView tvQmd,
      @NonNull TextView tvRobotName, @NonNull TextView tvRobotState,
      @NonNull TextView tvSenderSound, @NonNull View vLayoutTitleBg, @NonNull View viewRobotState) {
    this.rootView = rootView;
    this.background = background;
    this.backgroundEnd = backgroundEnd;
    this.cbvHint = cbvHint;
    this.chatMain = chatMain;
    this.clMain = clMain;
    this.clSender = clSender;
    this.dj = dj;
    this.etSend = etSend;
    this.gift = gift;
    this.gift2 = gift2;
    this.icEditState = icEditState;
    this.inspirationRetryLoad = inspirationRetryLoad;
    this.intimacy = intimacy;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBottom = ivBottom;
    this.ivGirlMore = ivGirlMore;
    this.ivHint = ivHint;
    this.ivInspiration = ivInspiration;
    this.ivMaskBg = ivMaskBg;
    this.ivMaskBg2 = ivMaskBg2;
    this.ivRemind = ivRemind;
    this.ivSend = ivSend;
    this.ivb = ivb;
    this.ivbLayoutGrade = ivbLayoutGrade;
    this.lav = lav;
    this.ll1 = ll1;
    this.llAction = llAction;
    this.llAction2 = llAction2;
    this.load = load;
    this.lpv = lpv;
    this.lvChatInspiration = lvChatInspiration;
    this.lvCount = lvCount;
    this.mcvSender = mcvSender;
    this.rvChat = rvChat;
    this.rvInspiration = rvInspiration;
    this.showVideo = showVideo;
    this.target = target;
    this.top = top;
    this.tvChatCount = tvChatCount;
    this.tvHint = tvHint;
    this.tvInspirationCount = tvInspirationCount;
    this.tvQmd = tvQmd;
    this.tvRobotName = tvRobotName;
    this.tvRobotState = tvRobotState;
    this.tvSenderSound = tvSenderSound;
    this.vLayoutTitleBg = vLayoutTitleBg;
    this.viewRobotState = viewRobotState;
  }

  @Override
  @NonNull
  public CustomConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatGirlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatGirlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_girls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatGirlsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bg_end;
      View backgroundEnd = ViewBindings.findChildViewById(rootView, id);
      if (backgroundEnd == null) {
        break missingId;
      }

      id = R.id.cbv_hint;
      CuteBubbleView cbvHint = ViewBindings.findChildViewById(rootView, id);
      if (cbvHint == null) {
        break missingId;
      }

      CustomConstraintLayout chatMain = (CustomConstraintLayout) rootView;

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.cl_sender;
      ConstraintLayout clSender = ViewBindings.findChildViewById(rootView, id);
      if (clSender == null) {
        break missingId;
      }

      id = R.id.dj;
      TextView dj = ViewBindings.findChildViewById(rootView, id);
      if (dj == null) {
        break missingId;
      }

      id = R.id.et_send;
      EditText etSend = ViewBindings.findChildViewById(rootView, id);
      if (etSend == null) {
        break missingId;
      }

      id = R.id.gift;
      RoundLinearLayout gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.gift2;
      RoundLinearLayout gift2 = ViewBindings.findChildViewById(rootView, id);
      if (gift2 == null) {
        break missingId;
      }

      id = R.id.ic_edit_state;
      ImageView icEditState = ViewBindings.findChildViewById(rootView, id);
      if (icEditState == null) {
        break missingId;
      }

      id = R.id.inspiration_retry_load;
      ImageView inspirationRetryLoad = ViewBindings.findChildViewById(rootView, id);
      if (inspirationRetryLoad == null) {
        break missingId;
      }

      id = R.id.intimacy;
      TextView intimacy = ViewBindings.findChildViewById(rootView, id);
      if (intimacy == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBottom;
      Guideline ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.ivGirlMore;
      ImageView ivGirlMore = ViewBindings.findChildViewById(rootView, id);
      if (ivGirlMore == null) {
        break missingId;
      }

      id = R.id.iv_hint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.iv_inspiration;
      ImageView ivInspiration = ViewBindings.findChildViewById(rootView, id);
      if (ivInspiration == null) {
        break missingId;
      }

      id = R.id.iv_mask_bg;
      GradientImageView2 ivMaskBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMaskBg == null) {
        break missingId;
      }

      id = R.id.iv_mask_bg2;
      GradientImageView2 ivMaskBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMaskBg2 == null) {
        break missingId;
      }

      id = R.id.iv_remind;
      RoundTextView ivRemind = ViewBindings.findChildViewById(rootView, id);
      if (ivRemind == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.ivb;
      FrameLayout ivb = ViewBindings.findChildViewById(rootView, id);
      if (ivb == null) {
        break missingId;
      }

      id = R.id.ivb_layout_grade;
      FrameLayout ivbLayoutGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivbLayoutGrade == null) {
        break missingId;
      }

      id = R.id.lav;
      LottieAnimationView lav = ViewBindings.findChildViewById(rootView, id);
      if (lav == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_action;
      RoundLinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.ll_action2;
      RoundLinearLayout llAction2 = ViewBindings.findChildViewById(rootView, id);
      if (llAction2 == null) {
        break missingId;
      }

      id = R.id.load;
      ProgressBar load = ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      id = R.id.lpv;
      LevelProgressView lpv = ViewBindings.findChildViewById(rootView, id);
      if (lpv == null) {
        break missingId;
      }

      id = R.id.lv_chat_inspiration;
      NestedScrollView lvChatInspiration = ViewBindings.findChildViewById(rootView, id);
      if (lvChatInspiration == null) {
        break missingId;
      }

      id = R.id.lv_count;
      LinearLayout lvCount = ViewBindings.findChildViewById(rootView, id);
      if (lvCount == null) {
        break missingId;
      }

      id = R.id.mcv_sender;
      MaterialCardView mcvSender = ViewBindings.findChildViewById(rootView, id);
      if (mcvSender == null) {
        break missingId;
      }

      id = R.id.rv_chat;
      NewRecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.rvInspiration;
      RecyclerView rvInspiration = ViewBindings.findChildViewById(rootView, id);
      if (rvInspiration == null) {
        break missingId;
      }

      id = R.id.show_video;
      ViewStub showVideo = ViewBindings.findChildViewById(rootView, id);
      if (showVideo == null) {
        break missingId;
      }

      id = R.id.target;
      BlurTarget target = ViewBindings.findChildViewById(rootView, id);
      if (target == null) {
        break missingId;
      }

      id = R.id.top;
      Guideline top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvChatCount;
      TextView tvChatCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChatCount == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_inspiration_count;
      SingLineScrollingTextView tvInspirationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInspirationCount == null) {
        break missingId;
      }

      id = R.id.tv_qmd;
      TextView tvQmd = ViewBindings.findChildViewById(rootView, id);
      if (tvQmd == null) {
        break missingId;
      }

      id = R.id.tv_robot_name;
      TextView tvRobotName = ViewBindings.findChildViewById(rootView, id);
      if (tvRobotName == null) {
        break missingId;
      }

      id = R.id.tv_robot_state;
      TextView tvRobotState = ViewBindings.findChildViewById(rootView, id);
      if (tvRobotState == null) {
        break missingId;
      }

      id = R.id.tv_sender_sound;
      TextView tvSenderSound = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderSound == null) {
        break missingId;
      }

      id = R.id.v_layout_title_bg;
      View vLayoutTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (vLayoutTitleBg == null) {
        break missingId;
      }

      id = R.id.view_robot_state;
      View viewRobotState = ViewBindings.findChildViewById(rootView, id);
      if (viewRobotState == null) {
        break missingId;
      }

      return new ActivityChatGirlsBinding((CustomConstraintLayout) rootView, background, backgroundEnd,
          cbvHint, chatMain, clMain, clSender, dj, etSend, gift, gift2, icEditState,
          inspirationRetryLoad, intimacy, ivAvatar, ivBack, ivBottom, ivGirlMore, ivHint,
          ivInspiration, ivMaskBg, ivMaskBg2, ivRemind, ivSend, ivb, ivbLayoutGrade, lav, ll1,
          llAction, llAction2, load, lpv, lvChatInspiration, lvCount, mcvSender, rvChat,
          rvInspiration, showVideo, target, top, tvChatCount, tvHint, tvInspirationCount, tvQmd,
          tvRobotName, tvRobotState, tvSenderSound, vLayoutTitleBg, viewRobotState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
