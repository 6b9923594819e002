/*
 * Binds each reply to sky_item_child_comment as a single text line.
 */
package com.lormelix.sky.adapter.comment;

import com.lormelix.basic.bean.ArticleCommentBean;
import com.lormelix.basic.ui.BaseRvAdpter;
import com.lormelix.basic.ui.BaseViewHolder;
import com.lormelix.sky.R;

import java.util.List;

/**
 * The replies under a comment, one "name：text" line each.
 */
public class ChildCommentAdapter extends BaseRvAdpter<ArticleCommentBean.ChildrenBean, BaseViewHolder> {

    public ChildCommentAdapter(List<ArticleCommentBean.ChildrenBean> data) {
        super(R.layout.sky_item_child_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleCommentBean.ChildrenBean child) {
        // The name and content are joined by a full-width colon. String concatenation shows a null
        // part as the text null.
        helper.setText(R.id.tv_child_comment, child.getNickName() + "：" + child.getContent());
    }
}
