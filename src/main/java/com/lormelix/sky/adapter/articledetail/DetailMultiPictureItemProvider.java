/*
 * Renders the multi-picture row of the article detail list under
 * DetailPageRecylerAdapter.MULTI_PICTURE. convert fills the common card through the holder, then
 * sets up the nested rv_images grid. The grid shares the pool given at construction, gets a new
 * three-column GridLayoutManager, and gets a MultiPictureAdapter over imgUrls split on commas.
 */
package com.lormelix.sky.adapter.articledetail;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelix.basic.bean.ArtcleDetailBean;
import com.lormelix.sky.R;
import com.lormelix.sky.adapter.home.MultiPictureAdapter;

import java.util.Arrays;

/**
 * Detail row of an article with several pictures: the common card and a three-column grid.
 */
public class DetailMultiPictureItemProvider extends DetailCommonItemProvider<ArtcleDetailBean, DetailViewHolder> {
    /**
     * Shared between rows so that the nested grids reuse picture cells rather than each inflating
     * its own.
     */
    private final RecyclerView.RecycledViewPool pool;

    public DetailMultiPictureItemProvider(RecyclerView.RecycledViewPool pool) {
        this.pool = pool;
    }

    @Override
    public int layout() {
        return R.layout.sky_item_home_multi_picture;
    }

    @Override
    public int viewType() {
        return DetailPageRecylerAdapter.MULTI_PICTURE;
    }

    @Override
    public void convert(DetailViewHolder helper, ArtcleDetailBean articleBean, int position) {
        helper.loadCommonData(articleBean);
        RecyclerView images = helper.findViewById(R.id.rv_images);
        images.setRecycledViewPool(pool);
        images.setLayoutManager(new GridLayoutManager(images.getContext(), 3));
        // imgUrls must be non-null because split is called on it directly. split drops trailing
        // empty strings, so "a.jpg,b.jpg," gives two cells.
        images.setAdapter(new MultiPictureAdapter(Arrays.asList(articleBean.getImgUrls().split(","))));
    }
}
