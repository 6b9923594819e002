/*
 * Binds the header row that StartWarAdapter builds by folding the first rows of its data. It reads
 * the bean's item list rather than its single item and writes each entry into one of three fixed
 * slots with avatar, name and value. Unlike the ordinary rows, values here are shown without a
 * category label.
 */
package com.lormelix.match.adapter.starWar;

import android.widget.ImageView;
import android.widget.TextView;

import cn.elbelor.extension.GlideExtensionKt;

import com.lormelix.basic.ui.BaseItemProvider;
import com.lormelix.basic.ui.BaseViewHolder;
import com.lormelix.match.R;
import com.lormelix.match.pojo.StarWarBean;
import com.lormelix.match.pojo.UserRankingBean;

import java.util.List;

public class ComplexItemProvider extends BaseItemProvider<StarWarBean, BaseViewHolder> {

    @Override
    public int layout() {
        return R.layout.match_item_complex_star_war;
    }

    @Override
    public void convert(BaseViewHolder helper, StarWarBean datas, int position) {
        // When built by StartWarAdapter.addData this list holds one to three entries; for example,
        // a first batch of two rows gives two entries, which fill only the first and second slots.
        List<UserRankingBean> data = datas.getItemList();
        // Index 0 fills the first slot, index 1 the second and index 2 the third; later entries
        // are not shown. With fewer than three entries the unfilled slots keep whatever they
        // showed before.
        for (int ii = 0; ii < data.size(); ii++) {
            UserRankingBean bean = data.get(ii);
            if (ii == 0) {
                // Each slot repeats the same steps with its own view ids: load the avatar, set the
                // name, then set the value as text.
                ImageView ivAvatar = helper.itemView.findViewById(R.id.iv_first_avatar);
                GlideExtensionKt.load(ivAvatar, bean.getHeadUrl());
                ((TextView) helper.itemView.findViewById(R.id.tv_first_name)).setText(bean.getName());
                ((TextView) helper.itemView.findViewById(R.id.tv_first_value)).setText(String.valueOf(bean.getValue()));
            } else if (ii == 1) {
                ImageView ivAvatar = helper.itemView.findViewById(R.id.iv_second_avatar);
                GlideExtensionKt.load(ivAvatar, bean.getHeadUrl());
                ((TextView) helper.itemView.findViewById(R.id.tv_second_name)).setText(bean.getName());
                ((TextView) helper.itemView.findViewById(R.id.tv_second_value)).setText(String.valueOf(bean.getValue()));
            } else if (ii == 2) {
                ImageView ivAvatar = helper.itemView.findViewById(R.id.iv_third_avatar);
                GlideExtensionKt.load(ivAvatar, bean.getHeadUrl());
                ((TextView) helper.itemView.findViewById(R.id.tv_third_name)).setText(bean.getName());
                ((TextView) helper.itemView.findViewById(R.id.tv_third_value)).setText(String.valueOf(bean.getValue()));
            }
        }
    }

    @Override
    public int viewType() {
        // Must equal the type that StartWarAdapter.getViewType returns for index 0.
        return StartWarAdapter.COMPLEX_ITEM;
    }
}
