package action;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;

import kotlin.coroutines.Continuation;

public interface OperationExecutor {
    @Nullable
    Object execute(@NotNull List<? extends Operation> ops, @NotNull Continuation<? super ExecutionResult> continuation) throws JSONException;

    @NotNull
    List<String> getOperations();
}
