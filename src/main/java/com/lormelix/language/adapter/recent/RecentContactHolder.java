/*
 * Holds the chat list row's views for the recent contact providers. Fields are bound from R2 ids
 * and kept package-private, so the providers and RecentContactHolder_ViewBinding in this package
 * can read and assign them.
 */
package com.lormelix.language.adapter.recent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lormelix.basic.ui.BaseViewHolder;
import com.lormelix.basic.widget.AvatarView;
import com.lormelix.language.R2;

import org.jetbrains.annotations.NotNull;

class RecentContactHolder extends BaseViewHolder {

    @BindView(R2.id.tv_mark)
    TextView tvMark;//标签:

    @BindView(R2.id.tv_msg_num)
    TextView tvMsgNum;//消息数

    @BindView(R2.id.tv_name)
    TextView tvName;//名称

    @BindView(R2.id.iv_mark)
    ImageView ivMark;//人物标记:

    @BindView(R2.id.tv_content)
    TextView tvContent;//内容

    @BindView(R2.id.tv_time)
    TextView tvTime;//时间

    @BindView(R2.id.iv_avatar)
    AvatarView ivAvatar;//头像

    public RecentContactHolder(@NotNull View itemView) {
        super(itemView);
    }
}
