/*
 * Shows chat groups from a star profile as recommended-group rows. The constructor hands the base
 * adapter the recommended-crowd layout and the data. For each row, convert passes the group icon
 * to a Glide extension that loads it into the image view as a rounded rectangle. It then sets the
 * name and introduction texts on views that ButterKnife binds into the ViewHolder.
 */
package com.lormelix.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.elbelor.extension.GlideExtensionKt;

import com.lormelix.basic.ui.BaseRvAdpter;
import com.lormelix.basic.ui.BaseViewHolder;
import com.lormelix.mine.R;
import com.lormelix.mine.R2;
import com.lormelix.mine.pojo.MyStarInfo;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class RecommendCrowdAdapter extends BaseRvAdpter<MyStarInfo.ChatGroupBean, RecommendCrowdAdapter.ViewHolder> {


    public RecommendCrowdAdapter(@Nullable List<MyStarInfo.ChatGroupBean> data) {
        super(R.layout.mine_adapter_recommend_crowd,data);
    }

    @Override
    protected void convert(ViewHolder holder, MyStarInfo.ChatGroupBean item) {
        GlideExtensionKt.loadRoundRect(holder.headImg,item.getIcon());
        holder.crowdName.setText(item.getTname());
        holder.crowdDesc.setText(item.getIntro());
    }

    /**
     * The bound fields are not private, so the generated binding class in this package can assign
     * and clear them.
     */
    static class ViewHolder extends BaseViewHolder {

        @BindView(R2.id.head_img)
        ImageView headImg;
        @BindView(R2.id.crowd_name)
        TextView crowdName;
        @BindView(R2.id.crowd_desc)
        TextView crowdDesc;

        ViewHolder(View view) {
            super(view);
        }

    }


}
