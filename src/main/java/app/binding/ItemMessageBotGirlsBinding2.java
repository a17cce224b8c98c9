package app.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.util.StringDecoder;

import com.nornezo.aifox.R;
import com.nornezo.aifox.widget.AudioPlayerBar;
import com.nornezo.aifox.widget.CornerFrameLayout;

import eightbitlab.com.blurview.BlurView;

public final class ItemMessageBotGirlsBinding2 implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout blurView;

  @NonNull
  public final BlurView blurView2;

  @NonNull
  public final BlurView blurView3;

  @NonNull
  public final CornerFrameLayout cor;

  @NonNull
  public final BlurView cp;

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
  public final LinearLayout llMind;

  @NonNull
  public final ProgressBar pbSending;

  @NonNull
  public final AudioPlayerBar state;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMind;

  public ItemMessageBotGirlsBinding2(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout blurView, @NonNull BlurView blurView2, @NonNull BlurView blurView3,
      @NonNull CornerFrameLayout cor, @NonNull BlurView cp,
      @NonNull CornerFrameLayout cpKeepTalking, @NonNull CornerFrameLayout cpRegenerate,
      @NonNull ImageView funKeepTalking, @NonNull ImageView funRegenerate,
      @NonNull Guideline glChatEnd, @NonNull Guideline glChatStart, @NonNull ImageView ivError,
      @NonNull LinearLayout llMind, @NonNull ProgressBar pbSending, @NonNull AudioPlayerBar state,
      @NonNull TextView tvAction, @NonNull TextView tvMessage, @NonNull TextView tvMind) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.blurView2 = blurView2;
    this.blurView3 = blurView3;
    this.cor = cor;
    this.cp = cp;
    this.cpKeepTalking = cpKeepTalking;
    this.cpRegenerate = cpRegenerate;
    this.funKeepTalking = funKeepTalking;
    this.funRegenerate = funRegenerate;
    this.glChatEnd = glChatEnd;
    this.glChatStart = glChatStart;
    this.ivError = ivError;
    this.llMind = llMind;
    this.pbSending = pbSending;
    this.state = state;
    this.tvAction = tvAction;
    this.tvMessage = tvMessage;
    this.tvMind = tvMind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBotGirlsBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBotGirlsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_bot_girls_json, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBotGirlsBinding2 bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.blurView;
      LinearLayout blurView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.blurView2;
      BlurView blurView2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (blurView2 == null) {
        break missingId;
      }

      id = R.id.blurView3;
      BlurView blurView3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (blurView3 == null) {
        break missingId;
      }

      id = R.id.cor;
      CornerFrameLayout cor = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cor == null) {
        break missingId;
      }

      id = R.id.cp;
      BlurView cp = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cp == null) {
        break missingId;
      }

      id = R.id.cpKeepTalking;
      CornerFrameLayout cpKeepTalking = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cpKeepTalking == null) {
        break missingId;
      }

      id = R.id.cpRegenerate;
      CornerFrameLayout cpRegenerate = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cpRegenerate == null) {
        break missingId;
      }

      id = R.id.fun_keep_talking;
      ImageView funKeepTalking = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (funKeepTalking == null) {
        break missingId;
      }

      id = R.id.fun_regenerate;
      ImageView funRegenerate = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (funRegenerate == null) {
        break missingId;
      }

      id = R.id.gl_chat_end;
      Guideline glChatEnd = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (glChatEnd == null) {
        break missingId;
      }

      id = R.id.gl_chat_start;
      Guideline glChatStart = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (glChatStart == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.ll_mind;
      LinearLayout llMind = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llMind == null) {
        break missingId;
      }

      id = R.id.pb_sending;
      ProgressBar pbSending = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pbSending == null) {
        break missingId;
      }

      id = R.id.state;
      AudioPlayerBar state = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_mind;
      TextView tvMind = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvMind == null) {
        break missingId;
      }

      return new ItemMessageBotGirlsBinding2((ConstraintLayout) rootView, blurView, blurView2,
          blurView3, cor, cp, cpKeepTalking, cpRegenerate, funKeepTalking, funRegenerate, glChatEnd,
          glChatStart, ivError, llMind, pbSending, state, tvAction, tvMessage, tvMind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
