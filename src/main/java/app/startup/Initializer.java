package app.startup;

public final class Initializer {
    public static void initialize() {
    }
}
