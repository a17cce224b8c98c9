package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.nornezo.aifox.R;

import app.util.StringDecoder;

public final class LayoutAudioStateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivDefaultIcon;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llPlaying;

  @NonNull
  public final CircularProgressIndicator pbLoading;

  public LayoutAudioStateBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDefaultIcon,
      @NonNull LinearLayout llDefault, @NonNull LinearLayout llLoading, @NonNull LinearLayout llPlaying,
      @NonNull CircularProgressIndicator pbLoading) {
    this.rootView = rootView;
    this.ivDefaultIcon = ivDefaultIcon;
    this.llDefault = llDefault;
    this.llLoading = llLoading;
    this.llPlaying = llPlaying;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_default_icon;
      ImageView ivDefaultIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultIcon == null) {
        break missingId;
      }

      id = R.id.ll_default;
      LinearLayout llDefault = ViewBindings.findChildViewById(rootView, id);
      if (llDefault == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_playing;
      LinearLayout llPlaying = ViewBindings.findChildViewById(rootView, id);
      if (llPlaying == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      CircularProgressIndicator pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      return new LayoutAudioStateBinding((FrameLayout) rootView, ivDefaultIcon, llDefault, llLoading,
          llPlaying, pbLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }

  @NonNull
  public static LayoutAudioStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_audio_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
