package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.nornezo.aifox.R;
import com.nornezo.aifox.widget.CornerFrameLayout;

import eightbitlab.com.blurview.BlurView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.util.StringDecoder;

public final class NovelMessageItemBinding implements ViewBinding {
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
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  public NovelMessageItemBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView blurView,
      @NonNull CornerFrameLayout cp, @NonNull Guideline glChatEnd, @NonNull Guideline glChatStart,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivImage, @NonNull TextView tvMessage,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.cp = cp;
    this.glChatEnd = glChatEnd;
    this.glChatStart = glChatStart;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_novel_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelMessageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.blurView;
      BlurView blurView = (BlurView) ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.cp;
      CornerFrameLayout cp = (CornerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cp == null) {
        break missingId;
      }

      id = R.id.gl_chat_end;
      Guideline glChatEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (glChatEnd == null) {
        break missingId;
      }

      id = R.id.gl_chat_start;
      Guideline glChatStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (glChatStart == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new NovelMessageItemBinding((ConstraintLayout) rootView, blurView, cp, glChatEnd,
          glChatStart, ivAvatar, ivImage, tvMessage, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(
    new byte[] {}, new byte[] {}).concat(missingId));
  }
}
