/*
 * Binds rows for elements equal to 0 and sets only the message to one fixed string; no avatar is
 * set here.
 */
package com.lormelix.match.adapter.match_chat;

import com.lormelix.basic.ui.BaseViewHolder;
import com.lormelix.match.R;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class SelfItemProvider extends BaseItemProvider<Integer, BaseViewHolder> {

    @Override
    public int layout() {
        return R.layout.home_layout_rv_match_other_item_text;
    }

    @Override
    public void convert(BaseViewHolder helper, Integer data, int position) {

        helper.setText(R.id.tv_rv_item_message, "顶部：在水平拉伸的时候，保持其他位置不动，只在这个点的区域做无限的延伸左边：在竖直拉伸的时候，保持其他位置不动，只在这个点的区域做无限的延伸底部：在水平拉伸的时候，指定图片里的内容显示的区域右边：在竖直拉伸的时候，指定图片里的内容显示的区域");
    }

    @Override
    public int viewType() {
        // Pairs with the 0 branch of MatchAdapter.getViewType.
        return MatchAdapter.TYPE_SELF_TEXT;
    }
}
