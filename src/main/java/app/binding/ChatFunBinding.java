package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.nornezo.aifox.R;
import com.nornezo.aifox.widget.CustomConstraintLayout;
import com.nornezo.aifox.widget.GradientImageView2;
import com.nornezo.aifox.widget.LevelProgressView;
import com.nornezo.aifox.widget.NewRecyclerView;

import app.util.StringDecoder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eightbitlab.com.blurview.BlurTarget;

/**
 * View binding for {@code activity_chat_fun.xml}.
 */
public final class ChatFunBinding implements ViewBinding {

    @NonNull
    public final CustomConstraintLayout rootView;

    @NonNull
    public final ImageView addStart;

    @NonNull
    public final ImageView bg;

    @NonNull
    public final View bgEnd;

    @NonNull
    public final CustomConstraintLayout chatMain;

    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final ConstraintLayout clSender;

    @NonNull
    public final ConstraintLayout clTitlebar;

    @NonNull
    public final TextView dj;

    @NonNull
    public final EditText etSend;

    @NonNull
    public final Guideline gEnd;

    @NonNull
    public final Guideline gStart;

    @NonNull
    public final TextView inspirationRemindPaymentCancel;

    @NonNull
    public final TextView inspirationRemindPaymentOk;

    @NonNull
    public final TextView inspirationRemindPaymentP1;

    @NonNull
    public final TextView inspirationRemindPaymentP2;

    @NonNull
    public final CheckBox inspirationRemindSwitch;

    @NonNull
    public final NestedScrollView inspirationReplayPayment;

    @NonNull
    public final ImageView inspirationRetryLoad;

    @NonNull
    public final TextView intimacy;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final Guideline ivBottom;

    @NonNull
    public final ImageView ivCollect;

    @NonNull
    public final ImageView ivGoGirlHome;

    @NonNull
    public final ImageView ivInspiration;

    @NonNull
    public final GradientImageView2 ivMaskBg;

    @NonNull
    public final ImageView ivSend;

    @NonNull
    public final FrameLayout ivb;

    @NonNull
    public final FrameLayout ivbLayoutGrade;

    @NonNull
    public final LottieAnimationView lav;

    @NonNull
    public final LinearLayout llv;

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
    public final BlurTarget target;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvChatCount;

    @NonNull
    public final TextView tvGrade;

    @NonNull
    public final TextView tvInspirationCount;

    @NonNull
    public final TextView tvRobotName;

    @NonNull
    public final TextView tvRobotState;

    @NonNull
    public final View vLayoutTitleBg;

    @NonNull
    public final View viewRobotState;

