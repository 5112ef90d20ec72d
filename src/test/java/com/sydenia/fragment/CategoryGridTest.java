/*
 * Robolectric tests for MainActivity's category tabs: each test seeds recipes with Cooks.add,
 * opens a pager tab and reads the RecyclerView that the tab's fragment shows. openTab builds the
 * activity once per test. card idles the main looper before reading a bound card, so queries,
 * binding and layout have run. The tests check per-type filtering, newest-first order and span
 * sizes, tab switches that do not wait on their category queries, the stored like toggle, and the
 * recipe id sent to DetailsActivity.
 */
package com.sydenia.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sydenia.Cooks;
import com.sydenia.R;
import com.sydenia.activity.DetailsActivity;
import com.sydenia.activity.MainActivity;
import com.sydenia.data.DataBaseHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CategoryGridTest {
    /**
     * Order matches the pager's tab indices, so TAB_TYPES[tab] is the type that tab shows; index 5
     * is veg.
     */
    private static final String[] TAB_TYPES = {"pastry", "pasta", "salad", "soup", "sweet", "veg"};
    private Context context;
    /**
     * Null at the start of each test, since JUnit makes a new instance per test. The non-blocking
     * test builds it itself, so its executor is installed before setup submits any query.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
    }

    private RecyclerView openTab(int tab) {
        if (main == null) {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
        }
        ViewPager pager = (ViewPager) main.findViewById(R.id.viewPager);
        // false switches without smooth scrolling. Idling the main looper then lets the fragment
        // attach and deliver queued results before its view is read.
        pager.setCurrentItem(tab, false);
        shadowOf(Looper.getMainLooper()).idle();
        Cooks.loaded();
        // Relies on getItem returning the fragment that is shown, whose root view is the grid.
        return (RecyclerView) ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
    }

    private static View card(RecyclerView grid, int position, int viewId) {
        shadowOf(Looper.getMainLooper()).idle();
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId);
    }

    @Test
    public void eachTabShowsOnlyItsTypeNewestFirstAndItsSeventhItemSpansTheRow() {
        for (String type : TAB_TYPES) {
            Cooks.add(context, type, type + "1", type + "2", type + "3", type + "4", type + "5", type + "6", type + "7", type + "8");
        }
        // One recipe of a type with no tab; the count of 8 per tab shows it is left out.
        Cooks.add(context, "meat", "meat1");

        for (int tab = 0; tab < TAB_TYPES.length; tab++) {
            RecyclerView grid = openTab(tab);
            String type = TAB_TYPES[tab];
            assertEquals(8, grid.getAdapter().getItemCount());
            // Newest first: the eighth recipe added sits at position 0.
            assertEquals(type + "8", ((TextView) card(grid, 0, R.id.cookName)).getText().toString());
            assertEquals(type + "7", ((TextView) card(grid, 1, R.id.cookName)).getText().toString());
            GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) grid.getLayoutManager()).getSpanSizeLookup();
            assertEquals(1, spans.getSpanSize(5));
            // Position 6, the seventh card, takes span 2, while position 5 takes 1.
            assertEquals(2, spans.getSpanSize(6));
        }
    }

    @Test
    public void tabsOpenWithoutWaitingForTheirCategoryQueries() throws InterruptedException {
        Cooks.add(context, "veg", "okra");
        AtomicReference<CountDownLatch> shown = new AtomicReference<>(new CountDownLatch(1));
        AtomicBoolean waitedFor = new AtomicBoolean();
        List<Thread> queries = new ArrayList<>();
        // Each query gets its own thread. That thread waits up to 5 seconds on the latch that was
        // current when the query was submitted, then runs the query; a timeout sets waitedFor.
        ShadowPausedAsyncTask.overrideExecutor(query -> {
            CountDownLatch tabShown = shown.get();
            Thread thread = new Thread(() -> {
                try {
                    if (!tabShown.await(5, TimeUnit.SECONDS)) {
                        waitedFor.set(true);
                    }
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
                query.run();
            });
            queries.add(thread);
            thread.start();
        });

        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = (ViewPager) main.findViewById(R.id.viewPager);
        for (int tab = 1; tab < TAB_TYPES.length; tab++) {
            // Releases the latch of queries submitted during the previous switch and installs a
            // fresh one. For example, the query submitted while opening tab 2 runs only once the
            // tab 3 step starts, so a switch that blocked on its own query would time out and set
            // waitedFor.
            shown.getAndSet(new CountDownLatch(1)).countDown();
            pager.setCurrentItem(tab, false);
        }
        // Releases the queries from the last switch; the joins then finish all of them before the
        // asserts.
        shown.get().countDown();
        for (Thread query : queries) {
            query.join();
        }

        assertEquals(TAB_TYPES.length, queries.size());
        assertFalse(waitedFor.get());
        assertEquals("okra", ((TextView) card(openTab(5), 0, R.id.cookName)).getText().toString());
    }

    @Test
    public void cardLikeIconStoresTheToggle() {
        Cooks.add(context, "pastry", "spinach pie");
        DataBaseHandler db = new DataBaseHandler(context);
        RecyclerView grid = openTab(0);

        card(grid, 0, R.id.likeImage).performClick();
        // The only recipe in the fresh database has id 1, and liked is kept as the string true or
        // false.
        assertEquals("true", db.getCookById(1).getLiked());
        assertEquals("تم اضافة الطبخه الى  قائمة المفضله :)", ShadowToast.getTextOfLatestToast());

        card(grid, 0, R.id.likeImage).performClick();
        assertEquals("false", db.getCookById(1).getLiked());
        assertEquals("تم ازالة الطبخه من قائمة المفضله :(", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cardAndPictureClicksOpenTheDetailsOfThatRecipe() {
        // older gets id 1 and newer id 2, so position 0, newest first, is id 2.
        Cooks.add(context, "pastry", "older", "newer");
        RecyclerView grid = openTab(0);

        card(grid, 0, R.id.card_layout).performClick();
        assertOpened(2);
        card(grid, 0, R.id.cookImage).performClick();
        assertOpened(2);
        // Position 1 goes through the interstitial, whose load fails with the ad stand-in.
        card(grid, 1, R.id.cookImage).performClick();
        assertOpened(1);
    }

    private void assertOpened(int id) {
        // Takes the next started intent off the queue, so successive calls check starts in order;
        // a missing Id extra reads as 0.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getIntExtra("Id", 0));
    }
}
