/*
 * Shows a list of article comments, filling each row with the author's avatar, name, sex and age,
 * level, time and text, and nesting replies in an inner list. convert runs once per row. When a
 * comment has replies, it gives that row's inner RecyclerView a fresh ChildCommentAdapter, a new
 * vertical layout manager, the adapter-wide view pool and the shared spacing decoration; otherwise
 * it hides the inner list.
 */
package com.lormelix.sky.adapter.comment;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.elbelor.extension.GlideExtensionKt;

import com.lormelix.basic.bean.ArticleCommentBean;
import com.lormelix.basic.ui.BaseRvAdpter;
import com.lormelix.basic.ui.BaseViewHolder;
import com.lormelix.basic.widget.AvatarView;
import com.lormelix.sky.R;
import com.blankj.utilcode.util.AdaptScreenUtils;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class CommentAdapter extends BaseRvAdpter<ArticleCommentBean, CommentAdapter.ViewHolder> {

    /**
     * One pool is shared by every nested reply list, so reply views that scroll out of one row can
     * be reused by another.
     */
    private RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
    /**
     * A single decoration instance is shared by all nested lists, which is what lets convert
     * remove and re-add it by identity.
     */
    private RecyclerView.ItemDecoration decor = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Adds bottom spacing under every reply except the last: with three replies, positions
            // 0 and 1 get pt2Px(7) below them and position 2 gets none.
            if (((parent.getChildLayoutPosition(view)) != (state.getItemCount() - 1))) {
                outRect.bottom = AdaptScreenUtils.pt2Px(7);
            }
        }
    };

    public CommentAdapter(@Nullable List<ArticleCommentBean> data) {
        super(R.layout.sky_item_comment, data);
    }

    @Override
    protected void convert(ViewHolder holder, ArticleCommentBean data) {
        GlideExtensionKt.loadAvatar(holder.ivAvatar, data.getUserHeadUrl());
        holder.username.setText(data.getNickName());
        holder.tvSexAndAge.setText(getSexAge(data));
        holder.tvLevel.setText(getLevel(data));
        holder.commentBody.setText(data.getContent());
        holder.publishTime.setText(data.getCreateTime());
        List<ArticleCommentBean.ChildrenBean> children = data.getChildren();
        // A null or empty reply list hides the inner list. It must be set back to GONE here
        // because a recycled row may still show a previous comment's replies.
        if (children != null && !children.isEmpty()) {
            holder.rvSubList.setVisibility(View.VISIBLE);
            holder.rvSubList.setRecycledViewPool(recycledViewPool);
            holder.rvSubList.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
            ChildCommentAdapter adapter = new ChildCommentAdapter(children);
            holder.rvSubList.setAdapter(adapter);
            // recycled holders already carry the decoration; avoid stacking it
            holder.rvSubList.removeItemDecoration(decor);
            holder.rvSubList.addItemDecoration(decor);
        } else {
            holder.rvSubList.setVisibility(View.GONE);
        }
    }

    /**
     * Maps sex code 0, 1 and any other value to three fixed labels, then appends a space and the
     * age; code 1 with age 25 returns the second label followed by " 25".
     */
    private String getSexAge(ArticleCommentBean bean) {
        String sex;
        if (bean.getUserSex() == 0) {
            sex = "男";
        } else if (bean.getUserSex() == 1) {
            sex = "女";
        } else {
            sex = "未知";
        }
        return sex + " " + bean.getAge();
    }

    /**
     * Returns the first label for any level other than 1 or 2, so an unknown level such as 5 reads
     * the same as level 0.
     */
    private String getLevel(ArticleCommentBean bean) {
        String level = "普通居民";
        if (bean.getUserLevel() == 1) {
            level = "星座骑士";
        } else if (bean.getUserLevel() == 2) {
            level = "星座女神";
        }
        return level;
    }

    /**
     * Row holder whose fields CommentAdapter$ViewHolder_ViewBinding fills and clears.
     */
    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_avatar)
        AvatarView ivAvatar;
        @BindView(2131493558)
        TextView username;
        @BindView(2131493541)
        TextView tvSexAndAge;
        @BindView(2131493526)
        TextView tvLevel;
        @BindView(R.id.publish_time)
        TextView publishTime;
        @BindView(R.id.comment_body)
        TextView commentBody;

        @BindView(2131493351)
        RecyclerView rvSubList;

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }
}
