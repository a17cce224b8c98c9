package app.receipt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;

/** Sends a receive receipt. */
public interface ReceiptSender {
    @Nullable
    Object sendReceiveReceipt(@NotNull String msgId, @NotNull String from, @NotNull String to, @NotNull Continuation<? super Unit> cont) throws JSONException;
}
