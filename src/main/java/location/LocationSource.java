package location;

import android.location.Location;

import com.onesignal.common.events.d_2;

import ek.c_2;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LocationSource extends d_2<LocationListener> {
    @Nullable
    Object start(@NotNull c_2<? super Boolean> continuation);

    @Nullable
    Object stop(@NotNull c_2<? super Unit> continuation);

    @Nullable
    Location getLastLocation();

}
