/*
 * Draws a text-only article row from the common author fields plus the content, with row taps
 * handled by the shared provider, which opens the common detail screen with TEXT as position.
 */
package com.lormelix.sky.adapter.articledetail;

import com.lormelix.basic.bean.ArtcleDetailBean;
import com.lormelix.sky.R;

public class DetailTextItemProvider extends DetailCommonItemProvider<ArtcleDetailBean, DetailViewHolder> {

    @Override
    public int layout() {
        return R.layout.sky_item_home_text;
    }

    @Override
    public int viewType() {
        return DetailPageRecylerAdapter.TEXT;
    }

    @Override
    public void convert(DetailViewHolder helper, ArtcleDetailBean articleBean, int position) {
        helper.loadCommonData(articleBean);
        helper.setText(R.id.tv_content, articleBean.getContent());
    }
}
