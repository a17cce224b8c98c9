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

public final class ItemMessageBotRefuseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final BlurView blurView2;

  @NonNull
  public final BlurView blurView3;

  @NonNull
  public final CornerFrameLayout cp;

  @NonNull
  public final CornerFrameLayout cpKeepTalking;

  @NonNull
  public final CornerFrameLayout cpRegenerate;

  @NonNull
  public final ImageView funKeepTalking;

  @NonNull
  public final ImageView funRegenerate;

  @NonNull
  public final Guideline glChatEnd;

  @NonNull
  public final Guideline glChatStart;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final ProgressBar pbSending;

  @NonNull
  public final TextView tvMessage;

  public ItemMessageBotRefuseBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurView blurView, @NonNull BlurView blurView2, @NonNull BlurView blurView3,
      @NonNull CornerFrameLayout cp, @NonNull CornerFrameLayout cpKeepTalking,
      @NonNull CornerFrameLayout cpRegenerate, @NonNull ImageView funKeepTalking,
      @NonNull ImageView funRegenerate, @NonNull Guideline glChatEnd,
      @NonNull Guideline glChatStart, @NonNull ImageView ivError, @NonNull ImageView ivReset,
      @NonNull ProgressBar pbSending, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.blurView2 = blurView2;
    this.blurView3 = blurView3;
    this.cp = cp;
    this.cpKeepTalking = cpKeepTalking;
    this.cpRegenerate = cpRegenerate;
    this.funKeepTalking = funKeepTalking;
    this.funRegenerate = funRegenerate;
    this.glChatEnd = glChatEnd;
    this.glChatStart = glChatStart;
    this.ivError = ivError;
    this.ivReset = ivReset;
    this.pbSending = pbSending;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBotRefuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBotRefuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_bot_refuse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBotRefuseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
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

      id = R.id.blurView3;
      BlurView blurView3 = ViewBindings.findChildViewById(rootView, id);
      if (blurView3 == null) {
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

      id = R.id.cpRegenerate;
      CornerFrameLayout cpRegenerate = ViewBindings.findChildViewById(rootView, id);
      if (cpRegenerate == null) {
        break missingId;
      }

      id = R.id.fun_keep_talking;
      ImageView funKeepTalking = ViewBindings.findChildViewById(rootView, id);
      if (funKeepTalking == null) {
        break missingId;
      }

      id = R.id.fun_regenerate;
      ImageView funRegenerate = ViewBindings.findChildViewById(rootView, id);
      if (funRegenerate == null) {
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

      id = R.id.ivReset;
      ImageView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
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

      return new ItemMessageBotRefuseBinding((ConstraintLayout) rootView, blurView, blurView2,
          blurView3, cp, cpKeepTalking, cpRegenerate, funKeepTalking, funRegenerate, glChatEnd,
          glChatStart, ivError, ivReset, pbSending, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {},new byte[] {}).concat(missingId));
  }
}
