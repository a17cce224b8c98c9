package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornezo.aifox.R;

import app.util.StringDecoder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogNoDiamondBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView recharge;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView text1;

  public DialogNoDiamondBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView cancel, @NonNull TextView recharge, @NonNull TextView title,
      @NonNull TextView tx1) {
    this.rootView = rootView;
    this.closeButton = btnClose;
    this.cancel = cancel;
    this.recharge = recharge;
    this.title = title;
    this.text1 = tx1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_no_diamond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoDiamondBinding bind(@NonNull View rootView) {
    // A view that is not found leaves the block; the error then names its id.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.recharge;
      TextView recharge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recharge == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tx1;
      TextView tx1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tx1 == null) {
        break missingId;
      }

      return new DialogNoDiamondBinding((FrameLayout) rootView, btnClose, cancel, recharge, title,
          tx1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
