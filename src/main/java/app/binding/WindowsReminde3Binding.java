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

import com.nornezo.aifox.R;
import com.nornezo.aifox.widget.BlankView;
import com.nornezo.aifox.widget.GradientView;

import app.util.StringDecoder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WindowsReminde3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final BlankView blankView;

  @NonNull
  public final LinearLayout turnOnButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView content;

  @NonNull
  public final GradientView gradient1;

  @NonNull
  public final GradientView gradient2;

  @NonNull
  public final ImageView headerCover;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView appName;

  public WindowsReminde3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView appIcon,
      @NonNull BlankView bl, @NonNull LinearLayout btnTurnOnNow, @NonNull ImageView close,
      @NonNull TextView content, @NonNull GradientView grad1, @NonNull GradientView grad2,
      @NonNull ImageView hc, @NonNull ImageView ivImage, @NonNull TextView title,
      @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.blankView = bl;
    this.turnOnButton = btnTurnOnNow;
    this.closeButton = close;
    this.content = content;
    this.gradient1 = grad1;
    this.gradient2 = grad2;
    this.headerCover = hc;
    this.image = ivImage;
    this.title = title;
    this.appName = tvAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowsReminde3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowsReminde3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.windows_reminde3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowsReminde3Binding bind(@NonNull View rootView) {
    // A view that is not found leaves the block; the error then names its id.
    int id;
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.bl;
      BlankView bl = (BlankView) ViewBindings.findChildViewById(rootView, id);
      if (bl == null) {
        break missingId;
      }

      id = R.id.btn_turn_on_now;
      LinearLayout btnTurnOnNow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOnNow == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.grad1;
      GradientView grad1 = (GradientView) ViewBindings.findChildViewById(rootView, id);
      if (grad1 == null) {
        break missingId;
      }

      id = R.id.grad2;
      GradientView grad2 = (GradientView) ViewBindings.findChildViewById(rootView, id);
      if (grad2 == null) {
        break missingId;
      }

      id = R.id.hc;
      ImageView hc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hc == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      return new WindowsReminde3Binding((ConstraintLayout) rootView, appIcon, bl, btnTurnOnNow,
          close, content, grad1, grad2, hc, ivImage, title, tvAppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
