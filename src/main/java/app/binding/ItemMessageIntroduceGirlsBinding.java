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
import com.nornezo.aifox.widget.AudioPlayerBar;
import com.nornezo.aifox.widget.CornerFrameLayout;

import app.util.StringDecoder;

import eightbitlab.com.blurview.BlurView;

public final class ItemMessageIntroduceGirlsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final CornerFrameLayout cp;

  @NonNull
  public final Guideline glChatEnd;

  @NonNull
  public final Guideline glChatStart;

  @NonNull
  public final ImageView icDropDown;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ProgressBar pbSending;

  @NonNull
  public final AudioPlayerBar state;

  @NonNull
  public final TextView tvMessage;

  public ItemMessageIntroduceGirlsBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView blurView,
      @NonNull CornerFrameLayout cp, @NonNull Guideline glChatEnd, @NonNull Guideline glChatStart,
      @NonNull ImageView icDropDown, @NonNull ImageView ivError, @NonNull ProgressBar pbSending,
      @NonNull AudioPlayerBar state, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.cp = cp;
    this.glChatEnd = glChatEnd;
    this.glChatStart = glChatStart;
    this.icDropDown = icDropDown;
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
  public static ItemMessageIntroduceGirlsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.cp;
      CornerFrameLayout cp = ViewBindings.findChildViewById(rootView, id);
      if (cp == null) {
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

      id = R.id.icDropDown;
      ImageView icDropDown = ViewBindings.findChildViewById(rootView, id);
      if (icDropDown == null) {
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

      id = R.id.state;
      AudioPlayerBar state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new ItemMessageIntroduceGirlsBinding((ConstraintLayout) rootView, blurView, cp, glChatEnd,
          glChatStart, icDropDown, ivError, pbSending, state, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }

  @NonNull
  public static ItemMessageIntroduceGirlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageIntroduceGirlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_introduce_girls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
