package app.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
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

import com.nornezo.aifox.R;
import com.nornezo.aifox.widget.AudioPlayerBar;
import com.nornezo.aifox.widget.CornerFrameLayout;

import app.util.StringDecoder;

import eightbitlab.com.blurview.BlurView;

public final class ItemMessageWelcomeGirlsBinding implements androidx.viewbinding.ViewBinding {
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
  public final AudioPlayerBar state;

  @NonNull
  public final TextView tvMessage;

  public ItemMessageWelcomeGirlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurView blurView, @NonNull BlurView blurView2, @NonNull CornerFrameLayout cp,
      @NonNull CornerFrameLayout cpKeepTalking, @NonNull TextView funKeepTalking,
      @NonNull Guideline glChatEnd, @NonNull Guideline glChatStart, @NonNull ImageView ivError,
      @NonNull ProgressBar pbSending, @NonNull AudioPlayerBar state, @NonNull TextView tvMessage) {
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
    this.state = state;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageWelcomeGirlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageWelcomeGirlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_welcome_girls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageWelcomeGirlsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.blurView;
      BlurView blurView = (BlurView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.blurView2;
      BlurView blurView2 = (BlurView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (blurView2 == null) {
        break missingId;
      }

      id = R.id.cp;
      CornerFrameLayout cp = (CornerFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cp == null) {
        break missingId;
      }

      id = R.id.cpKeepTalking;
      CornerFrameLayout cpKeepTalking = (CornerFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cpKeepTalking == null) {
        break missingId;
      }

      id = R.id.fun_keep_talking;
      TextView funKeepTalking = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (funKeepTalking == null) {
        break missingId;
      }

      id = R.id.gl_chat_end;
      Guideline glChatEnd = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (glChatEnd == null) {
        break missingId;
      }

      id = R.id.gl_chat_start;
      Guideline glChatStart = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (glChatStart == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.pb_sending;
      ProgressBar pbSending = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pbSending == null) {
        break missingId;
      }

      id = R.id.state;
      AudioPlayerBar state = (AudioPlayerBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new ItemMessageWelcomeGirlsBinding((ConstraintLayout) rootView, blurView, blurView2, cp,
          cpKeepTalking, funKeepTalking, glChatEnd, glChatStart, ivError, pbSending, state,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
