package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornezo.aifox.R;

import app.util.StringDecoder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatPopupBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout complaint;

  @NonNull
  public final LinearLayout copy;

  @NonNull
  public final LinearLayout delete;

  public ChatPopupBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout complaint,
      @NonNull LinearLayout copy, @NonNull LinearLayout del) {
    this.root = rootView;
    this.complaint = complaint;
    this.copy = copy;
    this.delete = del;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popupwindow_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPopupBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.complaint;
      LinearLayout complaint = ViewBindings.findChildViewById(rootView, id);
      if (complaint == null) {
        break missingId;
      }

      id = R.id.copy;
      LinearLayout copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.del;
      LinearLayout del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      return new ChatPopupBinding((FrameLayout) rootView, complaint, copy, del);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
