package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornezo.aifox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.util.StringDecoder;

public final class DialogDelRecentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView doYouWant;

  @NonNull
  public final TextView noText;

  @NonNull
  public final TextView yesText;

  public DialogDelRecentBinding(@NonNull FrameLayout root,
      @NonNull TextView doYouWant, @NonNull TextView noText,
      @NonNull TextView yesText) {
    this.root = root;
    this.doYouWant = doYouWant;
    this.noText = noText;
    this.yesText = yesText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogDelRecentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.do_you_want;
      TextView doYouWant = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (doYouWant == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView noText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noText == null) {
        break missingId;
      }

      id = R.id.tvYes;
      TextView yesText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yesText == null) {
        break missingId;
      }

      return new DialogDelRecentBinding((FrameLayout) rootView, doYouWant, noText, yesText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }

  @NonNull
  public static DialogDelRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDelRecentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_del_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
