package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornezo.aifox.R;
import com.nornezo.aifox.widget.CornerFrameLayout;

import app.util.StringDecoder;
import eightbitlab.com.blurview.BlurView;

public final class MessageMoveAdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final CornerFrameLayout cornerFrame;

  @NonNull
  public final Guideline chatEndGuideline;

  @NonNull
  public final Guideline chatStartGuideline;

  @NonNull
  public final TextView collectNowText;

  public MessageMoveAdBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView blurView,
      @NonNull CornerFrameLayout cp, @NonNull Guideline glChatEnd, @NonNull Guideline glChatStart,
      @NonNull TextView tvCollectNow) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.cornerFrame = cp;
    this.chatEndGuideline = glChatEnd;
    this.chatStartGuideline = glChatStart;
    this.collectNowText = tvCollectNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageMoveAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageMoveAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_move_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageMoveAdBinding bind(@NonNull View rootView) {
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

      id = R.id.tvCollectNow;
      TextView tvCollectNow = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNow == null) {
        break missingId;
      }

      return new MessageMoveAdBinding((ConstraintLayout) rootView, blurView, cp, glChatEnd,
          glChatStart, tvCollectNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
