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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nornezo.aifox.R;

import app.util.StringDecoder;
import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogSubRobotBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CircleImageView regImage;

  @NonNull
  public final LinearLayout trayWith;

  @NonNull
  public final TextView tvDiamondsCount;

  public DialogSubRobotBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull CircleImageView regImage, @NonNull LinearLayout trayWith,
      @NonNull TextView tvDiamondsCount) {
    this.rootView = rootView;
    this.close = close;
    this.regImage = regImage;
    this.trayWith = trayWith;
    this.tvDiamondsCount = tvDiamondsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubRobotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sub_robot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubRobotBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.reg_Image;
      CircleImageView regImage = (CircleImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (regImage == null) {
        break missingId;
      }

      id = R.id.trayWith;
      LinearLayout trayWith = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (trayWith == null) {
        break missingId;
      }

      id = R.id.tv_diamonds_count;
      TextView tvDiamondsCount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondsCount == null) {
        break missingId;
      }

      return new DialogSubRobotBinding((ConstraintLayout) rootView, close, regImage, trayWith,
          tvDiamondsCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
