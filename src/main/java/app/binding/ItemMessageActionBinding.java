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

import com.nornezo.aifox.R;

import app.util.StringDecoder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMessageActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final Guideline glChatEnd;

  @NonNull
  public final Guideline glChatStart;

  @NonNull
  public final ImageView ivEnergy;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ProgressBar pbSending;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tx;

  public ItemMessageActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMessage, @NonNull Guideline glChatEnd,
      @NonNull Guideline glChatStart, @NonNull ImageView ivEnergy, @NonNull ImageView ivError,
      @NonNull ProgressBar pbSending, @NonNull TextView tvMessage, @NonNull TextView tx) {
    this.rootView = rootView;
    this.clMessage = clMessage;
    this.glChatEnd = glChatEnd;
    this.glChatStart = glChatStart;
    this.ivEnergy = ivEnergy;
    this.ivError = ivError;
    this.pbSending = pbSending;
    this.tvMessage = tvMessage;
    this.tx = tx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageActionBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cl_message;
      ConstraintLayout clMessage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMessage == null) {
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

      id = R.id.ivEnergy;
      ImageView ivEnergy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEnergy == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.pb_sending;
      ProgressBar pbSending = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbSending == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tx;
      TextView tx = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tx == null) {
        break missingId;
      }

      return new ItemMessageActionBinding((ConstraintLayout) rootView, clMessage, glChatEnd,
          glChatStart, ivEnergy, ivError, pbSending, tvMessage, tx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
