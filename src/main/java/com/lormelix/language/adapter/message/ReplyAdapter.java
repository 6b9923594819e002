/*
 * Reply list adapter: each CommentItem fills the name and content, while the time and avatar come
 * from fixed text and a placeholder resource.
 */
package com.lormelix.language.adapter.message;

import com.lormelix.language.R;
import com.lormelix.language.entity.CommentItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ReplyAdapter extends BaseQuickAdapter<CommentItem, BaseViewHolder> {

    public ReplyAdapter(int layoutResId){
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentItem item) {

        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_content, item.getContent());
        holder.setText(R.id.tv_time, "5分钟");
        // No avatar is loaded from the item, so all rows share R.mipmap.placeholder.
        holder.setImageResource(R.id.iv_avatar, R.mipmap.placeholder);
    }
}
