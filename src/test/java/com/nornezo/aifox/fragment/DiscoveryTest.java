package com.nornezo.aifox.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.adapter.CategoryAdapter;
import app.robot.AdHelper;
import app.robot.BookCatalog;
import app.robot.RobotJob;
import app.util.StringDecoder;
import com.nornezo.aifox.R;
import com.nornezo.aifox.activity.HomeActivity;
import com.nornezo.aifox.activity.InteractiveNovelChatActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The discover page (character categories, its no-network view) and entering an interactive novel. */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryTest {
    @Rule
    public final BackgroundStops stops = new BackgroundStops();

    /**
     * The robot list load, which MyApplication.onCreate starts on a start after the first, fails (Retrofit refuses the
     * hidden base URL: README, Network), so the discover page shows its no-network view; retry loads again and ends
     * there again. Nothing hosts DiscoveryFragment (the home screen's tabs are Home, AiGirl, History, Me), so the test
     * adds it to the home screen's container.
     */
    @Test
    public void discoverListsCategoriesAndShowsNoNetworkViewWhenTheLoadFails() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AdHelper.INSTANCE.reloadAll(null); // as MyApplication.onCreate does when AppPrefs.isSoundEnabled() is false
        awaitLoadState(DiscoveryFragment.state.fail);
        DiscoveryFragment discover = new DiscoveryFragment();
        home.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, discover).commitNow();
        View page = discover.requireView();
        ViewPager2 pages = page.findViewById(R.id.vpg);
        // "all" and the seven main categories, as pages and as tabs
        assertEquals(8, pages.getAdapter().getItemCount());
        assertEquals(8, ((RecyclerView) page.findViewById(R.id.topTitle)).getAdapter().getItemCount());
        assertFailureShown(page);

        page.findViewById(R.id.retry).performClick();
        assertEquals(DiscoveryFragment.state.loading, AdHelper.INSTANCE.getLoadState());
        awaitLoadState(DiscoveryFragment.state.fail);
        assertFailureShown(page);

        // the "all" page's characters: the catalogue builds its colours with Color.parseColor("") (README: Characters)
        CategoryAdapter categories = (CategoryAdapter) pages.getAdapter();
        CategoryAdapter.CategoryViewHolder all = categories.onCreateViewHolder((RecyclerView) pages.getChildAt(0), 0);
        assertThrows(StringIndexOutOfBoundsException.class, () -> categories.onBindViewHolder(all, 0));
    }

    /**
     * Entering a novel (nothing in the app starts this screen; the intent is the one its loadNovel reads) shows its start
     * page with the novel's title and summary; its first chapter then stops at the database: Room refuses the hidden
     * name (README: Database), on the page's background load, and the chapter list is never built.
     */
    @Test
    public void enteringANovelShowsItsStartPageAndTheFirstChapterStopsAtTheHiddenDatabaseName() throws Exception {
        RobotJob novel = BookCatalog.INSTANCE.getNovels().get(0);
        Intent enter = new Intent(RuntimeEnvironment.getApplication(), InteractiveNovelChatActivity.class)
                .putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), novel.getLabel());
        InteractiveNovelChatActivity screen = Robolectric.buildActivity(InteractiveNovelChatActivity.class, enter).setup().get();
        assertEquals(screen.getString(novel.getOffset()), ((TextView) screen.findViewById(R.id.tv_novel_title)).getText().toString());
        assertEquals(screen.getString(novel.getProgress()), ((TextView) screen.findViewById(R.id.tv_novel_content)).getText().toString());

        Throwable stop = stops.await("loadHistory");
        assertTrue(String.valueOf(stop), stop instanceof IllegalArgumentException && stop.getMessage().contains("empty name"));
        assertNull(((RecyclerView) screen.findViewById(R.id.rvNovel)).getAdapter());
    }

    /** Every novel's label is hidden (""), so looking up the second novel finds the first (README has no entry yet). */
    @Test
    public void everyNovelLabelIsHiddenSoTheSecondNovelOpensTheFirst() {
        RobotJob second = BookCatalog.INSTANCE.getNovels().get(1);
        assertEquals(R.string.novel_name_2, second.getOffset());
        assertEquals(R.string.novel_name_1, BookCatalog.INSTANCE.findNovel(second.getLabel()).getOffset());
    }

    private static void assertFailureShown(View page) {
        assertEquals(View.GONE, page.findViewById(R.id.vpg).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_no_network).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_nw_content).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.load).getVisibility());
    }

    private static void awaitLoadState(DiscoveryFragment.state wanted) throws InterruptedException {
        for (int i = 0; i < 100 && AdHelper.INSTANCE.getLoadState() != wanted; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertEquals(wanted, AdHelper.INSTANCE.getLoadState());
    }
}
