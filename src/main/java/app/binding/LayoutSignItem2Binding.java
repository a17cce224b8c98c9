package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornezo.aifox.R;

import app.util.StringDecoder;

public final class LayoutSignItem2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ConstraintLayout layoutSignMain;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvShowCount;

  public LayoutSignItem2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ConstraintLayout layoutSignMain, @NonNull TextView tvDay,
      @NonNull TextView tvShowCount) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.layoutSignMain = layoutSignMain;
    this.tvDay = tvDay;
    this.tvShowCount = tvShowCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sign_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignItem2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      ConstraintLayout layoutSignMain = (ConstraintLayout) rootView;

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_show_count;
      TextView tvShowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShowCount == null) {
        break missingId;
      }

      return new LayoutSignItem2Binding((ConstraintLayout) rootView, ivBg, layoutSignMain, tvDay,
          tvShowCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {},new byte[] {}).concat(missingId));
  }
}
