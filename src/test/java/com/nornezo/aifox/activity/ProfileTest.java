package com.nornezo.aifox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import app.robot.AppPrefs;
import app.robot.ChatConfig;
import app.robot.DiamondManager;
import app.robot.IntCarrier;
import com.google.gson.Gson;
import com.nornezo.aifox.R;
import com.nornezo.aifox.network.output.RobotConfig;
import java.time.Duration;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A character's profile, its photos and their unlocks, and a time-locked character. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /** Every intent extra name is hidden and is "" at run time (README, "Hidden strings"): the app's callers put their extras under it. */
    private static final String EXTRA = "";
    private static final String PHOTO = "http://example.invalid/photo.jpg";

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static RobotConfig lockedCharacter() {
        // a character as the server sends it, locked for 4 hours
        return new Gson().fromJson("{\"id\":7,\"name\":\"Amy\",\"img\":\"" + PHOTO + "\",\"lock_time\":4}", RobotConfig.class);
    }

    private static Activity unlockScreen() {
        return Robolectric.buildActivity(UnClockImageActivity.class,
                new Intent(app(), UnClockImageActivity.class).putExtra(EXTRA, PHOTO)).setup().get();
    }

    private static Activity photoScreen() {
        return Robolectric.buildActivity(LargeImageActivity.class,
                new Intent(app(), LargeImageActivity.class).putExtra(EXTRA, PHOTO)).setup().get();
    }

    /** The profile's layout holds a GradientView, which parses a hidden colour when built (README, "Hidden strings": Color.parseColor("")). */
    @Test
    public void profileStopsAtTheHiddenGradientColour() {
        Intent open = new Intent(app(), GirlDetailsActivity.class).putExtra(EXTRA, lockedCharacter());
        RuntimeException stop = assertThrows(RuntimeException.class,
                () -> Robolectric.buildActivity(GirlDetailsActivity.class, open).setup());
        Throwable cause = stop;
        while (cause.getCause() != null) cause = cause.getCause();
        assertTrue(String.valueOf(cause), cause instanceof StringIndexOutOfBoundsException);
        assertEquals("com.nornezo.aifox.widget.GradientView", cause.getStackTrace()[3].getClassName());
    }

    /** An unpaid user: the photo unlock does nothing and setting a photo as background leads to the member centre. */
    @Test
    public void unpaidUserMeetsTheLocks() {
        assertFalse(ChatConfig.isSupported());
        DiamondManager.getInstance().addBalance(100);
        Activity unlock = unlockScreen();
        unlock.findViewById(R.id.lt_unclock).performClick();
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertFalse(unlock.isFinishing());
        assertEquals(100, DiamondManager.getInstance().getDiamond());

        photoScreen().findViewById(R.id.lt_einrichten).performClick();
        assertEquals(MemberCenterActivity.class.getName(),
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        assertNull(AppPrefs.getStringOf(PHOTO));
    }

    /** A member with enough diamonds: 20 are spent, then the spend's record stops at the database (README, "Database"). */
    @Test
    public void unlockingAPhotoSpendsTwentyDiamondsThenStopsAtTheHiddenDatabaseName() {
        AppPrefs.setSubscriptionActive(true);
        DiamondManager.getInstance().addBalance(30);
        Activity unlock = unlockScreen();
        assertEquals("30", ((TextView) unlock.findViewById(R.id.tv_diamonds_count)).getText().toString());
        IllegalArgumentException refused = assertThrows(IllegalArgumentException.class,
                () -> unlock.findViewById(R.id.lt_unclock).performClick());
        assertTrue(refused.getMessage(), refused.getMessage().contains("empty name"));
        assertEquals(10, DiamondManager.getInstance().getDiamond());
        // the unlocked photo (LargeImageActivity) is not reached
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    /** Too few diamonds opens the shop; a balance the shop reports on return shows on the unlock screen. */
    @Test
    public void unlockingWithoutEnoughDiamondsOpensTheShop() {
        AppPrefs.setSubscriptionActive(true);
        DiamondManager.getInstance().addBalance(19);
        Activity unlock = unlockScreen();
        unlock.findViewById(R.id.lt_unclock).performClick();
        assertEquals(BuyMasonryActivity.class.getName(),
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(19, DiamondManager.getInstance().getDiamond());
        EventBus.getDefault().post(new IntCarrier(39));
        assertEquals("39", ((TextView) unlock.findViewById(R.id.tv_diamonds_count)).getText().toString());
    }

    @Test
    public void memberSetsAPhotoAsBackground() {
        AppPrefs.setSubscriptionActive(true);
        Activity photo = photoScreen();
        photo.findViewById(R.id.lt_einrichten).performClick();
        assertEquals(PHOTO, AppPrefs.getStringOf(PHOTO));
        assertEquals(photo.getString(R.string.set_success), ShadowToast.getTextOfLatestToast());
        assertEquals(photo.getString(R.string.applied),
                ((TextView) photo.findViewById(R.id.tv_set_background)).getText().toString());
    }

    /**
     * The reward ad an unpaid user is offered stops at the ad load (README, "Ad loads"): no reward, the wait stays.
     */
    @Test
    public void lockedCharacterRewardAdForUnpaidUserGivesNoReward() {
        RobotLockActivity lock = Robolectric.buildActivity(RobotLockActivity.class,
                new Intent(app(), RobotLockActivity.class).putExtra(EXTRA, lockedCharacter())).setup().get();
        assertEquals("04", ((TextView) lock.findViewById(R.id.tv_hours)).getText().toString());
        lock.findViewById(R.id.btnAd).performClick();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        offer.findViewById(R.id.tvOK).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertFalse(lock.isFinishing());
        // the reward would take 4 hours off the wait
        assertTrue(lock.getConfig().getRemainingUnlockMillis() > 3 * 3600_000L);
    }

    /** A member sees no ad and gets the reward at once: 4 hours off a 4-hour lock opens the chat. */
    @Test
    public void lockedCharacterOpensAfterItsReward() {
        AppPrefs.setSubscriptionActive(true);
        Activity lock = Robolectric.buildActivity(RobotLockActivity.class,
                new Intent(app(), RobotLockActivity.class).putExtra(EXTRA, lockedCharacter())).setup().get();
        lock.findViewById(R.id.btnAd).performClick();
        Intent chat = shadowOf(app()).getNextStartedActivity();
        assertEquals(NewChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(7, chat.getIntExtra(EXTRA, 0));
        assertTrue(lock.isFinishing());
    }
}
