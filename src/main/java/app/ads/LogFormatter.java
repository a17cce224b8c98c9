package app.ads;

import app.config2.AdGroup;

public abstract class LogFormatter {
    public static StringBuilder appendInstanceId(AdGroup adGroup, StringBuilder sb, String str) {
        sb.append(AdLoadManager.resolveInstanceId(adGroup));
        sb.append(str);
        return sb;
    }
}
