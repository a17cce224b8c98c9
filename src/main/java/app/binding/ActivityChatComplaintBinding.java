package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornezo.aifox.R;
import com.nornezo.aifox.widget.rbLinearLayout;

import app.util.StringDecoder;

public final class ActivityChatComplaintBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ConstraintLayout clMessage1;

  @NonNull
  public final ConstraintLayout clTitlebar;

  @NonNull
  public final ConstraintLayout conUser;

  @NonNull
  public final EditText edFeedback;

  @NonNull
  public final Guideline glChatEnd;

  @NonNull
  public final Guideline glChatEnd1;

  @NonNull
  public final Guideline glChatStart;

  @NonNull
  public final Guideline glChatStart1;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatar1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final rbLinearLayout ll1;

  @NonNull
  public final rbLinearLayout ll2;

  @NonNull
  public final rbLinearLayout ll3;

  @NonNull
  public final rbLinearLayout ll4;

  @NonNull
  public final rbLinearLayout ll5;

  @NonNull
  public final rbLinearLayout ll6;

  @NonNull
  public final LinearLayout llMind;

  @NonNull
  public final NestedScrollView main;

  @NonNull
  public final ProgressBar pbSending;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioButton rb6;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessage1;

  @NonNull
  public final TextView tvMind;

  @NonNull
  public final TextView tvRobotName;

  @NonNull
  public final TextView tvSubmit;

  public ActivityChatComplaintBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clMessage, @NonNull ConstraintLayout clMessage1,
      @NonNull ConstraintLayout clTitlebar, @NonNull ConstraintLayout conUser,
      @NonNull EditText edFeedback, @NonNull Guideline glChatEnd, @NonNull Guideline glChatEnd1,
      @NonNull Guideline glChatStart, @NonNull Guideline glChatStart1, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivAvatar1, @NonNull ImageView ivBack, @NonNull rbLinearLayout ll1,
      @NonNull rbLinearLayout ll2, @NonNull rbLinearLayout ll3, @NonNull rbLinearLayout ll4,
      @NonNull rbLinearLayout ll5, @NonNull rbLinearLayout ll6, @NonNull LinearLayout llMind,
      @NonNull NestedScrollView main, @NonNull ProgressBar pbSending, @NonNull RadioButton rb1,
      @NonNull RadioButton rb2, @NonNull RadioButton rb3, @NonNull RadioButton rb4,
      @NonNull RadioButton rb5, @NonNull RadioButton rb6, @NonNull LinearLayout top,
      @NonNull TextView tvAction, @NonNull TextView tvCancel, @NonNull TextView tvMessage,
      @NonNull TextView tvMessage1, @NonNull TextView tvMind, @NonNull TextView tvRobotName,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.clMessage = clMessage;
    this.clMessage1 = clMessage1;
    this.clTitlebar = clTitlebar;
    this.conUser = conUser;
    this.edFeedback = edFeedback;
    this.glChatEnd = glChatEnd;
    this.glChatEnd1 = glChatEnd1;
    this.glChatStart = glChatStart;
    this.glChatStart1 = glChatStart1;
    this.ivAvatar = ivAvatar;
    this.ivAvatar1 = ivAvatar1;
    this.ivBack = ivBack;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.llMind = llMind;
    this.main = main;
    this.pbSending = pbSending;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rb6 = rb6;
    this.top = top;
    this.tvAction = tvAction;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
    this.tvMessage1 = tvMessage1;
    this.tvMind = tvMind;
    this.tvRobotName = tvRobotName;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatComplaintBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing leaves the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.cl_message;
      ConstraintLayout clMessage = ViewBindings.findChildViewById(rootView, id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.cl_message1;
      ConstraintLayout clMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (clMessage1 == null) {
        break missingId;
      }

      id = R.id.cl_titlebar;
      ConstraintLayout clTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (clTitlebar == null) {
        break missingId;
      }

      id = R.id.conUser;
      ConstraintLayout conUser = ViewBindings.findChildViewById(rootView, id);
      if (conUser == null) {
        break missingId;
      }

      id = R.id.ed_feedback;
      EditText edFeedback = ViewBindings.findChildViewById(rootView, id);
      if (edFeedback == null) {
        break missingId;
      }

      id = R.id.gl_chat_end;
      Guideline glChatEnd = ViewBindings.findChildViewById(rootView, id);
      if (glChatEnd == null) {
        break missingId;
      }

      id = R.id.gl_chat_end1;
      Guideline glChatEnd1 = ViewBindings.findChildViewById(rootView, id);
      if (glChatEnd1 == null) {
        break missingId;
      }

      id = R.id.gl_chat_start;
      Guideline glChatStart = ViewBindings.findChildViewById(rootView, id);
      if (glChatStart == null) {
        break missingId;
      }

      id = R.id.gl_chat_start1;
      Guideline glChatStart1 = ViewBindings.findChildViewById(rootView, id);
      if (glChatStart1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar1;
      ImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll1;
      rbLinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      rbLinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      rbLinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      rbLinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll5;
      rbLinearLayout ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll6;
      rbLinearLayout ll6 = ViewBindings.findChildViewById(rootView, id);
      if (ll6 == null) {
        break missingId;
      }

      id = R.id.ll_mind;
      LinearLayout llMind = ViewBindings.findChildViewById(rootView, id);
      if (llMind == null) {
        break missingId;
      }

      NestedScrollView main = (NestedScrollView) rootView;

      id = R.id.pb_sending;
      ProgressBar pbSending = ViewBindings.findChildViewById(rootView, id);
      if (pbSending == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb4;
      RadioButton rb4 = ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rb5;
      RadioButton rb5 = ViewBindings.findChildViewById(rootView, id);
      if (rb5 == null) {
        break missingId;
      }

      id = R.id.rb6;
      RadioButton rb6 = ViewBindings.findChildViewById(rootView, id);
      if (rb6 == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message1;
      TextView tvMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage1 == null) {
        break missingId;
      }

      id = R.id.tv_mind;
      TextView tvMind = ViewBindings.findChildViewById(rootView, id);
      if (tvMind == null) {
        break missingId;
      }

      id = R.id.tv_robot_name;
      TextView tvRobotName = ViewBindings.findChildViewById(rootView, id);
      if (tvRobotName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityChatComplaintBinding((NestedScrollView) rootView, clMessage, clMessage1,
          clTitlebar, conUser, edFeedback, glChatEnd, glChatEnd1, glChatStart, glChatStart1,
          ivAvatar, ivAvatar1, ivBack, ll1, ll2, ll3, ll4, ll5, ll6, llMind, main, pbSending, rb1,
          rb2, rb3, rb4, rb5, rb6, top, tvAction, tvCancel, tvMessage, tvMessage1, tvMind,
          tvRobotName, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
