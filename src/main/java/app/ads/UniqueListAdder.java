package app.ads;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class UniqueListAdder {
    /* Adds the entry unless one with the same config is already in the batch. */
    public static final boolean addIfAbsent(RequestBatch batch, BatchEntry entry) {
        List requests = batch.requests;
        if (!(requests instanceof Collection) || !requests.isEmpty()) {
            Iterator it = requests.iterator();
            while (it.hasNext()) {
                if (((BatchEntry) it.next()).config == entry.config) {
                    return false;
                }
            }
        }
        batch.requests.add(entry);
        return true;
    }
}
