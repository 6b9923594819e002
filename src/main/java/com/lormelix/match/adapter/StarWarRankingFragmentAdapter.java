/*
 * Supplies the four pages of the star-war ranking pager, creating each StarWarRankingFragment
 * lazily and caching it by position so repeated getItem calls return the same instance.
 */
package com.lormelix.match.adapter;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lormelix.match.ui.starWar.StarWarRankingFragment;

public class StarWarRankingFragmentAdapter extends FragmentPagerAdapter {

    private SparseArray<StarWarRankingFragment> fragmentSparseArray = new SparseArray<>();


    public StarWarRankingFragmentAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        StarWarRankingFragment fragment = fragmentSparseArray.get(position);
        if (fragment == null) {
            // Pages are 0-based but the fragment receives position + 1, so page 0 calls create(1)
            // and page 3 calls create(4).
            fragment = StarWarRankingFragment.create(position + 1);
            fragmentSparseArray.append(position, fragment);
        }
        return fragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The base PagerAdapter returns null here, so pages get no title from this adapter.
        return super.getPageTitle(position);
    }

    @Override
    public int getCount() {
        return 4;
    }
}
