package com.lormelix.sky.adapter.home;

import android.widget.ImageView;

import cn.elbelor.extension.GlideExtensionKt;

import com.lormelix.sky.R;
import com.lormelix.sky.pojo.ArticleBean;

public class VideoItemProvider extends CommonItemProvider<ArticleBean.SkyArticleBean, ViewHolder> {
    @Override
    public int layout() {
        return R.layout.sky_item_home_video;
    }

    @Override
    public void convert(ViewHolder helper, ArticleBean.SkyArticleBean data, int position) {
        helper.loadCommonData(data);
        // The cover sits in iv_content, so this layout must declare it as an ImageView or reading it
        // as one fails.
        ImageView ivCover = helper.findViewById(R.id.iv_content);
        GlideExtensionKt.load(ivCover, data.getImgUrls());
        helper.setText(R.id.tv_content, data.getContent());
    }

    @Override
    public int viewType() {
        return HomePageRecylerAdapter.VIDEO;
    }
}
