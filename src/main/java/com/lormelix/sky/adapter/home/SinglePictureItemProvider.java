/*
 * Binds single-picture home items. After the shared header fields, it sets the text, loads the
 * image from the item's image URL string and attaches a click listener that opens the picture
 * preview.
 */
package com.lormelix.sky.adapter.home;

import android.widget.ImageView;

import cn.elbelor.extension.GlideExtensionKt;

import com.lormelix.sky.R;
import com.lormelix.sky.pojo.ArticleBean;

public class SinglePictureItemProvider extends CommonItemProvider<ArticleBean.SkyArticleBean, ViewHolder> {

    @Override
    public int layout() {
        return R.layout.sky_item_home_single_picture;
    }

    @Override
    public void convert(ViewHolder helper, ArticleBean.SkyArticleBean data, int position) {
        helper.loadCommonData(data);
        helper.setText(R.id.tv_content, data.getContent());
        ImageView ivContent = helper.findViewById(R.id.iv_content);
        // The whole URL string is passed to the loader, while the preview click splits the same
        // string on commas.
        GlideExtensionKt.load(ivContent, data.getImgUrls());
        // A new listener on each bind replaces the one left from the row's previous item.
        ivContent.setOnClickListener(new PictureClickListener(this, data));
    }

    @Override
    public int viewType() {
        return HomePageRecylerAdapter.SINGLE_PICTURE;
    }
}
