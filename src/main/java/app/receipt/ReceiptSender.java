package app.receipt;

import ek.c_2;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;

/** Sends a receive receipt. */
public interface ReceiptSender {
    @Nullable
    Object sendReceiveReceipt(@NotNull String msgId, @NotNull String from, @NotNull String to, @NotNull c_2<? super Unit> cont) throws JSONException;
}
