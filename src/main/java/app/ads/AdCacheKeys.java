package app.ads;

import com.evmenex.vanix.api.AdFormat;
import com.evmenex.vanix.gma.GmaPlugin;


import kotlin.text.StringsKt;

import app.util.StringDecoder;

public final class AdCacheKeys {
    public static final String buildKey(final AdFormat adFormat, final String s, final String s2) {
        if (s2 == null) {
            return null;
        }
        String s3;
        if (StringsKt.isBlank(s2)) {
            s3 = null;
        }
        else {
            s3 = s2;
        }
        if (s3 == null) {
            return null;
        }
        return new StringBuilder(StringDecoder.decode(new byte[0], new byte[0])).append(adFormat.id).append(':').append(s).append(':').append(s3).toString();
    }
}