    public ChatFunBinding(@NonNull CustomConstraintLayout rootView, @NonNull ImageView addStart,
            @NonNull ImageView bg, @NonNull View bgEnd, @NonNull CustomConstraintLayout chatMain,
            @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clSender,
            @NonNull ConstraintLayout clTitlebar, @NonNull TextView dj, @NonNull EditText etSend,
            @NonNull Guideline gEnd, @NonNull Guideline gStart,
            @NonNull TextView inspirationRemindPaymentCancel,
            @NonNull TextView inspirationRemindPaymentOk,
            @NonNull TextView inspirationRemindPaymentP1,
            @NonNull TextView inspirationRemindPaymentP2,
            @NonNull CheckBox inspirationRemindSwitch,
            @NonNull NestedScrollView inspirationReplayPayment,
            @NonNull ImageView inspirationRetryLoad, @NonNull TextView intimacy,
            @NonNull ImageView ivAvatar, @NonNull ImageView ivBack, @NonNull Guideline ivBottom,
            @NonNull ImageView ivCollect, @NonNull ImageView ivGoGirlHome,
            @NonNull ImageView ivInspiration, @NonNull GradientImageView2 ivMaskBg,
            @NonNull ImageView ivSend, @NonNull FrameLayout ivb,
            @NonNull FrameLayout ivbLayoutGrade, @NonNull LottieAnimationView lav,
            @NonNull LinearLayout llv, @NonNull ProgressBar load, @NonNull LevelProgressView lpv,
            @NonNull NestedScrollView lvChatInspiration, @NonNull LinearLayout lvCount,
            @NonNull MaterialCardView mcvSender, @NonNull NewRecyclerView rvChat,
            @NonNull RecyclerView rvInspiration, @NonNull BlurTarget target, @NonNull TextView tv,
            @NonNull TextView tvChatCount, @NonNull TextView tvGrade,
            @NonNull TextView tvInspirationCount, @NonNull TextView tvRobotName,
            @NonNull TextView tvRobotState, @NonNull View vLayoutTitleBg,
            @NonNull View viewRobotState) {
        this.rootView = rootView;
        this.addStart = addStart;
        this.bg = bg;
        this.bgEnd = bgEnd;
        this.chatMain = chatMain;
        this.clMain = clMain;
        this.clSender = clSender;
        this.clTitlebar = clTitlebar;
        this.dj = dj;
        this.etSend = etSend;
        this.gEnd = gEnd;
        this.gStart = gStart;
        this.inspirationRemindPaymentCancel = inspirationRemindPaymentCancel;
        this.inspirationRemindPaymentOk = inspirationRemindPaymentOk;
        this.inspirationRemindPaymentP1 = inspirationRemindPaymentP1;
        this.inspirationRemindPaymentP2 = inspirationRemindPaymentP2;
        this.inspirationRemindSwitch = inspirationRemindSwitch;
        this.inspirationReplayPayment = inspirationReplayPayment;
        this.inspirationRetryLoad = inspirationRetryLoad;
        this.intimacy = intimacy;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivBottom = ivBottom;
        this.ivCollect = ivCollect;
        this.ivGoGirlHome = ivGoGirlHome;
        this.ivInspiration = ivInspiration;
        this.ivMaskBg = ivMaskBg;
        this.ivSend = ivSend;
        this.ivb = ivb;
        this.ivbLayoutGrade = ivbLayoutGrade;
        this.lav = lav;
        this.llv = llv;
        this.load = load;
        this.lpv = lpv;
        this.lvChatInspiration = lvChatInspiration;
        this.lvCount = lvCount;
        this.mcvSender = mcvSender;
        this.rvChat = rvChat;
        this.rvInspiration = rvInspiration;
        this.target = target;
        this.tv = tv;
        this.tvChatCount = tvChatCount;
        this.tvGrade = tvGrade;
        this.tvInspirationCount = tvInspirationCount;
        this.tvRobotName = tvRobotName;
        this.tvRobotState = tvRobotState;
        this.vLayoutTitleBg = vLayoutTitleBg;
        this.viewRobotState = viewRobotState;
    }

    @Override
    @NonNull
    public CustomConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatFunBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatFunBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_chat_fun, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatFunBinding bind(@NonNull View rootView) {
        // Looks up every child view; on the first missing one, falls through to the exception below.
        int id;
        missingId: {
            id = R.id.addStart;
            ImageView addStart = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (addStart == null) {
                break missingId;
            }

            id = R.id.bg;
            ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.bg_end;
            View bgEnd = ViewBindings.findChildViewById(rootView, id);
            if (bgEnd == null) {
                break missingId;
            }

            CustomConstraintLayout chatMain = (CustomConstraintLayout) rootView;

            id = R.id.cl_main;
            ConstraintLayout clMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clMain == null) {
                break missingId;
            }

            id = R.id.cl_sender;
            ConstraintLayout clSender = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clSender == null) {
                break missingId;
            }

