package wheel;

import androidx.annotation.NonNull;

public interface TextFormatter {
    String format(@NonNull Object item);
}
