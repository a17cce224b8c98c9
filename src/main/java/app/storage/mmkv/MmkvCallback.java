package app.storage.mmkv;

import com.tencent.mmkv.MMKVLogLevel;
import com.tencent.mmkv.MMKVRecoverStrategic;

public interface MmkvCallback {
    void onLog(MMKVLogLevel level, String file, int line, String func, String message);

    MMKVRecoverStrategic onCRCCheckFail(String relativePath);

    MMKVRecoverStrategic onFileLengthError(String relativePath);

    boolean isLogRedirecting();
}
