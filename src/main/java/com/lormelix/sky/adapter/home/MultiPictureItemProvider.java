/*
 * Renders the multi-picture row of the home feed under HomePageRecylerAdapter.MULTI_PICTURE.
 * convert loads the common card, then sets up the nested rv_images with the shared pool, a
 * three-column grid, and a MultiPictureAdapter over imgUrls split on commas. Three URLs, for
 * example, fill one grid row.
 */
package com.lormelix.sky.adapter.home;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelix.sky.R;
import com.lormelix.sky.pojo.ArticleBean;

import java.util.Arrays;

/**
 * Feed row of an article with several pictures: the common card and a three-column grid.
 */
public class MultiPictureItemProvider extends CommonItemProvider<ArticleBean.SkyArticleBean, ViewHolder> {
    private final RecyclerView.RecycledViewPool pool;

    public MultiPictureItemProvider(RecyclerView.RecycledViewPool pool) {
        this.pool = pool;
    }

    @Override
    public int layout() {
        return R.layout.sky_item_home_multi_picture;
    }

    @Override
    public void convert(ViewHolder helper, ArticleBean.SkyArticleBean data, int position) {
        helper.loadCommonData(data);
        RecyclerView images = helper.findViewById(R.id.rv_images);
        images.setRecycledViewPool(pool);
        images.setLayoutManager(new GridLayoutManager(images.getContext(), 3));
        // The layout manager and adapter are replaced on every bind, so a recycled row shows only
        // this article's pictures. imgUrls must be non-null here.
        images.setAdapter(new MultiPictureAdapter(Arrays.asList(data.getImgUrls().split(","))));
    }

    @Override
    public int viewType() {
        return HomePageRecylerAdapter.MULTI_PICTURE;
    }
}
