/*
 * Renders a four-column table of records. The first data item is used as a header row with fixed
 * labels at 14sp, and the other items show id, masked phone, remark and creation time at 12sp.
 * Because holders are recycled, both branches reset the text size as well as the text.
 */
package com.lormelix.match.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lormelix.basic.ui.BaseRvAdpter;
import com.lormelix.basic.ui.BaseViewHolder;
import com.lormelix.match.R;
import com.lormelix.match.R2;
import com.lormelix.match.pojo.StarMotionIndex;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class PerpetualMotionAdapter extends BaseRvAdpter<StarMotionIndex.DataBean.ListBean, PerpetualMotionAdapter.ViewHolder> {

    public PerpetualMotionAdapter(@Nullable List<StarMotionIndex.DataBean.ListBean> dataBeans) {
        super(R.layout.match_item_perpetual_motion, dataBeans);
    }

    @Override
    protected void convert(ViewHolder helper, StarMotionIndex.DataBean.ListBean listBean) {
        // The position comes from indexOf, so an item is a header only when its first equal match
        // sits at index 0. The element at index 0 is shown only as the header labels, never with
        // its own fields.
        int position = getData().indexOf(listBean);
        if (position == 0) {
            // Sizes are set in both branches because a recycled holder keeps the size of whatever
            // row it showed before.
            helper.tvId.setTextSize(14);
            helper.tvMobile.setTextSize(14);
            helper.tvDesc.setTextSize(14);
            helper.tvTime.setTextSize(14);
            helper.tvId.setText("居民ID");
            helper.tvMobile.setText("手机号");
            helper.tvDesc.setText("描述");
            helper.tvTime.setText("时间");
        } else {
            helper.tvId.setTextSize(12);
            helper.tvMobile.setTextSize(12);
            helper.tvDesc.setTextSize(12);
            helper.tvTime.setTextSize(12);
            // Appending "" produces a String, so setText never treats the id as a resource id.
            helper.tvId.setText(listBean.getId() + "");
            helper.tvMobile.setText(encryptString(listBean.getPhone()));
            helper.tvDesc.setText(listBean.getRemark());
            helper.tvTime.setText(listBean.getCreatetime());
        }
    }

    /**
     * 加密手机
     */
    private String encryptString(String mac) {
        // A value that is blank, or shorter than seven characters after trimming, gives the fixed
        // mask of 11 asterisks.
        if (mac == null || mac.trim().isEmpty() || mac.trim().length() < 7) {
            return "***********";
        }
        // Keeps the first three and last three characters with five asterisks between them, one
        // more than BlockAdapter's mask. Example: 12345678901 becomes 123*****901.
        String start = mac.substring(0, 3);
        String end = mac.substring(mac.length() - 3);
        return start + "*****" + end;
    }

    static class ViewHolder extends BaseViewHolder {

        @BindView(R2.id.tv_id)
        TextView tvId;
        @BindView(R2.id.tv_mobile)
        TextView tvMobile;
        @BindView(R2.id.tv_desc)
        TextView tvDesc;
        @BindView(R2.id.tv_time)
        TextView tvTime;


        public ViewHolder(View itemView) {
            super(itemView);

        }
    }
}
