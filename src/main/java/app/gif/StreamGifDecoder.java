package app.gif;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifOptions;

/**
 * A gif decoder that decodes data from an {@link java.io.InputStream} by first copying it
 * to an intermediate {@link ByteBuffer}.
 */
public class StreamGifDecoder implements com.bumptech.glide.load.ResourceDecoder<InputStream, GifDrawable> {
    public static final String TAG = "StreamGifDecoder";

    public final List<ImageHeaderParser> parsers;
    public final com.bumptech.glide.load.ResourceDecoder<ByteBuffer, GifDrawable> frameDecoder;
    public final com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool;

    public StreamGifDecoder(List<ImageHeaderParser> parsers, com.bumptech.glide.load.ResourceDecoder<ByteBuffer, GifDrawable> frameDecoder, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool) {
        this.parsers = parsers;
        this.frameDecoder = frameDecoder;
        this.arrayPool = arrayPool;
    }

    public static byte[] toByteArray(InputStream is) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream(16384);
        try {
            byte[] buffer = new byte[16384];
            int n;
            while ((n = is.read(buffer)) != -1) {
                baos.write(buffer, 0, n);
            }
            baos.flush();
        } catch (IOException ignored) {
            return null;
        }
        return baos.toByteArray();
    }

    @Override
    public Resource<GifDrawable> decode(@NonNull InputStream source, int width, int height, @NonNull com.bumptech.glide.load.Options options) throws IOException {
        byte[] data = toByteArray(source);
        if (data == null) {
            return null;
        }
        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        return frameDecoder.decode(byteBuffer, width, height, options);
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull com.bumptech.glide.load.Options options) throws IOException {
        return !options.get(GifOptions.DISABLE_ANIMATION)
                && ImageHeaderParserUtils.getType(parsers, source, arrayPool) == ImageHeaderParser.ImageType.GIF;
    }
}
