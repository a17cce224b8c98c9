package app.ads;

public final class PlaceholderHolder {
}
