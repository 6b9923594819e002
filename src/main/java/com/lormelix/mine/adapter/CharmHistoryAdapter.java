/*
 * Lists gift records as charm-history rows in a RecyclerView. The constructor gives the base
 * adapter the charm item layout and the list. convert then fills each row's holder from one
 * GiftBean, writing its content and charm value into two text views that ButterKnife binds.
 */
package com.lormelix.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lormelix.basic.ui.BaseRvAdpter;
import com.lormelix.basic.ui.BaseViewHolder;
import com.lormelix.mine.R;
import com.lormelix.mine.R2;
import com.lormelix.mine.bean.GiftBean;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class CharmHistoryAdapter extends BaseRvAdpter<GiftBean, CharmHistoryAdapter.DismantlingHistoryViewHolder> {


    public CharmHistoryAdapter(@Nullable List<GiftBean> data) {
        super(R.layout.mine_layout_charm_item,data);
    }

    @Override
    protected void convert(DismantlingHistoryViewHolder holder, GiftBean history) {

        holder.tv_content.setText(history.getContent());
        // Appending an empty string turns the charm value into text for setText, so a value of 25
        // shows as "25".
        holder.tv_content_count.setText(history.getCharmValue() + "");

    }

    class DismantlingHistoryViewHolder extends BaseViewHolder {

        /**
         * The annotations use R2 ids; the generated binding looks up the same views by R.id.
         */
        @BindView(R2.id.tv_content)
        TextView tv_content;
        @BindView(R2.id.tv_content_count)
        TextView tv_content_count;


        public DismantlingHistoryViewHolder(View view) {
            super(view);
        }

    }


}
