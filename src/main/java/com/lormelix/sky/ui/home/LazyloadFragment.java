/*
 * Loads a pager page's data only once the page both has its views and is visible. initViews and
 * setUserVisibleHint each call tryLazyLoad, so whichever of the two comes last triggers lazyLoad.
 * onDestroyView resets both flags, so a page whose view is rebuilt loads again when next shown.
 */
package com.lormelix.sky.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormelix.basic.mvp.BaseMvpFragment;
import com.lormelix.basic.mvp.IPresenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A pager page that inflates setContentView(), calls init() once its views are bound, and
 * lazyLoad() once per view, when the page is first shown to the user.
 */
public abstract class LazyloadFragment<P extends IPresenter> extends BaseMvpFragment<P> {
    private boolean viewCreated;
    private boolean loaded;

    protected abstract int setContentView();

    protected abstract void init();

    protected abstract void lazyLoad();

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class is still called at this stage, but its return value is dropped in favour
        // of the layout from setContentView().
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(setContentView(), container, false);
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // init runs before viewCreated is set, so lazyLoad can never run ahead of it.
        init();
        viewCreated = true;
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The hint can arrive before the view exists. In that case tryLazyLoad does nothing, and
        // the later initViews performs the load.
        super.setUserVisibleHint(isVisibleToUser);
        tryLazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        loaded = false;
    }

    private void tryLazyLoad() {
        if (viewCreated && !loaded && getUserVisibleHint()) {
            // loaded is set before lazyLoad is called, so a hint arriving during the load cannot
            // start a second one.
            loaded = true;
            lazyLoad();
        }
    }
}
