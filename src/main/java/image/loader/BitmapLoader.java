package image.loader;

import android.graphics.Bitmap;

import java.util.List;

import media.ImageRef;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface BitmapLoader {

    void prefetch(@NotNull List<ImageRef> imageRefs);

    void loadBitmap(@NotNull ImageRef imageRef, @NotNull Function1<? super Bitmap, Unit> callback);

    void loadName(@NotNull ImageRef imageRef, @NotNull Function1<? super String, Unit> callback);
}
