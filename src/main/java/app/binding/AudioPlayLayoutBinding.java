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

public final class AudioPlayLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout audioRoot;

  @NonNull
  public final ImageView tvSoundState;

  @NonNull
  public final TextView tvSoundTime;

  public AudioPlayLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout state,
      @NonNull ImageView tvSoundState, @NonNull TextView tvSoundTime) {
    this.rootView = rootView;
    this.audioRoot = state;
    this.tvSoundState = tvSoundState;
    this.tvSoundTime = tvSoundTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioPlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_audio_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioPlayLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      LinearLayout audioRoot = (LinearLayout) rootView;

      id = R.id.tv_sound_state;
      ImageView tvSoundState = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundState == null) {
        break missingId;
      }

      id = R.id.tv_sound_time;
      TextView tvSoundTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundTime == null) {
        break missingId;
      }

      return new AudioPlayLayoutBinding((LinearLayout) rootView, audioRoot, tvSoundState,
          tvSoundTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {},
        new byte[] {}).concat(missingId));
  }
}
