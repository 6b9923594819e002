/*
 * Holds the views of one article row and fills the author block shared by the row types. Its
 * fields are injected by the binding class, which requires each of these ids in every layout that
 * uses this holder. The text, single-picture and video providers call loadCommonData before
 * filling their own views.
 */
package com.lormelix.sky.adapter.articledetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.elbelor.extension.GlideExtensionKt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lormelix.basic.bean.ArtcleDetailBean;
import com.lormelix.basic.ui.BaseViewHolder;
import com.lormelix.basic.widget.AvatarView;
import com.lormelix.sky.R;
import com.lormelix.sky.R2;
import com.lormelix.sky.util.Util;

public class DetailViewHolder extends BaseViewHolder {

    @BindView(R.id.iv_avatar)
    AvatarView ivAvatar;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.iv_praise_num)
    ImageView ivPraiseNum;
    @BindView(R.id.iv_comments_num)
    ImageView ivCommentsNum;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_sex_and_age)
    TextView tvSexAndAge;
    @BindView(R2.id.tv_level)
    TextView tvLevel;
    @BindView(R2.id.tv_location)
    TextView tvLocation;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_praise_num)
    TextView tvPraiseNum;
    @BindView(R2.id.tv_comments_num)
    TextView tvCommentsNum;
    @BindView(R2.id.tv_content)
    TextView tvContent;


    public DetailViewHolder(View view) {
        super(view);
    }

    /**
     * A new avatar click listener is set on every call, replacing the one from the article this
     * holder showed before, so the avatar always opens the current author's timeline.
     */
    public void loadCommonData(ArtcleDetailBean articleBean) {
        GlideExtensionKt.load(ivAvatar, articleBean.getHeadUrl());
        // clicks are debounced by DebounceAspect at build time
        ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ids are turned into strings with + "" because they are passed as string
                // extras.
                ARouter.getInstance().build("/Mine/TimelineActivity")
                        .withString("userId", articleBean.getCreator() + "")
                        .withString("hxChatId", articleBean.getHxChatId() + "")
                        .navigation();
            }
        });

        tvName.setText(articleBean.getName());
        String level = getLevel(articleBean);
        String sexAndAge = getSexAge(articleBean);
        tvSexAndAge.setText(sexAndAge);
        tvLevel.setText(level);
        tvCommentsNum.setText(String.valueOf(articleBean.getCommentCount()));
        tvPraiseNum.setText(String.valueOf(articleBean.getLikeCount()));
        tvLocation.setText(articleBean.getLocation());
        tvTime.setText(Util.formattTime(articleBean.getCreateTime()));


        // Looked up again here rather than through the field. Content that is null or only spaces
        // hides the view, and any other content shows it again, which matters when a holder that
        // last showed a blank article is reused.
        TextView tvContent = itemView.findViewById(R.id.tv_content);
        if (tvContent != null) {
            String content = articleBean.getContent();
            if (content == null || content.trim().isEmpty()) {
                tvContent.setVisibility(View.GONE);
            } else {
                tvContent.setText(content);
                tvContent.setVisibility(View.VISIBLE);
            }
        }

        // Both branches set an icon so a reused row never keeps the liked state of an earlier
        // article; only likeStatus 1 counts as liked.
        if (articleBean.getLikeStatus() == 1) {
            ivPraiseNum.setImageResource(R.mipmap.sky_icon_fabulous_checked);
        } else {
            ivPraiseNum.setImageResource(R.mipmap.sky_icon_fabulous);
        }
    }

    /**
     * Builds the gender label and the age joined by one space: sex 1 with age 20 gives "女 20", and
     * any sex value other than 0 or 1 gives the "未知" label.
     */
    private String getSexAge(ArtcleDetailBean articleBean) {
        String sex;
        if (articleBean.getSex() == 0) {
            sex = "男";
        } else if (articleBean.getSex() == 1) {
            sex = "女";
        } else {
            sex = "未知";
        }

        return sex + " " + articleBean.getAge();
    }

    /**
     * Levels 1 and 2 have titles of their own; every other level, including 0 or a negative value,
     * maps to the third label.
     */
    private String getLevel(ArtcleDetailBean articleBean) {
        if (articleBean.getLevel() == 1) {
            return "星座骑士";
        } else if (articleBean.getLevel() == 2) {
            return "星座女神";
        } else {
            return "普通居民";
        }
    }
}
