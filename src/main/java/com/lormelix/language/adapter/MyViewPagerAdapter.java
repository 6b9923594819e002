package com.lormelix.language.adapter;

import android.view.View;

import java.util.List;

/**
 * The pages of the chat's gift panel: the views as PageViewPagerAdapter shows them.
 */
public class MyViewPagerAdapter extends PageViewPagerAdapter {

    public MyViewPagerAdapter(List<View> viewList) {
        super(viewList);
    }
}
