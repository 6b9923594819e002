/*
 * Binds each group search record into a list row: convert writes the group name and intro into
 * their text views and loads the head URL into the avatar through the Glide extension.
 */
package com.lormelix.language.ui.add.adapter;

import android.widget.ImageView;

import cn.elbelor.extension.GlideExtensionKt;

import com.lormelix.language.R;
import com.lormelix.language.ui.add.entity.SearchGroupBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 添加好友-搜索-群列表
 */

public class SearchGroupAdapter extends BaseQuickAdapter<SearchGroupBean.RecordsBean, BaseViewHolder> {


    public SearchGroupAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchGroupBean.RecordsBean bean) {
        helper.setText(R.id.tv_name, bean.getTname());
        helper.setText(R.id.tv_intro, bean.getIntro());
        // The view under R.id.avatar must be an ImageView in the item layout, because the result
        // of getView is cast before the image loads.
        GlideExtensionKt.load(((ImageView)helper.getView(R.id.avatar)), bean.getHeadUrl());
    }
}
