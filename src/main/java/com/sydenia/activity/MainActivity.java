/*
 * Builds the main screen as six category pages in a pager, with a tab strip tied to it. onCreate
 * fills a fixed array of six fragments and reads the tab titles from the category_titles string
 * array. An anonymous FragmentPagerAdapter serves both arrays by position, and setupWithViewPager
 * makes each tab take its page title.
 */
package com.sydenia.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.sydenia.R;
import com.sydenia.fragment.PastFragment;
import com.sydenia.fragment.Salad;
import com.sydenia.fragment.SoupFragment;
import com.sydenia.fragment.SweetFragment;
import com.sydenia.fragment.VegetableFragment;
import com.sydenia.fragment.pastaryFragment;

/**
 * Main screen: the category grids as tabs over a pager.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The order of this array is the tab order. Entry i must match entry i of category_titles,
        // because getPageTitle reads both arrays by the same position.
        final Fragment[] fragments = {new pastaryFragment(), new PastFragment(), new Salad(),
                new SoupFragment(), new SweetFragment(), new VegetableFragment()};
        // This array must hold at least six entries, or getPageTitle throws for the later
        // positions.
        final String[] titles = getResources().getStringArray(R.array.category_titles);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the same instance every time. FragmentPagerAdapter only asks for an item
                // when the fragment manager holds none for that position.
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        ((TabLayout) findViewById(R.id.tabLayout)).setupWithViewPager(viewPager);
    }
}
