package outcome;

import org.jetbrains.annotations.NotNull;

public interface OutcomeSink {
    void addOutcome(@NotNull String id);

    void addUniqueOutcome(@NotNull String id);

    void addOutcomeWithValue(@NotNull String id, float value);

}
