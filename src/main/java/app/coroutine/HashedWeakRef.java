package app.coroutine;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

import org.jetbrains.annotations.Nullable;

import jvm.DebugField;

public final class HashedWeakRef<T> extends WeakReference<T> {
    @DebugField
    public final int hash;

    public HashedWeakRef(T ref, @Nullable ReferenceQueue<T> rq) {
        super(ref, rq);
        this.hash = ref != null ? ref.hashCode() : 0;
    }
}
