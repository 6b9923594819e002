/*
 * Binds an ordinary ranking row below the header. It takes the single UserRankingBean held by a
 * StarWarBean and fills the rank number, name, labelled value and avatar. The label depends on the
 * type given at construction, which StartWarAdapter passes through from its own constructor.
 */
package com.lormelix.match.adapter.starWar;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elbelor.extension.GlideExtensionKt;

import com.lormelix.basic.ui.BaseItemProvider;
import com.lormelix.basic.ui.BaseViewHolder;
import com.lormelix.match.R;
import com.lormelix.match.pojo.StarWarBean;
import com.lormelix.match.pojo.UserRankingBean;

public class CommonItemProvider extends BaseItemProvider<StarWarBean, BaseViewHolder> {

    /**
     * Ranking category: 1, 2 and 3 each pick their own label, and any other value falls to the
     * last label.
     */
    public int type;

    public CommonItemProvider(int type) {
        super();
        this.type = type;
    }

    @Override
    public int layout() {
        return R.layout.match_item_common_star_war;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, StarWarBean data, int position) {
        // Ordinary rows carry one bean in getItem. The rank shown on the next line is position
        // plus 3, so position 1 displays 4.
        UserRankingBean bean = data.getItem();
        ((TextView) helper.itemView.findViewById(R.id.tv_ranking_num)).setText(String.valueOf((position + 3)));
        ((TextView) helper.itemView.findViewById(R.id.tv_name)).setText(bean.getName());

        String keyWord = "";
        if (type == 1) {
            keyWord = "原力";
        } else if (type == 2) {
            keyWord = "财富值";
        } else if (type == 3) {
            keyWord = "魅力";
        } else {
            keyWord = "星石";
        }

        ((TextView) helper.itemView.findViewById(R.id.tv_value)).setText(keyWord + "：" + String.valueOf(bean.getValue()));
        // The avatar loads asynchronously through the Glide extension from the bean's head URL.
        ImageView ivAvatar = helper.itemView.findViewById(R.id.iv_avatar);
        GlideExtensionKt.load(ivAvatar, bean.getHeadUrl());
    }

    @Override
    public int viewType() {
        return StartWarAdapter.COMMON_ITEM;
    }
}
