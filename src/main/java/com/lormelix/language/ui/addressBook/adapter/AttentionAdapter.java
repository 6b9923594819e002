/*
 * Binds each AttentionBean record to one row of the given layout. Each row gets an optional
 * selection checkbox, the record's name, and an avatar loaded from the head URL through a Glide
 * extension.
 */
package com.lormelix.language.ui.addressBook.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import cn.elbelor.extension.GlideExtensionKt;

import com.lormelix.language.R;
import com.lormelix.language.ui.addressBook.entity.AttentionBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AttentionAdapter extends BaseQuickAdapter<AttentionBean.RecordsBean, BaseViewHolder> {


    /**
     * Set once in the constructor. True shows the checkbox on every row; false hides it with GONE
     * so it takes no space.
     */
    private boolean isShow;

    public AttentionAdapter(int layoutResId, boolean isShow) {
        super(layoutResId);
        this.isShow = isShow;
    }

    @Override
    protected void convert(BaseViewHolder helper, AttentionBean.RecordsBean item) {

        CheckBox checkBox = helper.getView(R.id.cb_selector);
        if(isShow){
            checkBox.setVisibility(View.VISIBLE);
            // When shown, the tick is read from the record on each bind, so a recycled row takes
            // the state of its new record.
            checkBox.setChecked(item.isSelector());
        }else{
            checkBox.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_name,item.getName());

        ImageView imageView = helper.getView(R.id.avatar);
        GlideExtensionKt.loadAvatar(imageView, item.getHeadUrl());
    }
}
