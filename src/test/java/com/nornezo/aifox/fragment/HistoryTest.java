package com.nornezo.aifox.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.PopupWindow;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.chat.model.ChatMessage;
import app.robot.RobotStateRecord;
import chathistory.ChatLatestFirstComparator;
import chathistory.ChatLatestFirstSecondComparator;
import com.nornezo.aifox.R;
import com.nornezo.aifox.activity.HomeActivity;
import com.nornezo.aifox.core.EChatMessageState;
import com.nornezo.aifox.core.EChatMessageThumbState;
import com.nornezo.aifox.core.EChatMessageType;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The history tab of the home screen: recent chats, newest first, and deleting one from its menu. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    @Rule
    public final BackgroundStops stops = new BackgroundStops();

    /** Opening the tab loads the chats from the database; Room refuses the hidden name (README: Database), so none is listed. */
    @Test
    public void historyTabStopsAtTheHiddenDatabaseName() throws Exception {
        HistoryFragment history = openHistoryTab();
        assertRoomRefused(stops.await("loadAllChat"));
        assertEquals(null, ((RecyclerView) history.requireView().findViewById(R.id.rv_chat)).getAdapter());
        assertTrue(history.getRecentChats().isEmpty() && history.getGirlsChats().isEmpty());
    }

    /** The rule the list is sorted by (pinned chats, then the others): the newer chat comes first. */
    @Test
    public void chatsAreOrderedNewestFirst() {
        RobotStateRecord older = chat(1, 1_000L), newer = chat(2, 2_000L);
        for (java.util.Comparator<RobotStateRecord> rule :
                Arrays.asList(new ChatLatestFirstComparator(), new ChatLatestFirstSecondComparator())) {
            List<RobotStateRecord> list = new ArrayList<>(Arrays.asList(older, newer));
            Collections.sort(list, rule);
            assertEquals(Arrays.asList(newer, older), list);
        }
    }

    /**
     * Two chats shown (handed to the tab's own loadDataCoroutine, since the database load stops); deleting the first
     * from its menu deletes it in the database first, where Room refuses the hidden name (README: Database): both stay.
     * Past the database, the list step removes that chat and keeps the other.
     */
    @Test
    public void deletingAChatFromItsMenuStopsAtTheHiddenDatabaseName() throws Exception {
        HistoryFragment history = openHistoryTab();
        stops.await("loadAllChat");
        stops.clear();
        history.requireView().findViewById(R.id.tab_character).performClick();
        RobotStateRecord newer = chat(2, 2_000L), older = chat(1, 1_000L);
        LoadDataCoroutineKt.loadDataCoroutine(history, Arrays.asList(newer, older), Collections.emptyList());
        RecyclerView rows = history.requireView().findViewById(R.id.rv_chat);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, rows.getAdapter().getItemCount());

        rows.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.llDelete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tvYes).performClick();
        assertRoomRefused(stops.await("refreshChat"));
        assertEquals(Arrays.asList(newer, older), history.getRecentChats());

        DeleteCurrentCoroutineKt.deleteCurrentCoroutine(history, 0);
        assertEquals(Collections.singletonList(older), history.getRecentChats());
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    /** A tap on a row while the list removes it (no adapter position) does nothing: no crash, no chat opened. */
    @Test
    public void tapOnARowBeingRemovedDoesNothing() throws Exception {
        HistoryFragment history = openHistoryTab();
        stops.await("loadAllChat");
        history.requireView().findViewById(R.id.tab_character).performClick();
        LoadDataCoroutineKt.loadDataCoroutine(history, Arrays.asList(chat(2, 2_000L), chat(1, 1_000L)), Collections.emptyList());
        RecyclerView rows = history.requireView().findViewById(R.id.rv_chat);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(0);
        history.getRecentChats().remove(0);
        rows.getAdapter().notifyItemRemoved(0);
        row.itemView.performClick();
        row.itemView.performLongClick();
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    private static HistoryFragment openHistoryTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_history).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HistoryFragment && f.isVisible()) return (HistoryFragment) f;
        }
        throw new AssertionError("no history tab");
    }

    /** A chat with a character (not a girl, whose row layout can't inflate: README, GradientView). */
    private static RobotStateRecord chat(int robot, long time) {
        Date at = new Date(time);
        ChatMessage last = new ChatMessage(robot, EChatMessageType.ROBOT, "r" + robot, robot, "robot", "hello",
                EChatMessageState.RECEIVED, at, EChatMessageThumbState.THUMB_NONE);
        return new RobotStateRecord("r" + robot, last, at, 0, null, false, false);
    }

    private static void assertRoomRefused(Throwable stop) {
        assertTrue(String.valueOf(stop), stop instanceof IllegalArgumentException && stop.getMessage().contains("empty name"));
    }
}
