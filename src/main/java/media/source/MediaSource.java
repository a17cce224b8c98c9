package media.source;

import android.media.MediaExtractor;

import java.io.FileNotFoundException;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public interface MediaSource {
    int read(@NotNull byte[] buf, int off, int len) throws IOException;
    void skip(long n) throws IOException;
    void open() throws FileNotFoundException;
    void prepare() throws IOException;
    void setExtractor(@NotNull MediaExtractor extractor) throws IOException;
    void close();
}
