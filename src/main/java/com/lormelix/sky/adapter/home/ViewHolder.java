/*
 * Holds the views of a home feed row and fills the parts every item type shares: avatar, name, sex
 * and age, level, counts, location, time, content visibility and like icon. Providers call
 * loadCommonData first and then bind their type-specific views. ViewHolder_ViewBinding fills its
 * fields.
 */
package com.lormelix.sky.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.elbelor.extension.GlideExtensionKt;

import com.lormelix.basic.ui.BaseViewHolder;
import com.lormelix.basic.widget.AvatarView;
import com.lormelix.sky.R;
import com.lormelix.sky.pojo.ArticleBean;
import com.lormelix.sky.util.Util;

public class ViewHolder extends BaseViewHolder {

    @BindView(R.id.iv_avatar)
    AvatarView ivAvatar;
    @BindView(2131493529)
    TextView tvName;
    @BindView(2131493541)
    TextView tvSexAndAge;
    @BindView(2131493526)
    TextView tvLevel;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(2131493527)
    TextView tvLocation;
    @BindView(2131493543)
    TextView tvTime;
    @BindView(R.id.iv_praise_num)
    ImageView ivPraiseNum;
    @BindView(2131493517)
    TextView tvCommentsNum;
    @BindView(R.id.iv_comments_num)
    ImageView ivCommentsNum;
    @BindView(2131493535)
    TextView tvPraiseNum;
    @BindView(2131493519)
    TextView tvContent;

    public ViewHolder(View itemView) {
        super(itemView);
    }

    public void loadCommonData(ArticleBean.SkyArticleBean data) {
        GlideExtensionKt.load(ivAvatar, data.getHeadUrl());
        // Each bind attaches a new listener carrying this item, replacing the one from the row's
        // previous item.
        ivAvatar.setOnClickListener(new AvatarClickListener(this, data));

        tvName.setText(data.getName());

        String level = getLevel(data);
        String sexAge = getSexAge(data);
        tvSexAndAge.setText(sexAge);
        tvLevel.setText(level);

        tvCommentsNum.setText(String.valueOf(data.getCommentCount()));
        tvPraiseNum.setText(String.valueOf(data.getLikeCount()));
        tvLocation.setText(data.getLocation());
        tvTime.setText(Util.formattTime(data.getCreateTime()));

        // Looked up again instead of using tvContent; the null check lets a layout without
        // tv_content skip this block.
        TextView ivContent = itemView.findViewById(R.id.tv_content);
        if (ivContent != null) {
            String content = data.getContent();
            // Blank text hides the view: "  " trims to empty and gives GONE, while " hi " is set
            // as is and shown.
            if (content == null || content.trim().isEmpty()) {
                ivContent.setVisibility(View.GONE);
            } else {
                ivContent.setText(content);
                ivContent.setVisibility(View.VISIBLE);
            }
        }

        // Only a status of exactly 1 shows the checked icon and every other value shows the plain
        // one. Both branches set the icon, so a recycled row never keeps the old one.
        if (data.getLikeStatus() == 1) {
            ivPraiseNum.setImageResource(R.mipmap.sky_icon_fabulous_checked);
        } else {
            ivPraiseNum.setImageResource(R.mipmap.sky_icon_fabulous);
        }
    }

    /**
     * Maps sex 0, 1 and any other code to three fixed labels and appends a space and the age; sex
     * 0 with age 30 gives the first label plus " 30".
     */
    private String getSexAge(ArticleBean.SkyArticleBean bean) {
        String sex;
        if (bean.getSex() == 0) {
            sex = "男";
        } else if (bean.getSex() == 1) {
            sex = "女";
        } else {
            sex = "未知";
        }
        return sex + " " + bean.getAge();
    }

    /**
     * Levels 1 and 2 get their own labels; any other value, such as 0 or 3, keeps the default.
     */
    private String getLevel(ArticleBean.SkyArticleBean bean) {
        String level = "普通居民";
        if (bean.getLevel() == 1) {
            level = "星座骑士";
        } else if (bean.getLevel() == 2) {
            level = "星座女神";
        }
        return level;
    }
}
