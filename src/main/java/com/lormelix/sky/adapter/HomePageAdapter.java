/*
 * Holds exactly three pages. getItem builds a new HomePageFragment for the dynamic type at the
 * requested position.
 */
package com.lormelix.sky.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lormelix.sky.ui.home.page.HomePageFragment;

/**
 * The square's three feed pages: the given dynamic type (recommended), followed authors, nearby.
 */
public class HomePageAdapter extends FragmentPagerAdapter {
    private final String[] dynamicTypes;

    public HomePageAdapter(FragmentManager fm, String dynamicType) {
        super(fm);
        dynamicTypes = new String[]{dynamicType, "ATTENTION", "NEARBY"};
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it holds no fragment for that position yet, so
        // each page is built once per manager.
        return new HomePageFragment(dynamicTypes[position]);
    }

    @Override
    public int getCount() {
        return dynamicTypes.length;
    }
}
