package app.ads;

import android.app.Application;

import com.evmenex.vanix.api.TrafficType;
import com.tencent.mmkv.MMKV;

import adtracking.AdRevenueTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrafficTypeMapper {
    public static final TrafficTypeMapper INSTANCE = new TrafficTypeMapper();

    public static void init(Application application, MMKV mmkv, Function2 callback) {
        callback.getClass();
        AdRevenueTracker.init(application, mmkv, ((first, second) -> {
            return TrafficTypeMapper.init2(callback, first, second);
        }));
    }

    public static final Unit init2(Function2 callback, TrafficType first, TrafficType second) {
        first.getClass();
        second.getClass();
        callback.invoke(com.evmenex.vanix.api.TrafficType.valueOf(first.name()),
                com.evmenex.vanix.api.TrafficType.valueOf(second.name()));
        return Unit.INSTANCE;
    }
}
