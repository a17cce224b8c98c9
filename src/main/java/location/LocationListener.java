package location;

import android.location.Location;

import org.jetbrains.annotations.NotNull;

public interface LocationListener {
    void onLocationChanged(@NotNull Location location);
}
