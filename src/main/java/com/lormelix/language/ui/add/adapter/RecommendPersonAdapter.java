/*
 * Binds each recommended user into a list row with a name, a label that joins sex and age, an
 * optional title badge and a head image loaded through the Glide extension.
 */
package com.lormelix.language.ui.add.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elbelor.extension.GlideExtensionKt;

import com.lormelix.language.R;
import com.lormelix.language.ui.add.entity.RecommendBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 添加好友-推荐-人列表
 */

public class RecommendPersonAdapter extends BaseQuickAdapter<RecommendBean.UserDataBean, BaseViewHolder> {


    public RecommendPersonAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendBean.UserDataBean bean) {
        helper.setText(R.id.tv_name, bean.getName());
        // Sex codes -1, 0 and 1 select the unknown, male and female labels, each followed by the
        // age. For example, sex 0 with age 25 gives "男 25". Any other code leaves tv_sex_age
        // unchanged.
        if (bean.getSex() == -1) {
            //未知
            helper.setText(R.id.tv_sex_age, "未知 " + bean.getAge());
        } else if (bean.getSex() == 0) {
            helper.setText(R.id.tv_sex_age, "男 " + bean.getAge());
        } else if (bean.getSex() == 1) {
            helper.setText(R.id.tv_sex_age, "女" + bean.getAge());
        }
        TextView tvStar = (TextView) helper.getView(R.id.tv_star);
        // Level 0 uses INVISIBLE, so the hidden badge still takes up its space. Levels 1 and 2
        // show one of two titles, and other levels leave the view as it was.
        if (bean.getLevel() == 0) {
            tvStar.setVisibility(View.INVISIBLE);
            tvStar.setText("");
        } else if (bean.getLevel() == 1) {
            tvStar.setVisibility(View.VISIBLE);
            tvStar.setText("星座骑士");
        } else if (bean.getLevel() == 2) {
            tvStar.setVisibility(View.VISIBLE);
            tvStar.setText("星座女神");
        }
        GlideExtensionKt.load(((ImageView)helper.getView(R.id.avatar)), bean.getHeadUrl());
    }
}
