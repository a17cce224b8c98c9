package com.nornezo.aifox.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import account.ActivityHelper;
import app.notification.NotificationOverlay;
import app.robot.AppPrefs;
import com.nornezo.aifox.MyApplication;
import com.nornezo.aifox.R;
import com.nornezo.aifox.activity.FullTopActivity;
import com.nornezo.aifox.activity.HomeActivity;
import com.nornezo.aifox.activity.RequestPermissionActivity;
import com.nornezo.aifox.activity.SelectRobotActivity;
import com.nornezo.aifox.activity.SplashActivity;
import com.nornezo.aifox.activity.StartTest;
import com.nornezo.aifox.core.MineNotificationManager;
import com.nornezo.aifox.core.MineNotificationManager.NotificationTime;
import com.nornezo.aifox.core.MineNotificationManager.NotificationType;
import com.nornezo.aifox.receiver.CloseButtonReceiver;
import com.nornezo.aifox.receiver.SelectReceiver;
import com.nornezo.aifox.service.KmmService;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowSettings;

/** Notifications: the alarms to MyBroadcastReceiver, a notification's click, the full-screen one, the receivers. */
@RunWith(RobolectricTestRunner.class)
public class ReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The alarm the app armed with this request code (the push times use their ordinal, the sign reminder 4). */
    private Intent armedAlarm(int requestCode) {
        for (ScheduledAlarm alarm : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getRequestCode() == requestCode) {
                Intent sent = shadowOf(alarm.operation).getSavedIntent();
                assertEquals(MyBroadcastReceiver.class.getName(), sent.getComponent().getClassName());
                return sent;
            }
        }
        throw new AssertionError("no alarm armed with request code " + requestCode);
    }

    /** The one value left in an intent's Bundle after the app put all its extras under the hidden name. */
    private static Object onlyExtra(Intent intent) {
        assertEquals(1, intent.getExtras().size());
        return intent.getExtras().get(intent.getExtras().keySet().iterator().next());
    }

    private ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private static boolean ranThrough(Throwable e, String method) {
        return Arrays.stream(e.getStackTrace()).anyMatch(f -> f.getMethodName().equals(method));
    }

    /**
     * The daily push alarm armed at start: its count and time code share the hidden extra name, so only the code
     * arrives and the push branch runs; it stops picking a character, whose colour is hidden (README: "Characters").
     */
    @Test
    public void pushAlarmStopsAtTheCharactersHiddenColour() {
        Intent alarm = armedAlarm(NotificationTime.time9.ordinal());
        assertEquals("time9", onlyExtra(alarm));
        // no screen is open when the alarm fires (earlier tests' screens are still counted in this static)
        MyApplication.startedActivityCount = 0;
        assertTrue(MyApplication.isInBackground());
        StringIndexOutOfBoundsException stop = assertThrows(StringIndexOutOfBoundsException.class,
                () -> new MyBroadcastReceiver().onReceive(app, alarm));
        assertTrue(ranThrough(stop, "postNotification"));
        assertTrue(ranThrough(stop, "parseColor"));
        assertEquals(0, notifications().size());
        // the receiver re-armed the sign reminder before it stopped
        assertEquals(4, onlyExtra(armedAlarm(MineNotificationManager.SIGN_REMINDER_COUNT)));
    }

    /**
     * The sign reminder alarm (count 4) takes the reminder branch. Its permission name is hidden, so Android answers
     * denied and, without the overlay permission, nothing is posted; with it, the notification service's name is
     * hidden too and the cast of getSystemService("") stops it (README: "Notifications").
     */
    @Test
    public void signReminderAlarmStopsAtTheHiddenServiceName() {
        ActivityHelper.onReminderTimeSet(app);
        Intent alarm = armedAlarm(MineNotificationManager.SIGN_REMINDER_COUNT);
        assertEquals(4, onlyExtra(alarm));
        new MyBroadcastReceiver().onReceive(app, alarm);
        assertEquals(0, notifications().size());

        ShadowSettings.setCanDrawOverlays(true);
        NullPointerException stop = assertThrows(NullPointerException.class,
                () -> new MyBroadcastReceiver().onReceive(app, alarm));
        assertTrue(stop.getMessage(), stop.getMessage().contains("android.app.NotificationManager"));
        assertTrue(ranThrough(stop, "sendSignReminder"));
        assertEquals(0, notifications().size());
    }

    /**
     * The chat character's notification opens SplashActivity, but its extras share the hidden name: the Bundle keeps
     * only the last value (the type, 9), so the splash can't tell it came from a notification (README: "Notifications"):
     * it neither cancels the notification nor names a chat to the home screen.
     * Its own sandbox (a config of its own): the splash switches AppCompat's night mode, which recreates every live
     * activity, and earlier tests' activities would be among them.
     */
    @Test
    @Config(instrumentedPackages = "com.nornezo.aifox.sync")
    public void notificationClickOpensSplashWhichCannotReadIt() throws Exception {
        MineNotificationManager.showRobotNotification(app, "Mia", "", R.mipmap.emma);
        for (int i = 0; i < 100 && notifications().size() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertEquals(1, notifications().size());
        Notification posted = notifications().getAllNotifications().get(0);
        posted.contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals(9, onlyExtra(opened));

        AppPrefs.setVibrateEnabled(false); // as LanguageActivity ends the first run (shared hidden key: README)
        Intent next = StartTest.screenAfterSplash(opened);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertNull(next.getExtras());
        assertEquals(1, notifications().size());
    }

    /**
     * The full-screen notification: every extra shares the hidden name, so FullTopActivity reads the character id as
     * the type and the text; an unknown type falls back to the guild-image layout (README: "Notifications").
     * Its button still opens the splash.
     */
    @Test
    public void fullScreenNotificationShowsTheFallbackLayoutAndOpensSplash() {
        Intent top = NotificationOverlay.INSTANCE.createFullTopIntent(app, NotificationType.invitationCall,
                "avatar", "Come and talk", NotificationTime.time21, null, null, 0, "bot7");
        assertEquals(FullTopActivity.class.getName(), top.getComponent().getClassName());
        FullTopActivity screen = Robolectric.buildActivity(FullTopActivity.class, top).setup().get();
        assertNull(screen.findViewById(R.id.iv_phone2));
        assertEquals("bot7", ((TextView) screen.findViewById(R.id.tv_context)).getText().toString());
        screen.findViewById(R.id.btn_turn_on_now).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
    }

    /**
     * The close-button notification: the notification service's name is hidden, so posting it stops at the cast of
     * getSystemService(""); its close intent, sent to CloseButtonReceiver, stops at the same name (README: "Notifications").
     */
    @Test
    public void closeButtonStopsAtTheHiddenServiceName() {
        NullPointerException posting = assertThrows(NullPointerException.class,
                () -> NotificationOverlay.INSTANCE.showNotification(app));
        assertTrue(posting.getMessage(), posting.getMessage().contains("android.app.NotificationManager"));
        PendingIntent close = null;
        for (int code = 0; code < 1000 && close == null; code++) {
            close = PendingIntent.getBroadcast(app, code, new Intent(app, CloseButtonReceiver.class),
                    PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE);
        }
        assertNotNull("showNotification made no close intent", close);
        Intent closeIntent = shadowOf(close).getSavedIntent();
        NullPointerException stop = assertThrows(NullPointerException.class,
                () -> new CloseButtonReceiver().onReceive(app, closeIntent));
        assertTrue(stop.getMessage(), stop.getMessage().contains("getSystemService"));
    }

    /**
     * The robot picker. SelectRobotActivity hosts the dialog, which throws as it opens: the character catalogue is
     * empty and the default character's colour is hidden (README: "Characters").
     */
    @Test
    public void robotPickerStopsAtTheCharactersHiddenColour() {
        new SelectReceiver().onReceive(app, new Intent(app, SelectReceiver.class));
        Intent picker = shadowOf(app).getNextStartedActivity();
        assertEquals(SelectRobotActivity.class.getName(), picker.getComponent().getClassName());
        StringIndexOutOfBoundsException fromScreen = assertThrows(StringIndexOutOfBoundsException.class,
                () -> Robolectric.buildActivity(SelectRobotActivity.class, picker).setup());
        assertTrue(ranThrough(fromScreen, "parseColor"));
    }

    /** The permission screen's buttons open the system settings by a hidden action, which no activity answers. */
    @Test
    public void permissionScreenOpensSettingsByAHiddenAction() {
        RequestPermissionActivity screen = Robolectric.buildActivity(RequestPermissionActivity.class).setup().get();
        screen.findViewById(R.id.llv1).performClick();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals("", settings.getAction());
        shadowOf(app).checkActivities(true);
        assertThrows(ActivityNotFoundException.class, () -> screen.findViewById(R.id.llv2).performClick());
    }

    /** The tracking service started twice (a repeated start or a sticky restart) keeps one tick loop, which stopping ends. */
    @Test
    public void trackingServiceStartedTwiceKeepsOneLoop() {
        ServiceController<KmmService> service = Robolectric.buildService(KmmService.class).create();
        service.startCommand(0, 1);
        Handler firstHandler = service.get().handler;
        Runnable firstTick = service.get().tickRunnable;
        service.startCommand(0, 2);
        assertFalse(firstHandler.hasCallbacks(firstTick));
        service.destroy();
        assertFalse(service.get().handler.hasCallbacks(service.get().tickRunnable));
    }
}
