package app.ads;

public abstract class Strings {
    public static String concat(final String s, final String s1) {
        return new StringBuilder(s).append(s1).toString();
    }
}
