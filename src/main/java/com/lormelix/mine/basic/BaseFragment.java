/*
 * Runs a fragment lifecycle for subclasses. onCreateView inflates the layout id given by setLayout
 * and binds the ButterKnife fields to it, onViewCreated then calls initDatas, and onDestroyView
 * unbinds. Bound fields can therefore be used only between view creation and onDestroyView.
 */
package com.lormelix.mine.basic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A fragment showing the layout of setLayout(), bound by ButterKnife, that loads its data in initDatas().
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;

    /**
     * Must return a layout resource id; it is read once, when each view is created.
     */
    protected abstract int setLayout();

    protected void initDatas() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(setLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // By the time initDatas runs, the bound fields are already set, because binding happens in
        // onCreateView.
        initDatas();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is assigned only in onCreateView, so this assumes that method ran for the
        // current view.
        unbinder.unbind();
    }
}
