/*
 * Inflates the social layout, then shows its rv list as a two-column grid of four plates whose
 * texts, "plate 0" to "plate 3", go to SocialAdapter.
 */
package com.lormelix.match.ui.socialBlock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelix.basic.ui.BaseFragment;
import com.lormelix.match.R;
import com.lormelix.match.adapter.SocialAdapter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * The social tab: the four social plates, each on its own background.
 */
public class SocialFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.match_fragment_social, container, false);
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // getView() returns null until onCreateView has returned the inflated layout, so this
        // relies on initViews running after that.
        RecyclerView rv = getView().findViewById(R.id.rv);
        // Two columns for four plates gives two rows of two.
        rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        List<String> plates = new ArrayList<>();
        // The count of four fixes how many plates are shown; SocialAdapter receives only these
        // generated texts.
        for (int i = 0; i < 4; i++) {
            plates.add("plate " + i);
        }
        rv.setAdapter(new SocialAdapter(plates));
    }
}
