package com.nornezo.aifox.activity;

import static org.junit.Assert.assertEquals;

import com.nornezo.aifox.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The membership check stays in force: with no store here the user is unpaid, and restoring says so. */
@RunWith(RobolectricTestRunner.class)
public class MemberCenterTest {
    @Test
    public void restoreTellsAnUnpaidUserThereIsNothingToRestore() {
        MemberCenterActivity centre = Robolectric.buildActivity(MemberCenterActivity.class).setup().get();
        centre.findViewById(R.id.tvRestore).performClick();
        assertEquals(centre.getString(R.string.tvRestore_1), ShadowToast.getTextOfLatestToast());
    }
}
