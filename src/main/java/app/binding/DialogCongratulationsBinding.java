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

import com.nornezo.aifox.R;

import app.util.StringDecoder;

public final class DialogCongratulationsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView botHead;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView heard;

  @NonNull
  public final ImageView imageHead;

  @NonNull
  public final TextView tvGrade;

  public DialogCongratulationsBinding(@NonNull LinearLayout rootView, @NonNull ImageView botHead,
      @NonNull ImageView close, @NonNull ImageView heard, @NonNull ImageView imageHead,
      @NonNull TextView tvGrade) {
    this.rootView = rootView;
    this.botHead = botHead;
    this.close = close;
    this.heard = heard;
    this.imageHead = imageHead;
    this.tvGrade = tvGrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_congratulations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCongratulationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.botHead;
      ImageView botHead = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (botHead == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.heard;
      ImageView heard = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (heard == null) {
        break missingId;
      }

      id = R.id.image_head;
      ImageView imageHead = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      return new DialogCongratulationsBinding((LinearLayout) rootView, botHead, close, heard,
          imageHead, tvGrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
