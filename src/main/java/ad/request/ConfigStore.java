package ad.request;

import android.app.Application;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ConfigStore {
    void init(Application application);
    boolean getBoolean(String key, boolean defaultValue);
    String getString(String key, String defaultValue);
    long getLong(String key, long defaultValue);
    void putValues(Map<String, ?> values, long version);
    void observe(Function1<? super ConfigValue, Unit> listener);
}
