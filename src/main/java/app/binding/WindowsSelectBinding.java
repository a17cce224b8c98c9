package app.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.StringDecoder;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.nornezo.aifox.R;

public final class WindowsSelectBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ShapedImageView showViewImage;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvReject;

  public WindowsSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView appIcon,
      @NonNull ImageView close, @NonNull ShapedImageView showViewImage,
      @NonNull TextView tvAccept, @NonNull TextView tvContext, @NonNull TextView tvReject) {
    this.root = rootView;
    this.appIcon = appIcon;
    this.close = close;
    this.showViewImage = showViewImage;
    this.tvAccept = tvAccept;
    this.tvContext = tvContext;
    this.tvReject = tvReject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WindowsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.windows_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowsSelectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.showViewImage;
      ShapedImageView showViewImage = (ShapedImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (showViewImage == null) {
        break missingId;
      }

      id = R.id.tvAccept;
      TextView tvAccept = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tvReject;
      TextView tvReject = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      return new WindowsSelectBinding((LinearLayout) rootView, appIcon, close, showViewImage,
          tvAccept, tvContext, tvReject);
    }
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(rootView.getResources().getResourceName(id)));
  }
}
