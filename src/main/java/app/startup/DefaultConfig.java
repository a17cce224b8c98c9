package app.startup;

public final class DefaultConfig extends ActionMenu {
}
