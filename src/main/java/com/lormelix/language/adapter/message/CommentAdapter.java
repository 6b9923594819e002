/*
 * Binds each CommentItem into a row of the layout id passed in: name and content come from the
 * item, with a fixed time label and a placeholder avatar image.
 */
package com.lormelix.language.adapter.message;

import android.content.Context;

import com.lormelix.language.R;
import com.lormelix.language.entity.CommentItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CommentAdapter extends BaseQuickAdapter<CommentItem, BaseViewHolder> {

    private Context mContext;

    public CommentAdapter(int layoutResId, Context context){
        super(layoutResId);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentItem item) {

        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_content, item.getContent());
        // The time text is a constant, so every row shows the same time text whatever the item
        // holds.
        holder.setText(R.id.tv_time, "5分钟");
        holder.setImageResource(R.id.iv_avatar, R.mipmap.placeholder);
    }
}
