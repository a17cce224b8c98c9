package util.cache;

/** Memoizes calls to {@link Supplier2#get()}. */
public final class Memoizer {

  public interface Supplier2<T> {
    T get();
  }

  public static <T> Supplier2<T> memoize(final Supplier2<T> supplier) {
    return new Supplier2<T>() {
      public volatile T value;

      @Override
      public T get() {
        // Double-checked locking.
        if (value == null) {
          synchronized (this) {
            if (value == null) {
              value = com.bumptech.glide.util.Preconditions.checkNotNull(supplier.get());
            }
          }
        }
        return value;
      }
    };
  }
}
