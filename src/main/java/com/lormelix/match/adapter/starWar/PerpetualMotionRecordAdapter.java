/*
 * Shows registration records as a table. The element at index 0 of the data list is drawn as a
 * header with fixed column titles at size 14, and each later element is drawn at size 12 with its
 * id, masked phone, a fixed description and formatted time.
 */
package com.lormelix.match.adapter.starWar;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lormelix.basic.ui.BaseRvAdpter;
import com.lormelix.basic.ui.BaseViewHolder;
import com.lormelix.match.R;
import com.lormelix.match.R2;
import com.lormelix.match.pojo.MotionRecordBean;
import com.blankj.utilcode.util.TimeUtils;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class PerpetualMotionRecordAdapter extends BaseRvAdpter<MotionRecordBean.DataBean, PerpetualMotionRecordAdapter.ViewHolder> {

    public PerpetualMotionRecordAdapter(@Nullable List<MotionRecordBean.DataBean> data) {
        super(R.layout.match_item_perpetual_motion, data);
    }

    @Override
    protected void convert(ViewHolder helper, MotionRecordBean.DataBean item) {

        // The header element's own data is never shown. Both branches set the text size because a
        // recycled holder keeps the size of the row it last showed.
        if (getData().indexOf(item)==0){
            helper.tvId.setTextSize(14);
            helper.tvMobile.setTextSize(14);
            helper.tvDesc.setTextSize(14);
            helper.tvTime.setTextSize(14);
            helper.tvId.setText("居民ID");
            helper.tvMobile.setText("手机号");
            helper.tvDesc.setText("描述");
            helper.tvTime.setText("时间");
        }else {
            helper.tvId.setTextSize(12);
            helper.tvMobile.setTextSize(12);
            helper.tvDesc.setTextSize(12);
            helper.tvTime.setTextSize(12);
            // Appending an empty string turns the id into text, and the time is formatted from
            // epoch milliseconds with the library's default pattern.
            helper.tvId.setText(item.getId()+"");
            helper.tvMobile.setText(encryptString(item.getPhone()));
            helper.tvDesc.setText("新用户注册");
            helper.tvTime.setText(TimeUtils.millis2String(item.getCreatetime()));
        }
    }


    /**
     * Null, blank, or under 7 characters after trimming gives eleven asterisks. Otherwise the
     * first and last three characters are kept around five asterisks, so abcdefgh becomes
     * abc*****fgh. The substrings come from the untrimmed string.
     */
    private String encryptString(String str) {
        if (str == null || str.trim().isEmpty() || str.trim().length() < 7) {
            return "***********";
        } else {
            String prefix = str.substring(0, 3);
            String suffix = str.substring(str.length() - 3);
            return prefix + "*****" + suffix;
        }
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

        public ViewHolder(View view) {
            super(view);
        }
    }
}
