package app.ads;

import com.evmenex.vanix.api.AdFormat;
import com.evmenex.vanix.config.PlacementConfig;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

public abstract class AdFormatUtils {
    @NotNull
    public static final Set<AdFormat> supportedFormats(@NotNull PlacementConfig spec) {
        if (spec.getExtrasValue().getEntryKey() != null) {
            return (Set)SetsKt.setOf(AdFormat.NATIVE);
        } else {
            Iterable formats = (Iterable)spec.getFormatSet();
            LinkedHashSet destination = new LinkedHashSet();

            for(Object element : formats) {
                AdFormat type = (AdFormat)element;
                if (type == AdFormat.BANNER || type == AdFormat.NATIVE) {
                    destination.add(element);
                }
            }

            return destination;
        }
    }
}
