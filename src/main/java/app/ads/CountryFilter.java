package app.ads;

import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

public abstract class CountryFilter {
    public static final List<String> excludedCountries;

    static {
        excludedCountries = CollectionsKt.listOf(new String[] {});
    }

    public static boolean isCountryAllowed() {
        String country = Locale.getDefault().getCountry();
        List<String> list = excludedCountries;
        String upperCase = country.toUpperCase(Locale.ROOT);
        return !list.contains(upperCase);
    }
}
