/*
 * Binds each article record of a user's timeline into a row: text, creation time, location,
 * comment and like counts, a like icon, a delete button and a media area chosen by the record's
 * type. Delete clicks go through DeleteClickListener and DeleteCallback, which remove the record
 * from this adapter's data. Taps on grid pictures go through PictureAdapter and
 * PictureClickListener to a preview screen. Rows are recycled, so each branch of convert sets the
 * visibility of the views it uses rather than relying on earlier state.
 */
package com.lormelix.mine.ui.timeline;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.elbelor.extension.GlideExtensionKt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lormelix.basic.bean.MyArtcleDetailBean;
import com.lormelix.basic.ui.BaseRvAdpter;
import com.lormelix.basic.ui.BaseViewHolder;
import com.lormelix.mine.R;
import com.lormelix.mine.util.RecyclerItemDecoration;
import com.box.route.provider.UserInfoService;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class TimelinedatasAdapter extends
        BaseRvAdpter<MyArtcleDetailBean.AriticleCount.RecordsBean, TimelinedatasAdapter.TimelineHolder> {
    List<MyArtcleDetailBean.AriticleCount.RecordsBean> dataShow;
    /**
     * Overwritten with a new PictureAdapter each time a type 2 row is bound.
     */
    BaseQuickAdapter mBaseQuickAdapter;

    public TimelinedatasAdapter(@Nullable List<MyArtcleDetailBean.AriticleCount.RecordsBean> data) {
        super(R.layout.mine_fragment_timeline_condition, data);
        dataShow = data;
    }

    @Override
    protected void convert(TimelineHolder helper, MyArtcleDetailBean.AriticleCount.RecordsBean item) {
        helper.content.setText(item.getContent());
        helper.tv_createTime.setText(item.getCreateTime());
        // The button shows only when the logged-in user id equals the creator as a string, for
        // example user "42" and creator 42; the id is fetched from UserInfoService through ARouter
        // on every bind.
        if (!ARouter.getInstance().navigation(UserInfoService.class).getUserId().equals(item.getCreator() + "")) {
            helper.imv_delete_article.setVisibility(View.GONE);
        } else {
            helper.imv_delete_article.setVisibility(View.VISIBLE);
        }
        // A new listener replaces the old one on every bind, so a recycled row never deletes the
        // record it showed before.
        helper.imv_delete_article.setOnClickListener(new DeleteClickListener(this, item));

        // INVISIBLE rather than GONE keeps the space of the icon and address in the layout when
        // there is no location.
        if (TextUtils.isEmpty(item.getLocation())) {
            helper.ic_city.setVisibility(View.INVISIBLE);
            helper.tv_address.setVisibility(View.INVISIBLE);
        } else {
            helper.ic_city.setVisibility(View.VISIBLE);
            helper.tv_address.setVisibility(View.VISIBLE);
            helper.tv_address.setText(item.getLocation());
        }
        helper.tv_comments_num.setText("" + item.getCommentCount());
        helper.tv_praise_num.setText("" + item.getLikeCount());
        // Like status 0 shows the plain icon; any other value shows the checked one.
        if (item.getLikeStatus() == 0) {
            helper.iv_comments_num.setBackgroundResource(R.mipmap.mine_icon_fabulous);
        } else {
            helper.iv_comments_num.setBackgroundResource(R.mipmap.sky_icon_fabulous_checked);
        }


        // Type 0 has no media, type 1 a single image, type 2 a grid built from a comma-separated
        // URL list, and type 3 the single image plus vedio_paly.
        if (item.getType() == 0) {
            helper.lay_view.setVisibility(View.GONE);
            helper.recycler_view.setVisibility(View.GONE);
        } else if (item.getType() == 1) {
            helper.lay_view.setVisibility(View.VISIBLE);
            helper.vedio_paly.setVisibility(View.GONE);
            helper.imgUrls.setVisibility(View.VISIBLE);
            helper.recycler_view.setVisibility(View.GONE);
            GlideExtensionKt.load(helper.imgUrls, item.getImgUrls(), R.mipmap.avatar_default);
        } else if (item.getType() == 2) {
            // For example "a.jpg,b.jpg" yields two cells; String.split drops trailing empty
            // strings, so a trailing comma adds no cell.
            String[] strs = item.getImgUrls().split(",");
            helper.recycler_view.setVisibility(View.VISIBLE);
            helper.lay_view.setVisibility(View.GONE);
            List<String> dataImgs = new ArrayList<>();
            for (String str : strs) {
                dataImgs.add(str);
            }
            helper.recycler_view.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
            // A recycled RecyclerView keeps its decorations, so adding one on every bind would
            // stack another decoration each time.
            if (helper.recycler_view.getItemDecorationCount() == 0) {
                helper.recycler_view.addItemDecoration(new RecyclerItemDecoration(6, 3));
            }
            // The same list serves as both cell data and preview list, so preview positions match
            // grid positions.
            mBaseQuickAdapter = new PictureAdapter(this,
                    R.layout.adapter_media_time, dataImgs, dataImgs);

            helper.recycler_view.setAdapter(mBaseQuickAdapter);
        } else if (item.getType() == 3) {
            helper.lay_view.setVisibility(View.VISIBLE);
            helper.vedio_paly.setVisibility(View.VISIBLE);
            helper.imgUrls.setVisibility(View.VISIBLE);
            helper.recycler_view.setVisibility(View.GONE);
            GlideExtensionKt.load(helper.imgUrls, item.getImgUrls(), R.mipmap.avatar_default);
        }


    }

    /**
     * Fields are filled by TimelinedatasAdapter$TimelineHolder_ViewBinding, which looks each id up
     * in the row view.
     */
    class TimelineHolder extends BaseViewHolder {
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.imgUrls)
        ImageView imgUrls;
        @BindView(R.id.ic_city)
        ImageView ic_city;
        @BindView(R.id.tv_comments_num)
        TextView tv_comments_num;
        @BindView(R.id.tv_praise_num)
        TextView tv_praise_num;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.tv_createTime)
        TextView tv_createTime;
        @BindView(R.id.vedio_paly)
        ImageView vedio_paly;
        @BindView(R.id.recycler_view)
        RecyclerView recycler_view;
        @BindView(R.id.lay_view)
        RelativeLayout lay_view;
        @BindView(R.id.iv_comments_num)
        ImageView iv_comments_num;
        @BindView(R.id.imv_delete_article)
        ImageView imv_delete_article;
        @BindView(R.id.lay_show_a)
        LinearLayout lay_show_a;

        public TimelineHolder(View itemView) {
            super(itemView);
        }
    }

}
