package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.nornezo.aifox.R;
import com.nornezo.aifox.widget.WeightTextView;

import app.util.StringDecoder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupwindowMenuMoreBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final WeightTextView funCopy;

  @NonNull
  public final WeightTextView funDel;

  @NonNull
  public final WeightTextView funKeepTalking;

  @NonNull
  public final WeightTextView funReport;

  @NonNull
  public final MaterialCardView mcvBackground;

  @NonNull
  public final View separator;

  public PopupwindowMenuMoreBinding(@NonNull MaterialCardView rootView,
      @NonNull WeightTextView funCopy, @NonNull WeightTextView funDel,
      @NonNull WeightTextView funKeepTalking, @NonNull WeightTextView funReport,
      @NonNull MaterialCardView mcvBackground, @NonNull View separator) {
    this.rootView = rootView;
    this.funCopy = funCopy;
    this.funDel = funDel;
    this.funKeepTalking = funKeepTalking;
    this.funReport = funReport;
    this.mcvBackground = mcvBackground;
    this.separator = separator;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowMenuMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowMenuMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popupwindow_menu_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowMenuMoreBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fun_copy;
      WeightTextView funCopy = (WeightTextView) ViewBindings.findChildViewById(rootView, id);
      if (funCopy == null) {
        break missingId;
      }

      id = R.id.fun_del;
      WeightTextView funDel = (WeightTextView) ViewBindings.findChildViewById(rootView, id);
      if (funDel == null) {
        break missingId;
      }

      id = R.id.fun_keep_talking;
      WeightTextView funKeepTalking = (WeightTextView) ViewBindings.findChildViewById(rootView, id);
      if (funKeepTalking == null) {
        break missingId;
      }

      id = R.id.fun_report;
      WeightTextView funReport = (WeightTextView) ViewBindings.findChildViewById(rootView, id);
      if (funReport == null) {
        break missingId;
      }

      MaterialCardView mcvBackground = (MaterialCardView) rootView;

      id = R.id.v1;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new PopupwindowMenuMoreBinding((MaterialCardView) rootView, funCopy, funDel,
          funKeepTalking, funReport, mcvBackground, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
