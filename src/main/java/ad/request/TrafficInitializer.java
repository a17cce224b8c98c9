package ad.request;

import android.app.Application;

import com.evmenex.vanix.api.TrafficType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface TrafficInitializer {
    void initialize(Application application, Function1<? super TrafficType, Unit> onTypeReady);
}
