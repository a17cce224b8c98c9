package app.ads;

import java.util.Locale;

import kotlin.text.StringsKt;

import app.util.StringDecoder;

public abstract class LocaleUtils {
    public static final String getCountryCode() {
        String country = Locale.getDefault().getCountry();
        if (StringsKt.isBlank(country)) {
            country = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        String uCase = country.toUpperCase(Locale.ROOT);
        return uCase;
    }
}
