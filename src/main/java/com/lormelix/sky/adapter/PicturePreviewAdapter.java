/*
 * Shows a list of picture paths in a ViewPager. Each page is an ImageView that instantiateItem
 * creates, fills through Glide and adds to the container, and destroyItem removes it. The
 * ImageView is also the page's key object, which isViewFromObject compares by identity.
 */
package com.lormelix.sky.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * One full-screen picture per page, loaded with Glide.
 */
public class PicturePreviewAdapter extends PagerAdapter {
    private final List<String> paths;

    public PicturePreviewAdapter(List<String> paths) {
        // The list is kept by reference, so a change to it must be followed by
        // notifyDataSetChanged before the pager sees it.
        this.paths = paths;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Glide loads asynchronously, so the view is added to the container before the picture
        // arrives.
        Glide.with(container.getContext()).load(paths.get(position)).into(imageView);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
