package app.ui;

import android.media.ExifInterface;

import java.io.File;
import java.io.IOException;

public final class ExifFactory {

    public static ExifInterface openExif(File file) throws IOException {
        return new ExifInterface(file);
    }
}
