/*
 * Binds rows of type TYPE_OTHER_TEXT: each such row gets the same avatar and the same fixed
 * message, whatever its value or position.
 */
package com.lormelix.match.adapter.match_chat;

import com.lormelix.basic.ui.BaseViewHolder;
import com.lormelix.match.R;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class OtherItemProvider extends BaseItemProvider<Integer, BaseViewHolder> {

    @Override
    public int layout() {
        return R.layout.home_layout_rv_match_slef_item_text;
    }

    @Override
    public void convert(BaseViewHolder helper, Integer data, int position) {
        helper.setImageResource(R.id.iv_rv_item_avatar, R.mipmap.home_img_star_miners);
        helper.setText(R.id.tv_rv_item_message, "在竖直拉伸的时候，指定图片里的内容显示的区域");
    }

    @Override
    public int viewType() {
        // Must equal what MatchAdapter.getViewType returns for nonzero elements.
        return MatchAdapter.TYPE_OTHER_TEXT;
    }
}
