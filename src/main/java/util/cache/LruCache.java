package util.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A cache that uses a bounded amount of space to store items, evicting the least recently used items to stay within the given maximum size.
 *
 * @param <T> The type of the unique identifier for Y
 * @param <Y> The type of the items in the cache
 */
public class LruCache<T, Y> {
  public final Map<T, Entry<Y>> cache = new LinkedHashMap<>(100, 0.75f, true);
  public final long maxSize;
  public long currentSize;
  public long targetMaxSize;

  /**
   * Constructor for LruCache.
   *
   * @param size The maximum size of the cache, the units must match the units used in {@link #getSize(Object)}
   */
  public LruCache(long size) {
    this.maxSize = size;
    this.targetMaxSize = size;
  }

  /**
   * Returns a value for the given key if one is cached. Returns null if no value is cached for the given key.
   */
  @Nullable
  public synchronized Y get(@NonNull T key) {
    Entry<Y> entry = cache.get(key);

    return entry != null ? entry.value : null;
  }

  /**
   * Adds the given item to the cache with the given key and returns any previous entry for the given key that may have already been in the
   * cache.
   */
  @Nullable
  public synchronized Y put(@NonNull T key, @Nullable Y item) {
    final int itemSize = getSize(item);

    if (itemSize >= targetMaxSize) {
      onItemEvicted(key, item);
      return null;
    }
    if (item != null) {
      currentSize += itemSize;
    }

    @Nullable
    Entry<Y> old = cache.put(key, item == null ? null : new Entry<>(item, itemSize));
    if (old != null) {
      currentSize -= old.size;

      if (!old.value.equals(item)) {
        onItemEvicted(key, old.value);
      }
    }
    trimToTargetSize();

    return old != null ? old.value : null;
  }

  /**
   * Removes the item at the given key and returns the removed item if one was cached, or null otherwise.
   */
  @Nullable
  public synchronized Y remove(@NonNull T key) {
    Entry<Y> entry = cache.remove(key);
    if (entry == null) {
      return null;
    }

    currentSize -= entry.size;
    return entry.value;
  }

  /**
   * Returns the sum of the sizes of all items in the cache.
   */
  public synchronized long getCurrentSize() {
    return currentSize;
  }

  /**
   * For the given item, returns the item's size. The default implementation returns 1 for each item.
   */
  public int getSize(@Nullable Y item) {
    return 1;
  }

  /**
   * Returns whether there is a cached value for the given key.
   */
  public synchronized boolean contains(@NonNull T key) {
    return cache.containsKey(key);
  }

  /**
   * Returns the number of individual values cached.
   */
  public synchronized int count() {
    return cache.size();
  }

  /**
   * Removes all items from the cache.
   */
  public void clearAll() {
    trimToSize(0);
  }

  /**
   * Returns the current maximum size of the cache.
   */
  public synchronized long getMaxSize() {
    return targetMaxSize;
  }

  /**
   * Sets a size multiplier that will be applied to the size provided in the constructor to put the cache size in a different range
   */
  public synchronized void setSizeMultiplier(float multiplier) {
    if (multiplier < 0) {
      throw new IllegalArgumentException("Multiplier must be >= 0");
    }
    targetMaxSize = Math.round(maxSize * multiplier);
    trimToTargetSize();
  }

  /**
   * Trims the size to the target max size.
   */
  public final void trimToTargetSize() {
    trimToSize(targetMaxSize);
  }

  /**
   * A callback called whenever an item is evicted from the cache. Subclasses can override.
   *
   * @param key  The key identifying the removed resource
   * @param item The removed item
   */
  public void onItemEvicted(@NonNull T key, @Nullable Y item) {
    // optional override
  }

  /**
   * Clear the cache to respect size limit.
   *
   * @param size The max size
   */
  public synchronized void trimToSize(long size) {
    @Nullable Map.Entry<T, Entry<Y>> last;
    @Nullable Entry<Y> cached;
    @Nullable T key;

    while (currentSize > size) {
      Iterator<Map.Entry<T, Entry<Y>>> iterator = cache.entrySet().iterator();

      last = iterator.next();
      cached = last.getValue();

      currentSize -= cached.size;
      key = last.getKey();
      iterator.remove();

      onItemEvicted(key, cached.value);
    }
  }

  public static final class Entry<Y> {
    public final Y value;
    public final int size;

    public Entry(Y value, int size) {
      this.value = value;
      this.size = size;
    }
  }
}
