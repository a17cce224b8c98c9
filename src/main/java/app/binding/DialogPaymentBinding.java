package app.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.StringDecoder;

import com.nornezo.aifox.R;

public final class DialogPaymentBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView inspirationRemindPaymentOk;

  @NonNull
  public final TextView inspirationRemindPaymentP2;

  @NonNull
  public final CheckBox inspirationRemindSwitch;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDiamondsCount;

  @NonNull
  public final TextView tvPaymentTitle;

  public DialogPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull TextView inspirationRemindPaymentOk, @NonNull TextView inspirationRemindPaymentP2,
      @NonNull CheckBox inspirationRemindSwitch, @NonNull TextView tv,
      @NonNull TextView tvDiamondsCount, @NonNull TextView tvPaymentTitle) {
    this.root = rootView;
    this.close = close;
    this.inspirationRemindPaymentOk = inspirationRemindPaymentOk;
    this.inspirationRemindPaymentP2 = inspirationRemindPaymentP2;
    this.inspirationRemindSwitch = inspirationRemindSwitch;
    this.tv = tv;
    this.tvDiamondsCount = tvDiamondsCount;
    this.tvPaymentTitle = tvPaymentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.inspiration_remind_payment_ok;
      TextView inspirationRemindPaymentOk = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (inspirationRemindPaymentOk == null) {
        break missingId;
      }

      id = R.id.inspiration_remind_payment_p2;
      TextView inspirationRemindPaymentP2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (inspirationRemindPaymentP2 == null) {
        break missingId;
      }

      id = R.id.inspiration_remind_switch;
      CheckBox inspirationRemindSwitch = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (inspirationRemindSwitch == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_diamonds_count;
      TextView tvDiamondsCount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondsCount == null) {
        break missingId;
      }

      id = R.id.tv_payment_title;
      TextView tvPaymentTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTitle == null) {
        break missingId;
      }

      return new DialogPaymentBinding((ConstraintLayout) rootView, close,
          inspirationRemindPaymentOk, inspirationRemindPaymentP2, inspirationRemindSwitch, tv,
          tvDiamondsCount, tvPaymentTitle);
    }
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(rootView.getResources().getResourceName(id)));
  }
}
