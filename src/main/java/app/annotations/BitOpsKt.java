package app.annotations;

import hints.FunctionHint;
import kotlin.SinceKotlin;

public final class BitOpsKt {
    @FunctionHint
    @SinceKotlin(version = "1.1")
    public static final byte and(byte $this$and, byte other) {
        return (byte)($this$and & other);
    }

    @FunctionHint
    @SinceKotlin(version = "1.1")
    public static final short and(short $this$and, short other) {
        return (short)($this$and & other);
    }

    @FunctionHint
    @SinceKotlin(version = "1.1")
    public static final byte or(byte $this$or, byte other) {
        return (byte)($this$or | other);
    }

    @FunctionHint
    @SinceKotlin(version = "1.1")
    public static final short or(short $this$or, short other) {
        return (short)($this$or | other);
    }

    @FunctionHint
    @SinceKotlin(version = "1.1")
    public static final byte xor(byte $this$xor, byte other) {
        return (byte)($this$xor ^ other);
    }

    @FunctionHint
    @SinceKotlin(version = "1.1")
    public static final short xor(short $this$xor, short other) {
        return (short)($this$xor ^ other);
    }

    @FunctionHint
    @SinceKotlin(version = "1.1")
    public static final byte inv(byte $this$inv) {
        return (byte)(~$this$inv);
    }

    @FunctionHint
    @SinceKotlin(version = "1.1")
    public static final short inv(short $this$inv) {
        return (short)(~$this$inv);
    }
}
