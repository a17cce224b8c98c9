package image.loader;

import media.ImageRef;

import org.jetbrains.annotations.NotNull;

public interface ItemCallback {

    public void onSelected(@NotNull ImageRef imageRef);
}
