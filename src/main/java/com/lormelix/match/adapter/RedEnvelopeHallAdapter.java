/*
 * Shows red-envelope hall rows whose text depends only on the adapter-wide type, not on each item.
 * Every bind attaches a DismantleClickListener that opens the dialog for the current type, and
 * updateType redraws all rows.
 */
package com.lormelix.match.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lormelix.basic.ui.BaseRvAdpter;
import com.lormelix.basic.ui.BaseViewHolder;
import com.lormelix.match.R;
import com.lormelix.match.R2;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class RedEnvelopeHallAdapter extends BaseRvAdpter<String, RedEnvelopeHallAdapter.ViewHolder> {
    int type;

    /**
     * notifyDataSetChanged rebinds every visible row so all texts switch together.
     */
    public void updateType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public RedEnvelopeHallAdapter(@Nullable List<String> data) {
        super(R.layout.home_match_item_red_envelope_hall, data);
    }

    @Override
    protected void convert(ViewHolder holder, String item) {
        // A new listener per bind replaces the previous one on recycled views.
        holder.itemView.setOnClickListener(new DismantleClickListener(this));
        holder.tvName.setText("饭桶桶");
        // Type 0 (eth) selects the second text pair; any other value (sto) selects the first.
        if (type != 0) {
            holder.tvValue.setText("1sto=0.01eth");
            holder.tvDesc.setText("10sto，拆开需要300eth");
        } else {
            holder.tvValue.setText("1eth=0.01sto");
            holder.tvDesc.setText("300eth，拆开需要310sto");
        }
    }

    /**
     * Inner, not static, so each holder keeps a reference to its adapter.
     */
    class ViewHolder extends BaseViewHolder {

        @BindView(R2.id.tv_name)
        TextView tvName;
        @BindView(R2.id.tv_value)
        TextView tvValue;
        @BindView(R2.id.tv_desc)
        TextView tvDesc;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
