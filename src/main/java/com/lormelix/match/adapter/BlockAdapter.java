/*
 * Shows chain blocks as a two-sided timeline. Even rows fill the left panel and odd rows fill the
 * right, while the other panel stays hidden but keeps its space. Each row shows the block number
 * and the matching user's phone with its middle masked.
 */
package com.lormelix.match.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lormelix.basic.ui.BaseRvAdpter;
import com.lormelix.basic.ui.BaseViewHolder;
import com.lormelix.match.R;
import com.lormelix.match.R2;
import com.lormelix.match.pojo.ChainBlockBean;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class BlockAdapter extends BaseRvAdpter<ChainBlockBean.ListBean, BlockAdapter.BlockViewHolder> {

    public BlockAdapter(@Nullable List<ChainBlockBean.ListBean> data) {
        super(R.layout.match_item_block, data);
    }

    @Override
    protected void convert(BlockViewHolder helper, ChainBlockBean.ListBean listBean) {
        // The position comes from indexOf on the data list, which returns the first item equal to
        // listBean, not from the holder. Items that compare equal therefore share that first index
        // and land on the same side.
        int positon = getData().indexOf(listBean);
        // Example: indexes 0, 2 and 4 go left, and 1 and 3 go right.
        if (positon % 2 == 0) {
            helper.llLeft.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the hidden panel's width, so both sides stay
            // aligned from row to row.
            helper.llRight.setVisibility(View.INVISIBLE);
            helper.tvLeftTitle.setText("区块" + listBean.getBlockNumber());
            helper.tvLeftDesc.setText("由" + encryptedPhoneNumbere(listBean.getMobile()) +"匹配");
        } else {
            helper.llLeft.setVisibility(View.INVISIBLE);
            helper.llRight.setVisibility(View.VISIBLE);
            helper.tvRightTitle.setText("区块" + listBean.getBlockNumber());
            helper.tvRightDesc.setText("由" + encryptedPhoneNumbere(listBean.getMobile()) + "匹配");
        }
    }

    /**
     * 加密手机号
     */
    private String encryptedPhoneNumbere(String mobile) {
        // A null or empty number gives a fixed mask of 11 asterisks.
        if (mobile == null || mobile.length() == 0) {
            return "***********";
        }
        // Keeps the first three and last three characters with exactly four asterisks between
        // them, whatever the length. Example: 12345678901 becomes 123****901.
        String start = mobile.substring(0, 3);
        String end = mobile.substring(mobile.length() - 3);
        return start + "****" + end;
    }

    class BlockViewHolder extends BaseViewHolder {

        @BindView(R2.id.tv_left_title)
        TextView tvLeftTitle;
        @BindView(R2.id.tv_left_time)
        TextView tvLeftTime;
        @BindView(R2.id.tv_left_desc)
        TextView tvLeftDesc;
        @BindView(R2.id.ll_left)
        LinearLayout llLeft;
        @BindView(R2.id.iv_mark)
        ImageView ivMark;
        @BindView(R2.id.tv_right_title)
        TextView tvRightTitle;
        @BindView(R2.id.tv_right_time)
        TextView tvRightTime;
        @BindView(R2.id.tv_right_desc)
        TextView tvRightDesc;
        @BindView(R2.id.ll_right)
        LinearLayout llRight;

        public BlockViewHolder(View itemView) {
            super(itemView);

        }
    }
}
