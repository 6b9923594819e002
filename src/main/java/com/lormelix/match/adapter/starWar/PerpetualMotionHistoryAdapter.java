/*
 * Lists history entries through a single-layout adapter. convert writes each entry's remark, a
 * signed value and its creation time into the three views that ButterKnife binds on the holder.
 * The sign comes from the remark text, not from the value.
 */
package com.lormelix.match.adapter.starWar;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lormelix.basic.ui.BaseRvAdpter;
import com.lormelix.basic.ui.BaseViewHolder;
import com.lormelix.match.R;
import com.lormelix.match.R2;
import com.lormelix.match.pojo.StarMotionHistory;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class PerpetualMotionHistoryAdapter extends BaseRvAdpter<StarMotionHistory.Datashow.ListBean, PerpetualMotionHistoryAdapter.ViewHolder> {

    public PerpetualMotionHistoryAdapter(@Nullable List<StarMotionHistory.Datashow.ListBean> data) {
        super(R.layout.match_item_perpetual_motion_record, data);
    }


    @Override
    protected void convert(ViewHolder helper, StarMotionHistory.Datashow.ListBean item) {

        helper.tvDesc.setText(item.getRemark());
        // Only a remark exactly equal to this fixed string gets a plus sign, and every other
        // remark gets a minus; for example, value 20 shows as +20 or -20.
        if (item.getRemark().equals("新用户注册")) {
            helper.tv_desc_count.setText("+" + item.getValue());
        } else {
            helper.tv_desc_count.setText("-" + item.getValue());
        }
        helper.tv_desc_time.setText(item.getCreatetime());
    }

    /**
     * The fields are package-private so the binding class in the same package can assign them; the
     * annotations use R2 ids while that class uses R.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R2.id.tv_desc_count)
        TextView tv_desc_count;
        @BindView(R2.id.tv_desc_time)
        TextView tv_desc_time;
        @BindView(R2.id.tv_descd)
        TextView tvDesc;

        public ViewHolder(View view) {
            super(view);
        }
    }


    private String encryptString(String str) {
        if (str == null || str.trim().isEmpty() || str.trim().length() < 7) {
            return "***********";
        } else {
            String prefix = str.substring(0, 3);
            String suffix = str.substring(str.length() - 3);
            return prefix + "*****" + suffix;
        }
    }
}
