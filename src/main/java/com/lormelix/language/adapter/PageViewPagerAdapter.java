/*
 * Shows a fixed list of ready-built Views as ViewPager pages, using each View itself as the page
 * key. A null list becomes an empty one, giving zero pages.
 */
package com.lormelix.language.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PageViewPagerAdapter extends PagerAdapter {

    private List<View> mViewList;
    private boolean isCanLoop;

    public PageViewPagerAdapter(List<View> viewList, boolean isCanLoop){
        this.mViewList = viewList;
        this.isCanLoop = isCanLoop;
        if (viewList == null){
            mViewList = new ArrayList<>();
        }
    }

    public PageViewPagerAdapter(List<View> viewList){
        this.mViewList = viewList;
        if (viewList == null){
            mViewList = new ArrayList<>();
        }
    }

    @Override
    public int getCount() {
        if(mViewList.isEmpty()){
            return 0;
        }

        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the page View itself, so identity is the whole match test.
        return view == o;
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The modulo keeps the index inside the list for any position the pager asks for.
        View itemView = mViewList.get(position % mViewList.size());
        // A View can have only one parent, so it is detached from this container before being
        // added again.
        if (container.equals(itemView.getParent())){
            container.removeView(itemView);
        }
        container.addView(itemView);
        return itemView;
    }
}
