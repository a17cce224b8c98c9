package app.ads;

import com.evmenex.vanix.config.AdUnitConfig;

public abstract class StringAppender {
    public static StringBuilder appendLabel(AdUnitConfig config, StringBuilder builder, String prefix) {
        builder.append(ConfigDescriptions.describeConfig(config));
        builder.append(prefix);
        return builder;
    }
}
