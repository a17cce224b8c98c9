package com.nornezo.aifox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import com.nornezo.aifox.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Chat with a character, and reporting one of its messages (the chat's action menu opens ChatComplaintActivity). */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /** The chat pages through the character catalogue, which RobotRepository.initCache can't build (README, "Characters"). */
    @Test
    public void chatScreenStopsAtTheHiddenCharacterColours() {
        RuntimeException stop = assertThrows(RuntimeException.class,
                () -> Robolectric.buildActivity(NewChatActivity.class).setup());
        Throwable cause = stop;
        while (cause.getCause() != null && !(cause instanceof StringIndexOutOfBoundsException)) cause = cause.getCause();
        assertTrue(String.valueOf(stop), cause instanceof StringIndexOutOfBoundsException);
    }

    @Test
    public void reportNeedsATypeAndOtherNeedsTenCharacters() {
        ChatComplaintActivity report = Robolectric.buildActivity(ChatComplaintActivity.class).setup().get();
        report.findViewById(R.id.tv_submit).performClick();
        assertEquals(report.getString(R.string.select_type_new), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        report.findViewById(R.id.ll6).performClick();
        ((EditText) report.findViewById(R.id.ed_feedback)).setText("too short");
        report.findViewById(R.id.tv_submit).performClick();
        assertEquals(report.getString(R.string.select_type_new), ShadowToast.getTextOfLatestToast());
    }

    /** A chosen reason is sent through ApiClient, whose base URL is hidden: Retrofit refuses it (README, "Network"). */
    @Test
    public void sendingAReportStopsAtTheHiddenBaseUrl() {
        ChatComplaintActivity report = Robolectric.buildActivity(ChatComplaintActivity.class).setup().get();
        report.findViewById(R.id.ll1).performClick();
        IllegalArgumentException refused = assertThrows(IllegalArgumentException.class,
                () -> report.findViewById(R.id.tv_submit).performClick());
        assertTrue(refused.getMessage(), refused.getMessage().contains("URL"));
    }
}
