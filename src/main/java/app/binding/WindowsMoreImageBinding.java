package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.util.StringDecoder;

import com.nornezo.aifox.R;

public final class WindowsMoreImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView btnTurnOnNow;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout llMoreImage;

  @NonNull
  public final ImageView ntMore1;

  @NonNull
  public final ImageView ntMore2;

  @NonNull
  public final ImageView ntMore3;

  @NonNull
  public final ImageView ntMore4;

  @NonNull
  public final TextView tvContext;

  public WindowsMoreImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView appIcon,
      @NonNull TextView btnTurnOnNow, @NonNull ImageView close, @NonNull LinearLayout llMoreImage,
      @NonNull ImageView ntMore1, @NonNull ImageView ntMore2, @NonNull ImageView ntMore3,
      @NonNull ImageView ntMore4, @NonNull TextView tvContext) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.btnTurnOnNow = btnTurnOnNow;
    this.close = close;
    this.llMoreImage = llMoreImage;
    this.ntMore1 = ntMore1;
    this.ntMore2 = ntMore2;
    this.ntMore3 = ntMore3;
    this.ntMore4 = ntMore4;
    this.tvContext = tvContext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowsMoreImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowsMoreImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.windows_more_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowsMoreImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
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

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ll_more_image;
      LinearLayout llMoreImage = ViewBindings.findChildViewById(rootView, id);
      if (llMoreImage == null) {
        break missingId;
      }

      id = R.id.nt_more_1;
      ImageView ntMore1 = ViewBindings.findChildViewById(rootView, id);
      if (ntMore1 == null) {
        break missingId;
      }

      id = R.id.nt_more_2;
      ImageView ntMore2 = ViewBindings.findChildViewById(rootView, id);
      if (ntMore2 == null) {
        break missingId;
      }

      id = R.id.nt_more_3;
      ImageView ntMore3 = ViewBindings.findChildViewById(rootView, id);
      if (ntMore3 == null) {
        break missingId;
      }

      id = R.id.nt_more_4;
      ImageView ntMore4 = ViewBindings.findChildViewById(rootView, id);
      if (ntMore4 == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      return new WindowsMoreImageBinding((LinearLayout) rootView, appIcon, btnTurnOnNow, close,
          llMoreImage, ntMore1, ntMore2, ntMore3, ntMore4, tvContext);
    }
    String missingId = StringDecoder.decode(new byte[]{}, new byte[]{});
    throw new NullPointerException(missingId.concat(rootView.getResources().getResourceName(id)));
  }
}
