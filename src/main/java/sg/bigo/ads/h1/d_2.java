/*
 * Persists the entry list held by an f_2 store in its own data file, reading and writing it
 * through Parcel. The read path a(Parcel) checks a versioned header and a list of b_2 entries,
 * then hands them to the store. It records in f whether the whole file parsed and in g the store's
 * answer. b(Context) sets the store's flag under its lock and rewrites the file when g is set, or
 * when c is set but the read did not finish. b(Parcel) writes the store back in the same layout.
 */
package sg.bigo.ads.h1;

import android.content.Context;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Iterator;

import sg.bigo.ads.O0.O;
import sg.bigo.ads.u0.j_2;

public final class d_2 extends sg.bigo.ads.Y.e_2 {
    public final f_2 e;
    public boolean f;
    public boolean g;

    public d_2(Context context, f_2 e) {
        super(context);
        this.e = e;
    }

    @Override
    public final String a() {
        return "bigoad_stability.dat";
    }

    @Override
    public final String b() {
        return "StabilityDataFile";
    }

    /**
     * Queues c through j_2.a with zero delay; returns false only when j_2.a throws a
     * RuntimeException.
     */
    public final boolean d() {
        try {
            j_2.a(1, null, this::c, 0L);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public final void c() {
        a(a);
    }

    @Override
    public final void a(Parcel parcel) {
        // Both flags start false, so any early return or caught exception leaves the file counted
        // as unread.
        this.f = false;
        this.g = false;
        try {
            if (parcel.dataAvail() < 4) {
                return;
            }
            // Expected layout: marker 1, then a positive value passed on to the store, then the
            // entry count and that many entries.
            if (parcel.readInt() == 1 && parcel.dataAvail() >= 4) {
                int readInt = parcel.readInt();
                if (readInt <= 0) {
                    return;
                }
                if (parcel.dataAvail() < 4) {
                    return;
                }
                int count = parcel.readInt();
                if (count < 0) {
                    return;
                } else if (count > parcel.dataAvail()) {
                    return;
                } else {
                    ArrayList list = new ArrayList(count);
                    for (int index = 0; index < count; index++) {
                        b_2 entry = b_2.a(parcel);
                        long id = entry.a;
                        int type = entry.b;
                        Iterator it = list.iterator();
                        b_2 duplicate = null;
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            b_2 next = (b_2) it.next();
                            // A linear scan, so n entries cost about n*n/2 comparisons; an entry
                            // equal to an earlier one in both a and b aborts the read.
                            if (next.a == id && next.b == type) {
                                duplicate = next;
                                break;
                            }
                        }
                        // duplicated entries make the whole file invalid
                        if (duplicate != null) {
                            return;
                        }
                        list.add(entry);
                    }
                    // Trailing bytes after the last entry leave f and g false, the same as a
                    // corrupt file.
                    if (parcel.dataAvail() == 0) {
                        this.g = this.e.a(readInt, list);
                        this.f = true;
                    }
                }
            }
        } catch (RuntimeException ignored) {
            // a corrupted data file is ignored
        }
    }

    @Override
    public final void b(Context context) {
        this.b = true;
        f_2 stabilityStore = this.e;
        synchronized (stabilityStore.a) {
            stabilityStore.f = true;
        }
        // The file is rewritten with a(0L) when the store's a returned true, or when c is set and
        // the read did not complete.
        if (this.g || (this.c && !this.f)) {
            try {
                a(0L);
            } catch (RuntimeException ignored) {
            }
        }
    }

    @Override
    public final void b(Parcel parcel) {
        parcel.writeInt(1);
        f_2 stabilityStore = this.e;
        // Holding the lock keeps d, the size and the entries consistent with each other, written
        // in the order a(Parcel) reads them.
        synchronized (stabilityStore.a) {
            stabilityStore.a(O.a());
            parcel.writeInt(stabilityStore.d);
            parcel.writeInt(stabilityStore.b.size());
            ArrayList list = stabilityStore.b;
            for (Object next : list) {
                ((b_2) next).b(parcel);
            }
        }
    }
}
