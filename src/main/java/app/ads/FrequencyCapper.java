package app.ads;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class FrequencyCapper {
    public final Function0 dayKeyProvider;
    public final ArrayList<WeakRefKey> entries;
    public int currentDay;

    public FrequencyCapper() {
        Function0 function0 = FrequencyCapper::currentDayKey;
        this.dayKeyProvider = function0;
        this.entries = new ArrayList<>();
        this.currentDay = ((Number) this.dayKeyProvider.invoke()).intValue();
    }

    // Encodes the current date as year * 1000 + day of year.
    public static final int currentDayKey() {
        Calendar instance = Calendar.getInstance();
        int i = instance.get(Calendar.YEAR) * 1000;
        return instance.get(Calendar.DAY_OF_YEAR) + i;
    }

    public static final boolean isReferenceCleared(WeakRefKey weakRefKey) {
        return weakRefKey.reference.get() == null;
    }

    public final synchronized boolean recordAndCheck(Object hostCallback, int i) {
        WeakRefKey weakRefKey;
        long j;
        int intValue = ((Number) this.dayKeyProvider.invoke()).intValue();
        if (intValue != this.currentDay) {
            this.entries.clear();
            this.currentDay = intValue;
        }
        CollectionsKt.removeAll(this.entries, FrequencyCapper::isReferenceCleared);
        ArrayList<WeakRefKey> arrayList = this.entries;
        int size = arrayList.size();
        int i2 = 0;
        while (true) {
            weakRefKey = null;
            if (i2 >= size) {
                break;
            }
            Object obj = arrayList.get(i2);
            i2++;
            if (((WeakRefKey) obj).reference.get() == hostCallback) {
                weakRefKey = (WeakRefKey) obj;
                break;
            }
        }
        WeakRefKey weakRefKey2 = weakRefKey;
        if (weakRefKey2 == null) {
            weakRefKey2 = new WeakRefKey(new WeakReference(hostCallback));
            this.entries.add(weakRefKey2);
        }
        j = weakRefKey2.version;
        if (j < Long.MAX_VALUE) {
            weakRefKey2.version = 1 + j;
        }
        return i > 0 && weakRefKey2.version > ((long) i);
    }
}
