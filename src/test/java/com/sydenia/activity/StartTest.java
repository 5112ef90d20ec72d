/*
 * Checks the start path: the splash's seeding and hand-off, the main screen's six tabs, and the ad
 * timer that a resumed screen starts. AdsUtils keeps the timer and the front flag in static fields
 * that outlive a test. So before each test the timer is cancelled and cleared. After each test the
 * category queries the screens queued are drained, so none of them runs into the next test.
 */
package com.sydenia.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.sydenia.Cooks;
import com.sydenia.R;
import com.sydenia.data.DataBaseHandler;
import com.sydenia.fragment.PastFragment;
import com.sydenia.fragment.Salad;
import com.sydenia.fragment.SoupFragment;
import com.sydenia.fragment.SweetFragment;
import com.sydenia.fragment.VegetableFragment;
import com.sydenia.fragment.pastaryFragment;
import com.sydenia.model.Cook;
import com.sydenia.utils.AdsUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void stopAdTimer() {
        // A timer left by an earlier test would make the same-instance check below meaningless.
        // Cancelling stops its thread, and null lets the next resumed screen create a fresh timer.
        if (AdsUtils.mTimerInterstitialAd != null) {
            AdsUtils.mTimerInterstitialAd.cancel();
            AdsUtils.mTimerInterstitialAd = null;
        }
    }

    @After
    public void finishTheCategoryQueries() {
        // Drains the category fragments' queries before the test's database is discarded.
        Cooks.loaded();
    }

    @Test
    public void firstStartFillsTheTableOnceAndOpensTheMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        DataBaseHandler db = new DataBaseHandler(splash);
        // The shipped asset holds 20 recipes, 2 of them drinks.
        assertEquals(20, db.getAllCooks().size());
        assertEquals(20, SplashActivity.coockArrayList.size());
        for (Cook cook : SplashActivity.coockArrayList) {
            // Every shipped image name is cook_ followed by the type. An unresolved name would
            // store 0, and getResourceEntryName would throw here.
            assertEquals("cook_" + cook.getType(), splash.getResources().getResourceEntryName(cook.getImage()));
        }
        assertEquals(2, db.getDrinkingsCook().size());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Opening only the splash leaves the ad timer unstarted.
        assertNull(AdsUtils.mTimerInterstitialAd);

        // A second launch finds rows and adds none, so the count stays at 20.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(20, db.getAllCooks().size());
    }

    @Test
    public void mainScreenHostsTheSixCategoriesAsTitledTabs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) main.findViewById(R.id.viewPager)).getAdapter();
        TabLayout tabs = (TabLayout) main.findViewById(R.id.tabLayout);
        List<Class<?>> shown = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // The titles are read from the TabLayout, so this also checks that setupWithViewPager
        // copied the page titles in order.
        for (int i = 0; i < pages.getCount(); i++) {
            shown.add(pages.getItem(i).getClass());
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        assertEquals(asList(pastaryFragment.class, PastFragment.class, Salad.class, SoupFragment.class,
                SweetFragment.class, VegetableFragment.class), shown);
        assertEquals(asList(main.getResources().getStringArray(R.array.category_titles)), titles);
    }

    @Test
    public void resumedScreenStartsTheAdTimerOnceAndTheFrontFlagFollowsIt() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Kept so that its identity can be compared after a second screen resumes.
        Timer timer = AdsUtils.mTimerInterstitialAd;
        assertNotNull(timer);
        assertTrue(AdsUtils.IS_APP_IN_FRONT);

        main.pause();
        // Pausing the screen clears the front flag, so pending timer ticks load no ad.
        assertFalse(AdsUtils.IS_APP_IN_FRONT);

        main.resume();
        // A second resumed screen must reuse the running timer rather than replace it.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertSame(timer, AdsUtils.mTimerInterstitialAd);
    }
}
