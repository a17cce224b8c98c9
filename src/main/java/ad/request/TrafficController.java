package ad.request;

import com.evmenex.vanix.api.ConfigSource;
import com.evmenex.vanix.api.TrafficType;

public interface TrafficController {
    void start();
    void setUserId(String userId);
    void setTrafficType(TrafficType type);
    void setConfigSource(ConfigSource source);
    void requestConfig(String source);
}
