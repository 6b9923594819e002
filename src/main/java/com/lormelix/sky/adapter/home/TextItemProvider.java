/*
 * Binds text-only home items, filling the shared header fields and then the content text.
 */
package com.lormelix.sky.adapter.home;

import com.lormelix.sky.R;
import com.lormelix.sky.pojo.ArticleBean;

public class TextItemProvider extends CommonItemProvider<ArticleBean.SkyArticleBean, ViewHolder> {

    @Override
    public int layout() {
        return R.layout.sky_item_home_text;
    }

    @Override
    public void convert(ViewHolder helper, ArticleBean.SkyArticleBean data, int position) {
        // loadCommonData already hides tv_content for blank text, and setting the text here leaves
        // that visibility unchanged.
        helper.loadCommonData(data);
        helper.setText(R.id.tv_content, data.getContent());
    }

    @Override
    public int viewType() {
        return HomePageRecylerAdapter.TEXT;
    }
}
