/*
 * Shows plain strings through BaseQuickAdapter. Each row is inflated from the layout id given to
 * the constructor, and its tv_message_type text is set to that row's string.
 */
package com.lormelix.language.ui.home.adapter;

import com.lormelix.language.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MessageTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MessageTypeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        // Any layout passed to the constructor must contain a tv_message_type view for this call
        // to find.
        baseViewHolder.setText(R.id.tv_message_type,s);
    }
}
