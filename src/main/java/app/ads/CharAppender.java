package app.ads;

public abstract class CharAppender {
    public static String appendChar(StringBuilder builder, String prefix, char c) {
        builder.append(prefix);
        builder.append(c);
        return builder.toString();
    }
}
