/*
 * Fills star-ranking rows: rank number and badge come from the item's list position, then name,
 * owner, resident count and power value go in through string resources. Counts pass through
 * formatted, and ViewHolder binds its views with ButterKnife on creation.
 */
package com.lormelix.match.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormelix.basic.ui.BaseRvAdpter;
import com.lormelix.basic.ui.BaseViewHolder;
import com.lormelix.match.R;
import com.lormelix.match.R2;
import com.lormelix.match.pojo.StarInfo;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class StarRankAdapter extends BaseRvAdpter<StarInfo.RecordsBean, StarRankAdapter.ViewHolder> {

    public StarRankAdapter(@Nullable List<StarInfo.RecordsBean> data) {
        super(R.layout.match_item_star_rank, data);
    }

    @Override
    protected void convert(ViewHolder holder, StarInfo.RecordsBean item) {
        // Rank comes from indexOf, so equal records take the first match's rank, and a record not
        // in the list shows 0 with the fourth badge.
        int position = getData().indexOf(item);
        holder.tvRankNum.setText(String.valueOf(position + 1));
        // Positions 0 to 2 get the three podium badges and every later rank shares the fourth; for
        // example position 5 shows "6" on the fourth badge.
        switch (position) {
            case 0:
                holder.tvRankNum.setBackgroundResource(R.mipmap.match_label_ranking_one);
                break;
            case 1:
                holder.tvRankNum.setBackgroundResource(R.mipmap.match_label_ranking_two);
                break;
            case 2:
                holder.tvRankNum.setBackgroundResource(R.mipmap.match_label_ranking_three);
                break;
            default:
                holder.tvRankNum.setBackgroundResource(R.mipmap.match_label_ranking_four);
                break;
        }
        holder.tvName.setText(item.getName());
        holder.tvOwerName.setText(mContext.getString(R.string.match_star_master, item.getStarOwnerName()));
        holder.tvResident.setText(mContext.getString(R.string.match_resident, formatted(item.getResidentCount())));
        holder.tvForce.setText(mContext.getString(R.string.match_force, formatted(item.getPowerValue())));


    }


    // Values of 1000 and above are shown in thousands with two decimals
    @SuppressLint("DefaultLocale")
    private String formatted(int num) {
        // For example 999 stays "999" and 1500 becomes "1.50"; no unit is appended, and the
        // decimal separator follows the default locale.
        if (num < 1000) {
            return String.valueOf(num);
        }
        return String.format("%.2f", num / 1000D);
    }

    @Override
    public void setOnItemClick(View view, int position) {
        super.setOnItemClick(view, position);
    }

    static class ViewHolder extends BaseViewHolder {

        @BindView(R2.id.tv_rank_num)
        TextView tvRankNum;
        @BindView(R2.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R2.id.tv_name)
        TextView tvName;
        @BindView(R2.id.tv_ower_name)
        TextView tvOwerName;
        @BindView(R2.id.tv_resident)
        TextView tvResident;
        @BindView(R2.id.tv_force)
        TextView tvForce;

        /**
         * ButterKnife.bind runs StarRankAdapter$ViewHolder_ViewBinding, which throws if a required
         * view is missing from itemView.
         */
        public ViewHolder(@Nullable View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
