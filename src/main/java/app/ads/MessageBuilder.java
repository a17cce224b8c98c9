package app.ads;

public abstract class MessageBuilder {

    public static StringBuilder concatThree(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }
}
