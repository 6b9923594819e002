/*
 * Supplies three StarFriendsFragment pages to a ViewPager, one for each position from 0 to 2. Each
 * fragment is created on first request and kept in a SparseArray keyed by position. Later getItem
 * calls for that position return the same instance.
 */
package com.lormelix.mine.adapter;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lormelix.mine.ui.privacy.StarFriendsFragment;

import org.jetbrains.annotations.NotNull;

public class ContactListAdapter extends FragmentStatePagerAdapter {
    private final SparseArray<Fragment> pageFragmentSparseArray = new SparseArray<>();

    public ContactListAdapter(@NotNull FragmentManager fm, SparseArray<Fragment> data) {
        super(fm);
    }

    @NotNull
    @Override
    public Fragment getItem(int position) {
        // The cast holds because this private array only ever receives StarFriendsFragment
        // instances, put in just below.
        StarFriendsFragment fragment = (StarFriendsFragment) pageFragmentSparseArray.get(position);
        if (fragment == null) {
            fragment = StarFriendsFragment.getInstance(position);
            pageFragmentSparseArray.put(position, fragment);

        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 3;
    }
}
