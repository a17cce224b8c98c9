/*
 * Keeps a reward ad taken from the inherited content when x() runs, and grants its reward at most
 * once, whether a() or l0() asks for it.
 */
package sg.bigo.ads.M;

import android.app.Activity;

import java.util.HashMap;
import java.util.Objects;

import sg.bigo.ads.p.n0_2;

public final class a_2 extends n0_2 {
    /**
     * Once true, later claims return true without calling sg.bigo.ads.x1.b_2.a again.
     */
    public boolean c0 = false;
    public b_2 b0;

    public a_2(Activity activity) {
        super(activity);
    }

    @Override // sg.bigo.ads.p.n0_2
    public final boolean a(HashMap hashMap) {
        Objects.toString(hashMap);
        return n0();
    }

    @Override // sg.bigo.ads.p.n0_2
    public final void l0() {
        n0();
    }

    /** Claims the reward once; returns false only when there is no ad to claim it for. */
    public final boolean n0() {
        b_2 rewardAd = this.b0;
        boolean result = false;
        if (rewardAd == null) {
            sg.bigo.ads.A0.a_2.a(2, 6, "", "Failed to claim reward because of null RewardVideoAd.");
        } else if (this.c0) {
            result = true;
        } else {
            // Set before the grant call, so a repeated claim never reaches that call a second
            // time.
            this.c0 = true;
            sg.bigo.ads.x1.b_2.a(rewardAd.l.a, this.b0);
            if (this.b0.j0 != null) {
            }
            result = true;
        }
        return result;
    }

    @Override // sg.bigo.ads.p.n0_2
    public final void x() {
        super.x();
        if (this.e != null) {
            boolean isRewardAd = this.e instanceof b_2;
            if (isRewardAd) {
                // Content of any other type leaves b0 unchanged, so a null b0 here means the
                // content is reported as illegal.
                this.b0 = (b_2) this.e;
            }
            if (this.b0 == null) {
                a("Illegal content.");
            }
        }
    }
}
