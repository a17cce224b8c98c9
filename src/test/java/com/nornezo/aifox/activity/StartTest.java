package com.nornezo.aifox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.nornezo.aifox.R;
import com.nornezo.aifox.fragment.AiGirlFragment;
import com.nornezo.aifox.fragment.HistoryFragment;
import com.nornezo.aifox.fragment.HomeFragment;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The start: launcher → splash (its ad wait) → the first-run language screen; the home screen's bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /** Its own sandbox: the splash switches AppCompat's night mode, which recreates other tests' live activities. */
    @Test
    @Config(instrumentedPackages = "com.nornezo.aifox.activity")
    public void firstStartLeadsFromSplashToLanguageScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals(LanguageActivity.class.getName(), screenAfterSplash(launch).getComponent().getClassName());
    }

    /** Starts the splash with [launch] and returns the screen it opens once its ad wait is over. */
    public static Intent screenAfterSplash(Intent launch) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        Intent next = null;
        // the splash waits for its ads on the wall clock and the looper's clock
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the splash started nothing", next);
        return next;
    }

    @Test
    public void bottomBarShowsEachTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(visibleTab(home) instanceof HomeFragment);
        // the Me tab (ll_set, MineFragment) opens the database on creation, which Room refuses (hidden name: README)
        int[] items = {R.id.ll_characters, R.id.ll_history, R.id.ll_home};
        Class<?>[] tabs = {AiGirlFragment.class, HistoryFragment.class, HomeFragment.class};
        for (int i = 0; i < items.length; i++) {
            home.findViewById(items[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tabs[i], visibleTab(home).getClass());
        }
    }

    private static Fragment visibleTab(HomeActivity home) {
        Fragment shown = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                assertEquals("more than one tab shown", null, shown);
                shown = f;
            }
        }
        return shown;
    }
}
