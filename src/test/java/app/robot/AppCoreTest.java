package app.robot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import app.billing.AppServices;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.nornezo.aifox.database.entity.DiamondTitle;
import com.nornezo.aifox.model.MessageGpt;
import java.util.Collections;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's service layer as MyApplication sets it up: preferences, billing state, diamonds, chat requests. */
@RunWith(RobolectricTestRunner.class)
public class AppCoreTest {
    private static final BillingResult OK = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build();

    @Test
    public void preferencesOutliveTheStoreInstance() {
        AppPrefs.setSubscriptionActive(true);
        AppPrefs.INSTANCE.init((Application) RuntimeEnvironment.getApplication());
        assertTrue(AppPrefs.isSubscriptionActive());
    }

    /** The purchase check: unpaid until the billing code records a bought subscription (set here by test code). */
    @Test
    public void chatIsSupportedOnlyAfterABoughtSubscription() throws Exception {
        assertFalse(ChatConfig.isSupported());
        AppServices.INSTANCE.processPurchaseHistory(OK, Collections.emptyList());
        assertFalse(ChatConfig.isSupported());
        Purchase bought = new Purchase(
                "{\"productId\":\"member_month\",\"purchaseToken\":\"t1\",\"purchaseState\":0,\"acknowledged\":true}", "sig");
        AppServices.INSTANCE.processPurchaseHistory(OK, Collections.singletonList(bought));
        assertTrue(ChatConfig.isSupported());
        Purchase pending = new Purchase(
                "{\"productId\":\"member_month\",\"purchaseToken\":\"t2\",\"purchaseState\":4,\"acknowledged\":false}", "sig");
        AppServices.INSTANCE.processPurchaseHistory(OK, Collections.singletonList(pending));
        assertFalse(ChatConfig.isSupported());
    }

    @Test
    public void spendingPastTheBalanceIsRefused() {
        DiamondManager diamonds = DiamondManager.getInstance();
        diamonds.addBalance(5);
        assertFalse(diamonds.spendDiamonds(6, DiamondTitle.Gift));
        assertEquals(5, diamonds.getDiamond());
    }

    /** A spend lowers the balance, then its record stops at the database: Room refuses the hidden name (README). */
    @Test
    public void spendLowersTheBalanceAndStopsAtTheHiddenDatabaseName() {
        DiamondManager diamonds = DiamondManager.getInstance();
        diamonds.addBalance(10);
        IllegalArgumentException refused =
                assertThrows(IllegalArgumentException.class, () -> diamonds.spendDiamonds(4, DiamondTitle.Gift));
        assertTrue(refused.getMessage(), refused.getMessage().contains("empty name"));
        assertEquals(6, diamonds.getDiamond());
    }

    /**
     * The chat request goes to a URL of hidden parts and Volley fails it; the error path first renews the device id
     * from a hidden alphabet, which is empty, so it stops there (README, "Hidden strings") before the caller's handler.
     */
    @Test
    public void failedChatRequestStopsAtTheHiddenDeviceIdAlphabet() throws Exception {
        AtomicReference<Throwable> error = new AtomicReference<>();
        AtomicReference<String> answer = new AtomicReference<>();
        GeminiService.INSTANCE.sendContent(
                Collections.singletonList(new MessageGpt("user", "hello", null)),
                (text, finished) -> { answer.set(text); return Unit.INSTANCE; },
                e -> { error.set(e); return Unit.INSTANCE; });
        RuntimeException stop = null;
        for (int i = 0; i < 100 && stop == null; i++) {
            try {
                shadowOf(Looper.getMainLooper()).idle();
            } catch (RuntimeException e) {
                stop = e;
            }
            Thread.sleep(100);
        }
        assertTrue(String.valueOf(stop), stop instanceof NoSuchElementException);
        assertTrue(java.util.Arrays.stream(stop.getStackTrace()).anyMatch(f -> f.getMethodName().equals("refreshDeviceId")));
        assertNull(error.get());
        assertNull(answer.get());
    }
}
