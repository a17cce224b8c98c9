package util.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.ListPreloader;

/** Provides a fixed size for the requested target in {@link #getPreloadSize(Object, int, int)}. */
public class FixedSizeProvider<T> implements ListPreloader.PreloadSizeProvider<T> {
  public final int[] sizes;

  public FixedSizeProvider(int width, int height) {
    this.sizes = new int[]{width, height};
  }

  @Nullable
  @Override
  public int[] getPreloadSize(@NonNull T item, int width, int height) {
    return sizes;
  }
}
