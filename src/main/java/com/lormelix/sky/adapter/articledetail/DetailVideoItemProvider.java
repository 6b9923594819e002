/*
 * Draws a video article row as a still picture with text; because it reports the VIDEO type, a row
 * tap in the shared provider opens the video detail screen instead of the common one.
 */
package com.lormelix.sky.adapter.articledetail;

import android.widget.ImageView;

import cn.elbelor.extension.GlideExtensionKt;

import com.lormelix.basic.bean.ArtcleDetailBean;
import com.lormelix.sky.R;

public class DetailVideoItemProvider extends DetailCommonItemProvider<ArtcleDetailBean, DetailViewHolder> {

    @Override
    public int layout() {
        return R.layout.sky_item_home_video;
    }

    @Override
    public int viewType() {
        return DetailPageRecylerAdapter.VIDEO;
    }

    @Override
    public void convert(DetailViewHolder helper, ArtcleDetailBean articleBean, int position) {
        helper.loadCommonData(articleBean);

        ImageView iv = helper.findViewById(R.id.iv_content);
        // The cover picture is loaded from the article's image URL field.
        GlideExtensionKt.load(iv, articleBean.getImgUrls());
        helper.setText(R.id.tv_content, articleBean.getContent());
    }
}
