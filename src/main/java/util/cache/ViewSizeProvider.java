package util.cache;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.ListPreloader;

import java.util.Arrays;

/**
 * Provides the size needed for the requested target by measuring a View.
 */
public class ViewSizeProvider<T> implements ListPreloader.PreloadSizeProvider<T>, com.bumptech.glide.request.target.SizeReadyCallback {
  public int[] sizes;
  public ViewSizeTarget target;

  public ViewSizeProvider(@NonNull View view) {
    target = new ViewSizeTarget(view);
    target.getSize(this);
  }

  public ViewSizeProvider() {
  }

  @Nullable
  @Override
  public int[] getPreloadSize(@NonNull T item, int width, int height) {
    return sizes == null ? null : Arrays.copyOf(sizes, sizes.length);
  }

  @Override
  public void onSizeReady(int width, int height) {
    sizes = new int[]{width, height};
    target = null;
  }

  public void setView(@NonNull View view) {
    if (sizes != null || target != null) {
      return;
    }

    target = new ViewSizeTarget(view);
    target.getSize(this);
  }

  public static final class ViewSizeTarget extends com.bumptech.glide.request.target.CustomViewTarget<View, Object> {
    public ViewSizeTarget(@NonNull View view) {
      super(view);
    }

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Object> transition) {
    }

    @Override
    public void onResourceCleared(@Nullable Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
    }
  }
}
