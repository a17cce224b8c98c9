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
import android.view.InflateException;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;
import app.adapter.SignInAdapter2;
import app.dialogs.CheckInDialog;
import app.robot.AppPrefs;
import app.robot.DiamondManager;
import com.nornezo.aifox.R;
import com.nornezo.aifox.core.SignReminderManager;
import com.nornezo.aifox.fragment.MineFragment;
import java.time.Duration;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import v4.ThemePreferences;

/** The Me tab, the settings screens, language, redeem codes and the daily sign-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** The Me tab reads the diamond records on creation: Room refuses the hidden database name (README). */
    @Test
    public void meTabStopsAtTheHiddenDatabaseName() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        IllegalArgumentException refused = assertThrows(IllegalArgumentException.class, () -> {
            home.findViewById(R.id.ll_set).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        });
        assertTrue(refused.getMessage(), refused.getMessage().contains("empty name"));
    }

    /** The avatar picker can come back OK without a picture: nothing changes. */
    @Test
    public void avatarPickerOkWithoutAPictureChangesNothing() {
        new MineFragment().handleImagePicked(new ActivityResult(Activity.RESULT_OK, null));
    }

    @Test
    public void emptyRedeemCodeIsRefusedAndTheDialogStays() {
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        Dialog dialog = typeRedeemCode(set, "   ");
        assertEquals(set.getString(R.string.redeem_code_empty), latestToast());
        assertTrue(dialog.isShowing());
    }

    /** The accepted code is hidden (README, "Redeem codes"), so a typed code is refused as invalid and no diamonds come. */
    @Test
    public void typedRedeemCodeIsRefusedAsInvalid() {
        int before = DiamondManager.getInstance().getDiamond();
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        Dialog dialog = typeRedeemCode(set, "gift2024");
        assertEquals(set.getString(R.string.redeem_code_invalid), latestToast());
        assertFalse(dialog.isShowing());
        assertEquals(before, DiamondManager.getInstance().getDiamond());
    }

    /** The policy and terms rows open the web page with the hidden URL, so it loads nothing; content policy opens and closes. */
    @Test
    public void settingsRowsOpenTheirPages() {
        Application app = RuntimeEnvironment.getApplication();
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        set.findViewById(R.id.set_pp).performClick();
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(OpenWebActivity.class.getName(), web.getComponent().getClassName());
        OpenWebActivity page = Robolectric.buildActivity(OpenWebActivity.class, web).setup().get();
        assertNull(shadowOf(page.webView).getLastLoadedUrl());

        set.findViewById(R.id.set_content_policy).performClick();
        Intent policy = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatPolicyActivity.class.getName(), policy.getComponent().getClassName());
        ChatPolicyActivity policyPage = Robolectric.buildActivity(ChatPolicyActivity.class, policy).setup().get();
        policyPage.findViewById(R.id.iv_back).performClick();
        assertTrue(policyPage.isFinishing());

        set.findViewById(R.id.set_language).performClick();
        assertEquals(LanguageActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Turning the reminder off asks first: cancel turns the switch back on, confirm turns the reminder off. */
    @Test
    public void reminderSwitchAsksBeforeTurningOff() {
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        CompoundButton reminder = set.findViewById(R.id.sw_Reminder);
        assertTrue(reminder.isChecked());
        reminder.setChecked(false);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(reminder.isChecked());
        assertTrue(SignReminderManager.INSTANCE.isReminderEnabled());
        reminder.setChecked(false);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(SignReminderManager.INSTANCE.isReminderEnabled());
        assertFalse(Robolectric.buildActivity(SetActivity.class).setup().get().<CompoundButton>findViewById(R.id.sw_Reminder).isChecked());
    }

    /** The long-notification switch shows the character row; the picker it opens stops at the empty catalogue (README, "Characters"). */
    @Test
    public void longNotificationRowOpensTheCharacterPicker() {
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        CompoundButton longNotification = set.findViewById(R.id.sw_long_notification);
        longNotification.setChecked(!longNotification.isChecked());
        assertEquals(longNotification.isChecked(), set.findViewById(R.id.set_long_girlfriend).getVisibility() == android.view.View.VISIBLE);
        if (!longNotification.isChecked()) longNotification.setChecked(true);
        assertThrows(StringIndexOutOfBoundsException.class, () -> set.findViewById(R.id.set_long_girlfriend).performClick());
    }

    /**
     * Its own sandbox (a config of its own): AppCompat's night-mode switch recreates every live activity,
     * and earlier tests' activities would be among them.
     */
    @Test
    @Config(instrumentedPackages = "v4")
    public void darkModeSwitchTurnsOnAndOff() {
        ActivityController<SettingsActivity> first = Robolectric.buildActivity(SettingsActivity.class).setup();
        assertFalse(first.get().darkModeEnabled);
        first.get().findViewById(R.id.dark_mode_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ThemePreferences.isDarkMode());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // the switch's state is read when the screen is created (the night-mode change recreates it)
        assertTrue(first.get().darkModeEnabled);
        first.get().findViewById(R.id.dark_mode_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ThemePreferences.isDarkMode());
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        first.destroy();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /** The language list is empty in the code (README, "The start"), so Next throws in LanguageAdapter.getSelectedCode. */
    @Test
    public void languageNextStopsAtTheEmptyLanguageList() throws Exception {
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        RecyclerView list = language.findViewById(R.id.lvg);
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertEquals(0, list.getAdapter().getItemCount());
        IndexOutOfBoundsException stop =
                assertThrows(IndexOutOfBoundsException.class, () -> language.findViewById(R.id.next).performClick());
        assertTrue(stop.getMessage(), stop.getMessage().contains("Index 0 out of bounds for length 0"));
    }

    /**
     * What Next does with a chosen language (a test input here, as the list is empty): it is saved, home opens,
     * and the next screen started uses it.
     */
    @Test
    public void chosenLanguageAppliesWhenStartedAgain() {
        Application app = RuntimeEnvironment.getApplication();
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        language.applyLanguage("fr");
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(language.isFinishing());
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        assertEquals("fr", set.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // the settings screen, opening, stores its reminder flag under the same hidden key (README, "Preferences"),
        // so the saved language is gone and a later start falls back to the device's language
        assertNull(AppPrefs.INSTANCE.getLanguage2());
    }

    /**
     * Signing in grants the day's diamonds, then the reward's record stops at Room (hidden database name, README);
     * a second sign-in the same day grants nothing; the next day the dialog moves on to day 2.
     * The sign-in code reads the time in com.nornezo.aifox.core, instrumented here so the test's clock drives it.
     */
    @Test
    @Config(instrumentedPackages = "com.nornezo.aifox.core")
    public void signInGrantsTheDaysRewardOncePerDay() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(30));
        HomeActivity host = Robolectric.buildActivity(HomeActivity.class).setup().get();
        DiamondManager diamonds = DiamondManager.getInstance();
        int before = diamonds.getDiamond();

        CheckInDialog first = showCheckIn(host);
        assertEquals(0, dayOf(first));
        IllegalArgumentException refused = assertThrows(IllegalArgumentException.class,
                () -> first.findViewById(R.id.tv_check_in).performClick());
        assertTrue(refused.getMessage(), refused.getMessage().contains("empty name"));
        assertEquals(before + SignReminderManager.signDays[0].getCoinAmount(), diamonds.getDiamond());
        first.dismiss();

        CheckInDialog again = showCheckIn(host);
        again.findViewById(R.id.tv_check_in).performClick();
        assertFalse(again.isShowing());
        assertEquals(before + SignReminderManager.signDays[0].getCoinAmount(), diamonds.getDiamond());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(1));
        CheckInDialog nextDay = showCheckIn(host);
        assertEquals(1, dayOf(nextDay));
        assertThrows(IllegalArgumentException.class, () -> nextDay.findViewById(R.id.tv_check_in).performClick());
        assertEquals(before + SignReminderManager.signDays[0].getCoinAmount() + SignReminderManager.signDays[1].getCoinAmount(),
                diamonds.getDiamond());
    }

    /** Laid out, the sign-in dialog's day cells colour their labels with Color.parseColor("") (README, hidden colours). */
    @Test
    public void checkInDialogStopsAtTheHiddenDayColours() {
        HomeActivity host = Robolectric.buildActivity(HomeActivity.class).setup().get();
        showCheckIn(host);
        StringIndexOutOfBoundsException stop = assertThrows(StringIndexOutOfBoundsException.class,
                () -> shadowOf(Looper.getMainLooper()).idle());
        assertTrue(Arrays.stream(stop.getStackTrace()).anyMatch(f ->
                f.getClassName().equals(SignInAdapter2.class.getName()) && f.getMethodName().equals("onBindViewHolder")));
    }

    /** The sign-in reminder's full-screen page holds a GradientView, which parses a hidden colour (README, hidden colours). */
    @Test
    public void fullScreenSignReminderStopsAtTheHiddenGradientColour() {
        InflateException stop = assertThrows(InflateException.class, () -> Robolectric.buildActivity(FullSignActivity.class).setup());
        Throwable cause = stop;
        while (cause.getCause() != null) cause = cause.getCause();
        assertTrue(String.valueOf(cause), cause instanceof StringIndexOutOfBoundsException);
    }

    private static CheckInDialog showCheckIn(HomeActivity host) {
        CheckInDialog dialog = new CheckInDialog(host, host.getBinding().getRoot());
        dialog.show();
        return dialog;
    }

    private static int dayOf(CheckInDialog dialog) {
        RecyclerView days = dialog.findViewById(R.id.rv_item_sign);
        return ((SignInAdapter2) days.getAdapter()).getPosition();
    }

    private static Dialog typeRedeemCode(SetActivity set, String code) {
        set.findViewById(R.id.set_redeem_code).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_redeem_code)).setText(code);
        dialog.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /** ToastUtils puts its text into the toast's own message view. */
    private static CharSequence latestToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }
}
