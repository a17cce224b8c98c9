/*
 * Runs an Activity-hosted ad screen that keeps a newest-first list of event types and reports each
 * change to q as a numeric code. j pushes a type to the front and i removes one, so the previous
 * type surfaces again. U and V send the current type's code to q through a and b. The ad view l
 * comes from L, and e0 lazily builds the helper o around it. y detaches the video callbacks after
 * the superclass teardown.
 */
package sg.bigo.ads.j;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.Button;

import java.util.ArrayList;

import sg.bigo.ads.R_2;
import sg.bigo.ads.api.VideoController;

public abstract class V0 extends Y {
    public static final int s = 0;
    public ViewGroup m;
    public sg.bigo.ads.F.m_2 l;
    public Button n;
    public final Handler r = new Handler(Looper.getMainLooper());
    /**
     * Event types, newest at index 0. Every access locks on the list itself, so Y, a0, i and j may
     * run on different threads.
     */
    public final ArrayList p = new ArrayList();
    public final c0_2 q = new c0_2();
    public A1 o;

    public V0(Activity activity) {
        super(activity);
    }

    public int Z() {
        return 1;
    }

    public ValueCallback X() {
        return null;
    }

    public boolean c0() {
        return false;
    }

    @Override
    public final sg.bigo.ads.e.h_2 H() {
        return this.l;
    }

    @Override
    public void L() {
        this.l = ((g1_2) this.e).E();
    }

    @Override
    public final boolean M() {
        return this instanceof sg.bigo.ads.z.a_2;
    }

    @Override
    public boolean O() {
        return this instanceof sg.bigo.ads.z.b_2;
    }

    @Override
    public void U() {
        S helper = this.o;
        if (helper != null) {
            helper.e();
        }
        // Same mapping as in j, e.g. types 2, 8 and 9 all give code 5. Type 14 and any unlisted
        // type send nothing here.
        int currentEventType = Y();
        if (currentEventType == 0) {
            this.q.a((sg.bigo.ads.j1.a_2) ((g1_2) this.e).Y.e(), 2);
        } else if (currentEventType == 10) {
            this.q.a((sg.bigo.ads.j1.a_2) ((g1_2) this.e).Y.e(), 3);
        } else if (currentEventType == 1) {
            this.q.a((sg.bigo.ads.j1.a_2) ((g1_2) this.e).Y.e(), 4);
        } else if (currentEventType == 2 || currentEventType == 8 || currentEventType == 9) {
            this.q.a((sg.bigo.ads.j1.a_2) ((g1_2) this.e).Y.e(), 5);
        } else if (currentEventType == 5) {
            this.q.a((sg.bigo.ads.j1.a_2) ((g1_2) this.e).Y.e(), 6);
        } else if (currentEventType == 4) {
            this.q.a((sg.bigo.ads.j1.a_2) ((g1_2) this.e).Y.e(), 7);
        } else if (currentEventType == 7) {
            this.q.a((sg.bigo.ads.j1.a_2) ((g1_2) this.e).Y.e(), 8);
        }
        // When d0 holds, super.U() is skipped: i is set and the time since k is added to j
        // instead.
        if (d0()) {
            this.i.set(true);
            this.j += SystemClock.elapsedRealtime() - this.k;
            return;
        }
        super.U();
    }

    @Override
    public void V() {
        super.V();
        S helper = this.o;
        if (helper != null) {
            helper.f();
        }
        // Sends the same codes through q.b that U sends through q.a.
        int currentEventType = Y();
        if (currentEventType == 0) {
            this.q.b((sg.bigo.ads.j1.a_2) ((g1_2) this.e).Y.e(), 2);
        } else if (currentEventType == 10) {
            this.q.b((sg.bigo.ads.j1.a_2) ((g1_2) this.e).Y.e(), 3);
        } else if (currentEventType == 1) {
            this.q.b((sg.bigo.ads.j1.a_2) ((g1_2) this.e).Y.e(), 4);
        } else if (currentEventType == 2 || currentEventType == 8 || currentEventType == 9) {
            this.q.b((sg.bigo.ads.j1.a_2) ((g1_2) this.e).Y.e(), 5);
        } else if (currentEventType == 5) {
            this.q.b((sg.bigo.ads.j1.a_2) ((g1_2) this.e).Y.e(), 6);
        } else if (currentEventType == 4) {
            this.q.b((sg.bigo.ads.j1.a_2) ((g1_2) this.e).Y.e(), 7);
        } else if (currentEventType == 7) {
            this.q.b((sg.bigo.ads.j1.a_2) ((g1_2) this.e).Y.e(), 8);
        }
    }

