/*
 * Serves fragments from a list the caller supplies: getItem returns the fragment at the given
 * position and getCount returns the list's size, so the pager shows exactly that list.
 */
package com.lormelix.language.ui.addressBook.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The pages of the address book's (and the contact selector's) tabs, one fragment each.
 */
public class AddressBookTabAdapter extends FragmentPagerAdapter {

    /**
     * Kept by reference, not copied, so any later change the caller makes to the list reaches the
     * pager.
     */
    private final List<Fragment> mFragments;

    public AddressBookTabAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