            id = R.id.cl_titlebar;
            ConstraintLayout clTitlebar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clTitlebar == null) {
                break missingId;
            }

            id = R.id.dj;
            TextView dj = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dj == null) {
                break missingId;
            }

            id = R.id.et_send;
            EditText etSend = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etSend == null) {
                break missingId;
            }

            id = R.id.g_end;
            Guideline gEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (gEnd == null) {
                break missingId;
            }

            id = R.id.g_start;
            Guideline gStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (gStart == null) {
                break missingId;
            }

            id = R.id.inspiration_remind_payment_cancel;
            TextView inspirationRemindPaymentCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (inspirationRemindPaymentCancel == null) {
                break missingId;
            }

            id = R.id.inspiration_remind_payment_ok;
            TextView inspirationRemindPaymentOk = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (inspirationRemindPaymentOk == null) {
                break missingId;
            }

            id = R.id.inspiration_remind_payment_p1;
            TextView inspirationRemindPaymentP1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (inspirationRemindPaymentP1 == null) {
                break missingId;
            }

            id = R.id.inspiration_remind_payment_p2;
            TextView inspirationRemindPaymentP2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (inspirationRemindPaymentP2 == null) {
                break missingId;
            }

            id = R.id.inspiration_remind_switch;
            CheckBox inspirationRemindSwitch = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (inspirationRemindSwitch == null) {
                break missingId;
            }

            id = R.id.inspiration_replay_payment;
            NestedScrollView inspirationReplayPayment = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (inspirationReplayPayment == null) {
                break missingId;
            }

            id = R.id.inspiration_retry_load;
            ImageView inspirationRetryLoad = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (inspirationRetryLoad == null) {
                break missingId;
            }

            id = R.id.intimacy;
            TextView intimacy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (intimacy == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivBottom;
            Guideline ivBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (ivBottom == null) {
                break missingId;
            }

            id = R.id.iv_collect;
            ImageView ivCollect = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCollect == null) {
                break missingId;
            }

            id = R.id.iv_go_girl_home;
            ImageView ivGoGirlHome = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivGoGirlHome == null) {
                break missingId;
            }

            id = R.id.iv_inspiration;
            ImageView ivInspiration = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivInspiration == null) {
                break missingId;
            }

            id = R.id.iv_mask_bg;
            GradientImageView2 ivMaskBg = (GradientImageView2) ViewBindings.findChildViewById(rootView, id);
            if (ivMaskBg == null) {
                break missingId;
            }

            id = R.id.iv_send;
            ImageView ivSend = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSend == null) {
                break missingId;
            }

            id = R.id.ivb;
            FrameLayout ivb = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (ivb == null) {
                break missingId;
            }

            id = R.id.ivb_layout_grade;
            FrameLayout ivbLayoutGrade = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (ivbLayoutGrade == null) {
                break missingId;
            }

            id = R.id.lav;
            LottieAnimationView lav = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (lav == null) {
                break missingId;
            }

            id = R.id.llv;
            LinearLayout llv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llv == null) {
                break missingId;
            }

            id = R.id.load;
            ProgressBar load = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (load == null) {
                break missingId;
            }

            id = R.id.lpv;
            LevelProgressView lpv = (LevelProgressView) ViewBindings.findChildViewById(rootView, id);
            if (lpv == null) {
                break missingId;
            }

            id = R.id.lv_chat_inspiration;
            NestedScrollView lvChatInspiration = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (lvChatInspiration == null) {
                break missingId;
            }

            id = R.id.lv_count;
            LinearLayout lvCount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lvCount == null) {
                break missingId;
            }

            id = R.id.mcv_sender;
            MaterialCardView mcvSender = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (mcvSender == null) {
                break missingId;
            }

            id = R.id.rv_chat;
            NewRecyclerView rvChat = (NewRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvChat == null) {
                break missingId;
            }

            id = R.id.rvInspiration;
            RecyclerView rvInspiration = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvInspiration == null) {
                break missingId;
            }

            id = R.id.target;
            BlurTarget target = (BlurTarget) ViewBindings.findChildViewById(rootView, id);
            if (target == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tvChatCount;
            TextView tvChatCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvChatCount == null) {
                break missingId;
            }

            id = R.id.tv_grade;
            TextView tvGrade = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGrade == null) {
                break missingId;
            }

            id = R.id.tv_inspiration_count;
            TextView tvInspirationCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvInspirationCount == null) {
                break missingId;
            }

            id = R.id.tv_robot_name;
            TextView tvRobotName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRobotName == null) {
                break missingId;
            }

            id = R.id.tv_robot_state;
            TextView tvRobotState = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRobotState == null) {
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

            return new ChatFunBinding((CustomConstraintLayout) rootView, addStart, bg, bgEnd,
                    chatMain, clMain, clSender, clTitlebar, dj, etSend, gEnd, gStart,
                    inspirationRemindPaymentCancel, inspirationRemindPaymentOk,
                    inspirationRemindPaymentP1, inspirationRemindPaymentP2, inspirationRemindSwitch,
                    inspirationReplayPayment, inspirationRetryLoad, intimacy, ivAvatar, ivBack,
                    ivBottom, ivCollect, ivGoGirlHome, ivInspiration, ivMaskBg, ivSend, ivb,
                    ivbLayoutGrade, lav, llv, load, lpv, lvChatInspiration, lvCount, mcvSender,
                    rvChat, rvInspiration, target, tv, tvChatCount, tvGrade, tvInspirationCount,
                    tvRobotName, tvRobotState, vLayoutTitleBg, viewRobotState);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