    public final int Y() {
        synchronized (this.p) {
            if (!this.p.isEmpty()) {
                return ((Integer) this.p.get(0)).intValue();
            }
        }
        return -1;
    }

    /**
     * Returns the type that was current before the latest push, or -1 when fewer than two types
     * are held.
     */
    public final int a0() {
        synchronized (this.p) {
            if (this.p.size() < 2) {
                return -1;
            }
            return ((Integer) this.p.get(1)).intValue();
        }
    }

    public final VideoController b0() {
        sg.bigo.ads.F.m_2 view = this.l;
        if (view != null) {
            return view.getVideoController();
        }
        return null;
    }

    public final boolean d0() {
        // False when e is unset, so U then falls through to super.U().
        return this.e != null && ((g1_2) this.e).B();
    }

    public final A1 e0() {
        // Built once and reused. t() or N() selects A1; otherwise c0() chooses between the n_2
        // factory fed with W() and sg.bigo.ads.interstitial.T. Each new helper receives this
        // screen's c.
        if (this.o == null) {
            if (t() || N()) {
                this.o = new A1(this.l);
            } else if (!c0()) {
                this.o = sg.bigo.ads.q.n_2.a(this.l, W());
            } else {
                W();
                this.o = new sg.bigo.ads.interstitial.T(this.l);
            }
            this.o.e = this.c;
        }
        return this.o;
    }

    @Override
    public void g(int i) {
        ViewGroup viewGroup = (ViewGroup) this.a.findViewById(R_2.id.inter_native_ad_view);
        this.m = viewGroup;
        // Without the root view an error is reported and q is never attached to e.
        if (viewGroup == null) {
            a("can not find ad root view.");
            return;
        }
        ((g1_2) this.e).c0 = this.q;
    }

    public final void i(int eventType) {
        synchronized (this.p) {
            this.p.remove(Integer.valueOf(eventType));
        }
    }

    public int j(int eventType) {
        // Moves eventType to the front. Removing it first keeps each type at most once, so pushing
        // 4 onto [2, 4, 0] gives [4, 2, 0]. The lock is reentrant, so calling i inside it is
        // allowed.
        i(eventType);
        synchronized (this.p) {
            i(eventType);
            this.p.add(0, Integer.valueOf(eventType));
        }
        int currentEventType = Y();
        // Maps types to codes: 0 to 2, 10 to 3, 1 to 4, 2, 8 or 9 to 5, 5 to 6, 4 to 7, 7 to 8, 14
        // to 9. Any other type sends nothing but is still returned.
        if (currentEventType == 0) {
            this.q.a(2);
        } else if (currentEventType == 1) {
            this.q.a(4);
        } else if (currentEventType == 2 || currentEventType == 8 || currentEventType == 9) {
            this.q.a(5);
        } else if (currentEventType == 4) {
            this.q.a(7);
        } else if (currentEventType == 5) {
            this.q.a(6);
        } else if (currentEventType == 14) {
            this.q.a(9);
        } else if (currentEventType == 7) {
            this.q.a(8);
        } else if (currentEventType == 10) {
            this.q.a(3);
        }
        return currentEventType;
    }

    @Override
    public void y() {
        super.y();
        VideoController videoController = b0();
        if (videoController != null) {
            // Clearing all three callbacks stops the controller from calling back into this screen
            // after teardown.
            videoController.setVideoLifeCallback(null);
            videoController.setLoadHTMLCallback(null);
            videoController.setProgressChangeListener(null);
        }
    }

    public abstract int W();
}
