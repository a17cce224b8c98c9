package app.receipt;

import org.jetbrains.annotations.NotNull;

/** Enqueues a receive receipt. */
public interface ReceiptQueue {
    void enqueueReceiveReceipt(@NotNull String msgId);
}
