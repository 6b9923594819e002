/*
 * Shows search results for a person or group query. It reads the mode and the text from routed
 * extras, then puts the matching fragment into the content frame, passing the text on under the
 * same key. hideFragment removes earlier fragments in the same transaction before the new one goes
 * in.
 */
package com.lormelix.language.ui.add;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lormelix.basic.ui.BaseActivity;
import com.lormelix.language.R;
import com.lormelix.language.ui.add.fragment.SearchGroupFragment;
import com.lormelix.language.ui.add.fragment.SearchPersonFragment;

import org.jetbrains.annotations.Nullable;

/**
 * The find-person and find-group rows open this path with search_type and input_content extras.
 */
@Route(path = "/Language/SearchResultActivity")
public class SearchResultActivity extends BaseActivity {
    /**
     * type_one selects the person search and type_two the group search; the Autowired injector
     * fills both fields from the intent.
     */
    @Autowired(name = "search_type")
    String searchType;
    @Autowired(name = "input_content")
    String inputType;
    private FragmentManager manager;
    private SearchPersonFragment mPsersonFragment;
    private SearchGroupFragment mGroupFragment;
    private FragmentTransaction transaction;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.languaget_activity_search_resulte;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();
        // Any value other than the two known types adds no fragment and leaves the transaction
        // uncommitted.
        switch (searchType) {
            case "type_one":
                hideFragment(transaction);
                mPsersonFragment = new SearchPersonFragment();
                // The fragment gets the text under the same input_content key the activity
                // received it by.
                Bundle bundle = new Bundle();
                bundle.putString("input_content", inputType);
                mPsersonFragment.setArguments(bundle);
                // replace puts this fragment in place of whatever fl_content holds, in the same
                // commit as the removals done by hideFragment.
                transaction.replace(R.id.fl_content, mPsersonFragment);
                transaction.commit();
                break;
            case "type_two":
                hideFragment(transaction);
                mGroupFragment = new SearchGroupFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putString("input_content", inputType);
                mGroupFragment.setArguments(bundle1);
                transaction.replace(R.id.fl_content, mGroupFragment);
                transaction.commit();
                break;
        }
    }

    //移除已添加的Fragment
    private void hideFragment(FragmentTransaction transaction) {
        // Only fragments this activity has created are removed; the null checks skip the ones
        // never made.
        if (mPsersonFragment != null) {
            transaction.remove(mPsersonFragment);
        }
        if (mGroupFragment != null) {
            transaction.remove(mGroupFragment);
        }
    }
}
