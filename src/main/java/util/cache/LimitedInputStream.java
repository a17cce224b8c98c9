package util.cache;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A FilterInputStream that limits the read to a specified number of bytes.
 */
public class LimitedInputStream extends FilterInputStream {
  public static final int EOF = -1;
  public static final int UNSET_LIMIT = Integer.MIN_VALUE;

  public int limit = UNSET_LIMIT;

  public LimitedInputStream(@NonNull InputStream in) {
    super(in);
  }

  /**
   * Returns the number of bytes left in the limit.
   */
  @Override
  public int available() throws IOException {
    if (limit == UNSET_LIMIT) {
      return super.available();
    }
    return Math.min(limit, super.available());
  }

  @Override
  public int read() throws IOException {
    if (clampToLimit(1) == EOF) {
      return EOF;
    }
    int u = super.read();
    consume(1);

    return u;
  }

  @Override
  public long skip(long skip) throws IOException {
    long skipLimited = clampToLimit(skip);
    if (skipLimited == EOF) {
      return 0;
    }
    long skipped = super.skip(skipLimited);
    consume(skipped);
    return skipped;
  }

  @Override
  public int read(@NonNull byte[] buffer, int byteOffset, int byteCount) throws IOException {
    int limit = (int) clampToLimit(byteCount);

    if (limit == EOF) {
      return EOF;
    }
    int read = super.read(buffer, byteOffset, limit);
    consume(read);

    return read;
  }

  @Override
  public synchronized void mark(int readLimit) {
    super.mark(readLimit);
    this.limit = readLimit;
  }

  @Override
  public synchronized void reset() throws IOException {
    super.reset();
    limit = UNSET_LIMIT;
  }

  /**
   * Returns an integer lower than or equal to limit if limit is set, or count otherwise.
   */
  public final long clampToLimit(long count) {
    if (limit == 0) {
      return EOF; // If we've consumed all bytes up to our limit, return EOF immediately.
    }
    return limit == UNSET_LIMIT || count <= limit ? count : limit;
  }

  /**
   * Decrements limit by amount, if limit has been set.
   */
  public final void consume(long amount) {
    if (limit != UNSET_LIMIT && amount != EOF) {
      limit -= amount;
    }
  }
}
