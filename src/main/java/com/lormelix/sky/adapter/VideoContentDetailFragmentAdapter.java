/*
 * Creates a VideoContentDetailFragment for the article at each position and passes the article's
 * imgUrls as the video address. FragmentStatePagerAdapter keeps only the saved state of pages away
 * from the current one and rebuilds them on return.
 */
package com.lormelix.sky.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lormelix.basic.bean.ArtcleDetailBean;
import com.lormelix.sky.ui.detail.page.VideoContentDetailFragment;

import java.util.ArrayList;

/**
 * One video page per article of the list; only the shown page is resumed, so only it plays.
 */
public class VideoContentDetailFragmentAdapter extends FragmentStatePagerAdapter {
    private final ArrayList<ArtcleDetailBean> articles;

    public VideoContentDetailFragmentAdapter(FragmentManager fm, ArrayList<ArtcleDetailBean> articles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.articles = articles;
    }

    @Override
    public Fragment getItem(int position) {
        // Pages are created on demand by position. The list is held by reference, so getCount
        // reflects its current size.
        return VideoContentDetailFragment.newInstance(articles.get(position).getImgUrls());
    }

    @Override
    public int getCount() {
        return articles.size();
    }
}
