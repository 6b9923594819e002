/*
 * Binds each GroupChatBean record to one row of the given layout. Each row gets a selection
 * checkbox shown or hidden by the constructor flag, the record's tname as its title, and an avatar
 * loaded from the head URL through a Glide extension.
 */
package com.lormelix.language.ui.addressBook.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import cn.elbelor.extension.GlideExtensionKt;

import com.lormelix.language.R;
import com.lormelix.language.ui.addressBook.entity.GroupChatBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GroupChatAdapter extends BaseQuickAdapter<GroupChatBean.RecordsBean, BaseViewHolder> {
    private boolean isShow;

    public GroupChatAdapter(int layoutResId, boolean isShow) {
        super(layoutResId);
        this.isShow = isShow;
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupChatBean.RecordsBean item) {

        CheckBox checkBox = helper.getView(R.id.cb_selector);
        // Only visibility depends on the flag; this adapter sets no checked state from the record.
        if(isShow){
            checkBox.setVisibility(View.VISIBLE);
        }else{
            checkBox.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_name,item.getTname());

        ImageView imageView = helper.getView(R.id.avatar);
        GlideExtensionKt.loadAvatar(imageView, item.getHeadUrl());
    }
}
