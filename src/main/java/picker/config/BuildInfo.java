package picker.config;

/**
 * 用于获得构建信息
 *
 */
public final class BuildInfo {

    public static final String FLAVOR = "";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String CHANNEL = "";
    public static final String UNKNOWN = "unknown";
    public static final String EXTRA = "";

}
