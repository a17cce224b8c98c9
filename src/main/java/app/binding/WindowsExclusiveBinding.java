package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.nornezo.aifox.R;

import app.util.StringDecoder;

public final class WindowsExclusiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView btnTurnOnNow;

  @NonNull
  public final ConstraintLayout clWindowsMain;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ShapedImageView ivBgView;

  @NonNull
  public final TextView tvContext;

  public WindowsExclusiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView appIcon,
      @NonNull TextView btnTurnOnNow, @NonNull ConstraintLayout clWindowsMain,
      @NonNull ImageView close, @NonNull ShapedImageView ivBgView, @NonNull TextView tvContext) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.btnTurnOnNow = btnTurnOnNow;
    this.clWindowsMain = clWindowsMain;
    this.close = close;
    this.ivBgView = ivBgView;
    this.tvContext = tvContext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowsExclusiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowsExclusiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.windows_exclusive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowsExclusiveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.btn_turn_on_now;
      TextView btnTurnOnNow = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOnNow == null) {
        break missingId;
      }

      id = R.id.cl_windows_main;
      ConstraintLayout clWindowsMain = ViewBindings.findChildViewById(rootView, id);
      if (clWindowsMain == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ivBgView;
      ShapedImageView ivBgView = ViewBindings.findChildViewById(rootView, id);
      if (ivBgView == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      return new WindowsExclusiveBinding((LinearLayout) rootView, appIcon, btnTurnOnNow,
          clWindowsMain, close, ivBgView, tvContext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {},new byte[] {}).concat(missingId));
  }
}
