/*
 * Serves ViewPager pages directly from a SparseArray of fragments that the caller supplies, one
 * page per stored entry.
 */
package com.lormelix.mine.adapter;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import org.jetbrains.annotations.NotNull;

public class TimelineAdapter extends FragmentStatePagerAdapter {

    private final SparseArray<Fragment> pageFragmentSparseArray;

    public TimelineAdapter(@NotNull FragmentManager fm, SparseArray<Fragment> data) {
        super(fm);
        pageFragmentSparseArray = data;
    }

    @NotNull
    @Override
    public Fragment getItem(int position) {
        // get looks up by key while getCount counts entries, so the keys must be 0 to size-1. For
        // example, with entries keyed 0, 1 and 2, position 1 returns the fragment stored under key
        // 1.
        return pageFragmentSparseArray.get(position);
    }

    @Override
    public int getCount() {
        return pageFragmentSparseArray.size();
    }
}
