/*
 * Binds each same-city group recommendation into a list row: for every row shown, convert writes
 * the name and intro into their text views and loads the icon URL into the avatar through the
 * Glide extension.
 */
package com.lormelix.language.ui.add.adapter;

import android.widget.ImageView;

import cn.elbelor.extension.GlideExtensionKt;

import com.lormelix.language.R;
import com.lormelix.language.ui.add.entity.RecommendBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 添加好友-推荐-同城列表
 */

public class RecommendNearbyAdapter extends BaseQuickAdapter<RecommendBean.NearbyGroupsBean, BaseViewHolder> {


    public RecommendNearbyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendBean.NearbyGroupsBean bean) {
        helper.setText(R.id.tv_name, bean.getTname());
        helper.setText(R.id.tv_intro, bean.getIntro());
        // The view under R.id.avatar must be an ImageView in the item layout, because the result
        // of getView is cast before the image loads.
        GlideExtensionKt.load(((ImageView)helper.getView(R.id.avatar)), bean.getIcon());
    }
}
