package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import adtracking.AdRevenueTracker;
import app.ads.NetworkMonitor;
import app.robot.AppPrefs;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's ad gate over SuperAd, as MyApplication starts the framework (NativeAdFactory.init). */
@RunWith(RobolectricTestRunner.class)
public class AdDialogHelperTest {

    /**
     * The rewarded request stops where the ad code asks for the network service by its hidden name (README, "Ad
     * loads"): NetworkMonitor gets null and throws, so no ad shows and an unpaid user gets no reward.
     */
    @Test
    public void rewardAdForAnUnpaidUserFailsWithoutReward() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        AdDialogHelper.INSTANCE.showRewardAd(activity,
                () -> { events.add("close"); return Unit.INSTANCE; },
                () -> { events.add("reward"); return Unit.INSTANCE; });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertTrue(AdDialogHelper.canShowAds());
        assertEquals(new ArrayList<String>(), events);
        assertThrows(NullPointerException.class, () -> new NetworkMonitor(activity.getApplication(), () -> Unit.INSTANCE));
    }

    /** The framework started with the app is told when an install referrer changes the traffic type (organic to paid). */
    @Test
    public void installReferrerThatChangesTheTrafficTypeIsReported() {
        Robolectric.buildActivity(Activity.class).setup();
        List<String> changes = new ArrayList<>();
        AdRevenueTracker.INSTANCE.handleInstallSource("utm_source=ads",
                (before, after) -> { changes.add(before + ">" + after); return Unit.INSTANCE; });
        assertEquals(java.util.Collections.singletonList("ORGANIC>PAID"), changes);
    }

    /** A paid user sees no ad: the back-press interstitial is skipped and the screen goes on at once. */
    @Test
    public void paidUserSkipsTheInterstitial() {
        AppPrefs.setSubscriptionActive(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] done = {false};
        AdDialogHelper.INSTANCE.showOnBack(activity, () -> { done[0] = true; return Unit.INSTANCE; });
        assertFalse(AdDialogHelper.canShowAds());
        assertTrue(done[0]);
    }
}
