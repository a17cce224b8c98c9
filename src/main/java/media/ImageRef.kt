package media

/**
 * A reference to an image, handed to image.loader.BitmapLoader and image.loader.ItemCallback.
 * Its callers use it only as a type.
 */
open class ImageRef
