package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.nornezo.aifox.R;

import app.util.StringDecoder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout WatchAd;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ConstraintLayout chatMain;

  @NonNull
  public final ConstraintLayout clSender;

  @NonNull
  public final ConstraintLayout clTitlebar;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etSend;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ConstraintLayout layoutNoCount;

  @NonNull
  public final LinearLayout lvGetMore;

  @NonNull
  public final MaterialCardView mcvSender;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final TextView theNumber;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvRobotName;

  @NonNull
  public final TextView tvRobotState;

  @NonNull
  public final View viewRobotState;

  public ActivityChatBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout WatchAd,
      @NonNull ImageView bg, @NonNull ConstraintLayout chatMain, @NonNull ConstraintLayout clSender,
      @NonNull ConstraintLayout clTitlebar, @NonNull View divider, @NonNull EditText etSend,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivClear,
      @NonNull ImageView ivSend, @NonNull ConstraintLayout layoutNoCount,
      @NonNull LinearLayout lvGetMore, @NonNull MaterialCardView mcvSender,
      @NonNull RecyclerView rvChat, @NonNull TextView theNumber, @NonNull TextView tip,
      @NonNull TextView tvRobotName, @NonNull TextView tvRobotState, @NonNull View viewRobotState) {
    this.rootView = rootView;
    this.WatchAd = WatchAd;
    this.bg = bg;
    this.chatMain = chatMain;
    this.clSender = clSender;
    this.clTitlebar = clTitlebar;
    this.divider = divider;
    this.etSend = etSend;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivSend = ivSend;
    this.layoutNoCount = layoutNoCount;
    this.lvGetMore = lvGetMore;
    this.mcvSender = mcvSender;
    this.rvChat = rvChat;
    this.theNumber = theNumber;
    this.tip = tip;
    this.tvRobotName = tvRobotName;
    this.tvRobotState = tvRobotState;
    this.viewRobotState = viewRobotState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.WatchAd;
      LinearLayout WatchAd = ViewBindings.findChildViewById(rootView, id);
      if (WatchAd == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      ConstraintLayout chatMain = (ConstraintLayout) rootView;

      id = R.id.cl_sender;
      ConstraintLayout clSender = ViewBindings.findChildViewById(rootView, id);
      if (clSender == null) {
        break missingId;
      }

      id = R.id.cl_titlebar;
      ConstraintLayout clTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (clTitlebar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_send;
      EditText etSend = ViewBindings.findChildViewById(rootView, id);
      if (etSend == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.layout_no_count;
      ConstraintLayout layoutNoCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoCount == null) {
        break missingId;
      }

      id = R.id.lv_get_more;
      LinearLayout lvGetMore = ViewBindings.findChildViewById(rootView, id);
      if (lvGetMore == null) {
        break missingId;
      }

      id = R.id.mcv_sender;
      MaterialCardView mcvSender = ViewBindings.findChildViewById(rootView, id);
      if (mcvSender == null) {
        break missingId;
      }

      id = R.id.rv_chat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.the_number_;
      TextView theNumber = ViewBindings.findChildViewById(rootView, id);
      if (theNumber == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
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

      id = R.id.view_robot_state;
      View viewRobotState = ViewBindings.findChildViewById(rootView, id);
      if (viewRobotState == null) {
        break missingId;
      }

      return new ActivityChatBinding((ConstraintLayout) rootView, WatchAd, bg, chatMain, clSender,
          clTitlebar, divider, etSend, ivAvatar, ivBack, ivClear, ivSend, layoutNoCount,
          lvGetMore, mcvSender, rvChat, theNumber, tip, tvRobotName, tvRobotState, viewRobotState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
