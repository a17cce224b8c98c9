package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornezo.aifox.R;
import com.nornezo.aifox.widget.CornerFrameLayout;

import eightbitlab.com.blurview.BlurView;

import app.util.StringDecoder;

public final class WelcomeMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final BlurView blurView2;

  @NonNull
  public final CornerFrameLayout cp;

  @NonNull
  public final CornerFrameLayout cpKeepTalking;

  @NonNull
  public final TextView funKeepTalking;

  @NonNull
  public final Guideline glChatEnd;

  @NonNull
  public final Guideline glChatStart;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ProgressBar pbSending;

  @NonNull
  public final TextView tvMessage;

  public WelcomeMessageBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView blurView,
      @NonNull BlurView blurView2, @NonNull CornerFrameLayout cp,
      @NonNull CornerFrameLayout cpKeepTalking, @NonNull TextView funKeepTalking,
      @NonNull Guideline glChatEnd, @NonNull Guideline glChatStart, @NonNull ImageView ivError,
      @NonNull ProgressBar pbSending, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.blurView2 = blurView2;
    this.cp = cp;
    this.cpKeepTalking = cpKeepTalking;
    this.funKeepTalking = funKeepTalking;
    this.glChatEnd = glChatEnd;
    this.glChatStart = glChatStart;
    this.ivError = ivError;
    this.pbSending = pbSending;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeMessageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.blurView2;
      BlurView blurView2 = ViewBindings.findChildViewById(rootView, id);
      if (blurView2 == null) {
        break missingId;
      }

      id = R.id.cp;
      CornerFrameLayout cp = ViewBindings.findChildViewById(rootView, id);
      if (cp == null) {
        break missingId;
      }

      id = R.id.cpKeepTalking;
      CornerFrameLayout cpKeepTalking = ViewBindings.findChildViewById(rootView, id);
      if (cpKeepTalking == null) {
        break missingId;
      }

      id = R.id.fun_keep_talking;
      TextView funKeepTalking = ViewBindings.findChildViewById(rootView, id);
      if (funKeepTalking == null) {
        break missingId;
      }

      id = R.id.gl_chat_end;
      Guideline glChatEnd = ViewBindings.findChildViewById(rootView, id);
      if (glChatEnd == null) {
        break missingId;
      }

      id = R.id.gl_chat_start;
      Guideline glChatStart = ViewBindings.findChildViewById(rootView, id);
      if (glChatStart == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.pb_sending;
      ProgressBar pbSending = ViewBindings.findChildViewById(rootView, id);
      if (pbSending == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new WelcomeMessageBinding((ConstraintLayout) rootView, blurView, blurView2, cp,
          cpKeepTalking, funKeepTalking, glChatEnd, glChatStart, ivError, pbSending, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[0],
            new byte[0]).concat(missingId));
  }
}
