package com.nornezo.aifox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.billing.AppServices;
import app.robot.AppPrefs;
import app.robot.ChatConfig;
import app.robot.DiamondManager;
import app.robot.DiamondPurchaseHelper;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.nornezo.aifox.R;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import ui.popup.EnergyPurchasePopup;

/** The diamond shop, the daily chat quota, buying energy and the membership centre. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    /** The shop lists AppServices.diamondProducts, which is empty in the code: the list stops at its first index. */
    @Test
    public void shopStopsAtTheEmptyDiamondProductList() {
        ArrayIndexOutOfBoundsException stop = assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> Robolectric.buildActivity(BuyMasonryActivity.class).setup());
        assertTrue(stop.getMessage(), stop.getMessage().contains("out of bounds for length 0"));
        assertEquals("getVisibleDiamondProducts", stop.getStackTrace()[0].getMethodName());
    }

    /** The records are read from the database, which Room refuses (README, "Database"), so the history lists nothing. */
    @Test
    public void transactionHistoryOpensWithNoRecords() {
        Activity history = Robolectric.buildActivity(TransactionDetailsActivity.class).setup().get();
        assertNull(((RecyclerView) history.findViewById(R.id.rv_item)).getAdapter());
        history.findViewById(R.id.ivBack).performClick();
        assertTrue(history.isFinishing());
    }

    /**
     * Each chat takes one from the quota. The daily check keeps the day it last reset under a hidden key, the same key ""
     * as the quota (README, "Preferences"), so it never reads the day back and clears the quota at every check, same day too.
     */
    @Test
    public void dailyChatQuotaCountsDownAndEveryDailyCheckClearsIt() {
        DiamondPurchaseHelper quota = DiamondPurchaseHelper.INSTANCE;
        quota.addTenChats();
        DiamondPurchaseHelper.decrementFrequency();
        assertEquals(9, quota.getRemainingQuota());
        assertTrue(quota.hasQuota());
        DiamondPurchaseHelper.checkDailyReset();
        assertEquals(0, quota.getRemainingQuota());
        assertFalse(quota.hasQuota());
    }

    /** With no store here the products have no details: subscribing buys nothing and the offer screen binds no button. */
    @Test
    public void purchaseWithBillingUnavailableChangesNothing() {
        DiamondManager.getInstance().addBalance(50);
        MemberCenterActivity centre = Robolectric.buildActivity(MemberCenterActivity.class).setup().get();
        ShadowToast.reset();
        centre.findViewById(R.id.btn_subscribe).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(ChatConfig.isSupported());
        assertEquals(50, DiamondManager.getInstance().getDiamond());

        Activity offer = Robolectric.buildActivity(FullSubActivity.class).setup().get();
        assertFalse(offer.findViewById(R.id.btn_keep_off).hasOnClickListeners());
    }

    /** Energy costs diamonds: 30 energy (60 diamonds) with 10 diamonds is refused; an unpaid user is also offered an ad. */
    @Test
    public void energyNeedsEnoughDiamonds() {
        DiamondManager.getInstance().addBalance(10);
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        EnergyPurchasePopup popup = new EnergyPurchasePopup(chat, 2);
        View root = popup.getContentView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.tvAd2).getVisibility());
        popup.showAsDropDown(chat.getWindow().getDecorView());
        root.findViewById(R.id.anMiu).performClick();
        PopupWindow amounts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        amounts.getContentView().findViewById(R.id.t30).performClick();
        assertEquals("30", ((TextView) root.findViewById(R.id.tv_buy_count)).getText().toString());
        root.findViewById(R.id.tv_buy).performClick();
        assertEquals(chat.getString(R.string.insufficient2), ShadowToast.getTextOfLatestToast());
        assertEquals(10, DiamondManager.getInstance().getDiamond());
        assertTrue(popup.isShowing());
    }

    /** A bought subscription recorded by the billing code (set here by test code) opens the member features. */
    @Test
    public void paidStateOpensTheMemberFeatures() throws Exception {
        BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build();
        Purchase bought = new Purchase(
                "{\"productId\":\"member_month\",\"purchaseToken\":\"t1\",\"purchaseState\":0,\"acknowledged\":true}", "sig");
        AppServices.INSTANCE.processPurchaseHistory(ok, Collections.singletonList(bought));
        assertTrue(ChatConfig.isSupported());

        MemberCenterActivity centre = Robolectric.buildActivity(MemberCenterActivity.class).setup().get();
        centre.findViewById(R.id.tvRestore).performClick();
        assertEquals(centre.getString(R.string.tvRestore_2), ShadowToast.getTextOfLatestToast());
        // no ad offered for energy
        EnergyPurchasePopup popup = new EnergyPurchasePopup(centre, 2);
        assertEquals(View.GONE, popup.getContentView().findViewById(R.id.tvAd2).getVisibility());
    }
}
