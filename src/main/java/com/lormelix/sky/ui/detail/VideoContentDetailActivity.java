/*
 * Shows one article's video with its author, like count, comment count and a comment panel that
 * can be opened and closed. initExtras asks the presenter for the article, using the id from
 * skyArticleBean or, failing that, from myArticleBean. onArticleDetailResult stores each result,
 * builds the views on the first one and rebinds the header every time. Like and follow results
 * trigger a new detail fetch, and a posted comment reloads the comment list, so the screen
 * refreshes through the presenter rather than being edited in place. needShow decides whether the
 * comment panel or the video bottom bar is visible, and setShowComment applies it.
 */
package com.lormelix.sky.ui.detail;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.elbelor.api.pojo.BaseResponse;
import cn.elbelor.extension.GlideExtensionKt;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lormelix.basic.bean.ArtcleDetailBean;
import com.lormelix.basic.bean.ArticleCommentBean;
import com.lormelix.basic.bean.MyArtcleDetailBean;
import com.lormelix.basic.mvp.BaseMvpActivity;
import com.lormelix.basic.pojo.ForceTaskStatus;
import com.lormelix.basic.ui.CommonDividerDecoration;
import com.lormelix.basic.widget.AvatarView;
import com.lormelix.sky.R;
import com.lormelix.sky.adapter.VideoContentDetailFragmentAdapter;
import com.lormelix.sky.adapter.comment.CommentAdapter;
import com.lormelix.sky.pojo.ArticleBean;
import com.lormelix.sky.ui.detail.contract.ContentDetailContract;
import com.lormelix.sky.ui.detail.presenter.ContentDetailPresenter;
import com.lormelix.sky.widget.CommentDialog;
import com.lormelix.sky.widget.ViewPager3;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.LogUtils;
import com.box.route.provider.UserInfoService;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

@Route(path = "/Sky/VideoContentDetailActivity")
public class VideoContentDetailActivity extends BaseMvpActivity<ContentDetailContract.Presenter> implements ContentDetailContract.View {
    @Autowired(name = "key_list_dynamic_data")
    List<ArtcleDetailBean> list;
    @Autowired(name = "key_video_url")
    String videoUrl;
    /**
     * Only an article opened through this field can show the follow button.
     */
    @Autowired(name = "key_sky_dynamic")
    ArticleBean.SkyArticleBean skyArticleBean;

    @Autowired(name = "my_article")
    MyArtcleDetailBean.AriticleCount.RecordsBean myArticleBean;

    @BindView(R.id.video_bottom)
    LinearLayout video_bottom;
    @BindView(R.id.comment_body_show)
    NestedScrollView comment_body_show;
    @BindView(R.id.comment_body_bottom_show)
    CardView comment_body_bottom_show;


    @BindView(R.id.iv_avatar)
    AvatarView ivAvatar;
    @BindView(R.id.bt_attention)
    ImageView btAttention;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_sex_and_age)
    TextView tvSexAndAge;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.vp)
    ViewPager3 vp;
    @BindView(R.id.iv_comments_num)
    ImageView ivCommentsNum;
    @BindView(R.id.iv_praise_num)
    ImageView ivPraiseNum;
    @BindView(R.id.tv_praise_num)
    TextView tvPraiseNum;
    @BindView(R.id.tv_comments_num)
    TextView tvCommentsNum;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.ll_top_navigation)
    LinearLayout llTopNavigation;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    private VideoContentDetailFragmentAdapter vedioAdapter;
    /**
     * Holds just the one fetched article, which becomes the pager's single page.
     */
    private ArrayList<ArtcleDetailBean> artcleDetailBeans;
    private CommentAdapter adapter;
    /**
     * Both start at 0 and are set together to the tapped comment's id, then passed to
     * CommentDialog as the reply target.
     */
    private int firstComment = 0;
    private int parentId = 0;
    /**
     * Latest article from onArticleDetailResult, null before the first result. Every click handler
     * except onIvLikeClicked expects it to be set.
     */
    ArtcleDetailBean recordsBean;
    /**
     * True while the comment panel is open. The pager click and onBackPressed clear it.
     */
    boolean needShow = false;

    private ViewPropertyAnimator fragmentViewAnimate;
    private int COMMENT_FRAGMENT_OFF_SET_Y = AdaptScreenUtils.pt2Px(350);
    private Map<String, List<ArticleCommentBean>> stringListMap = new HashMap<>();

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.sky_activity_video_content_detail;
    }

    @Override
    protected void initExtras(Bundle extras) {
        super.initExtras(extras);

        // skyArticleBean wins when both are present. With neither, no request is sent and the
        // screen stays unfilled.
        if (skyArticleBean != null) {
            getPresenter().onArticleDetail(String.valueOf(skyArticleBean.getId()));
        } else if (myArticleBean != null) {
            getPresenter().onArticleDetail(String.valueOf(myArticleBean.getId()));
        }
    }

    @Override
    public void onArticleDetailResult(ArtcleDetailBean recordsBean) {
        this.recordsBean = recordsBean;
        // adapter is created only in initView, so the views are built on the first result only.
        // Later results, such as those after a like, only rebind through initData.
        if (adapter == null) {
            initView();
        }
        initData();
    }


    protected void initView() {
        artcleDetailBeans = new ArrayList<>();

        artcleDetailBeans.add(recordsBean);
        FragmentManager fm = getSupportFragmentManager();
        vedioAdapter = new VideoContentDetailFragmentAdapter(fm, artcleDetailBeans);
        vp.setAdapter(vedioAdapter);
        //图标着色为白色
        Drawable commentDrawable = ContextCompat.getDrawable(this, R.mipmap.sky_icon_amount_comment);
        if (commentDrawable != null) {
            Drawable drawable = DrawableCompat.wrap(commentDrawable);
            DrawableCompat.setTint(drawable, ContextCompat.getColor(this, R.color.white));
            ivCommentsNum.setImageDrawable(drawable);
        }

        //图标着色为白色
        Drawable praiseDrawable = ContextCompat.getDrawable(this, R.mipmap.sky_icon_fabulous);
        if (praiseDrawable != null) {
            Drawable drawable = DrawableCompat.wrap(praiseDrawable);
            DrawableCompat.setTint(drawable, ContextCompat.getColor(this, R.color.white));
            ivPraiseNum.setImageDrawable(drawable);
        }

        // The list refuses vertical scrolling, which leaves scrolling to the view that contains
        // it.
        rvComment.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter = new CommentAdapter(new ArrayList<>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which onArticleCommentsResult
                // replaces as a whole.
                ArticleCommentBean commentBean = (ArticleCommentBean) adapter.getData().get(position);
                //二级评论的第一个
                firstComment = commentBean.getId();
                parentId = commentBean.getId();

                LogUtils.i("firstComment---" + firstComment + ",commentBean.getId()---" + commentBean.getId());
                // This dialog gets the tapped comment's id as its parent, the same id kept in
                // parentId.
                new CommentDialog(VideoContentDetailActivity.this, String.valueOf(recordsBean.getId()), String.valueOf(commentBean.getId()), firstComment + "", new CommentDialog.OnCommentDialogCallBack() {
                    @Override
                    public void onSend(String articleId, String parentId, String content, String firstComment) {
                        LogUtils.i("firstComment---" + firstComment + ",parentId=" + parentId);
                        // These parameters hide the activity fields with the same names, so the
                        // values that come back from the dialog are the ones posted.
                        getPresenter().onArticleComment(articleId, parentId, content, firstComment);
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show();
            }
        });
        rvComment.setAdapter(adapter);
        // The empty layout stays until onArticleCommentsResult supplies a list that is not null.
        adapter.setEmptyView(R.layout.layout_empty_list, rvComment);

        rvComment.addItemDecoration(CommonDividerDecoration.create(this));
    }

    protected void initData() {

        ArtcleDetailBean recordsBean = this.recordsBean;

        GlideExtensionKt.loadAvatar(ivAvatar, recordsBean.getHeadUrl());
        tvName.setText(recordsBean.getName());
        tvTime.setText(recordsBean.getCreateTime());

        String sex = "";
        // Sex code 0 maps to male and 1 to female. Any other code leaves the prefix empty, so code
        // 2 with age 25 shows just "25".
        if (recordsBean.getSex() == 0) {
            sex = "男";
        } else if (recordsBean.getSex() == 1) {
            sex = "女";
        }
        tvSexAndAge.setText(sex + recordsBean.getAge());
        tvLevel.setText(getLevel(this.recordsBean));

        //自己的作品不显示关注按钮
        if (skyArticleBean != null && !ARouter.getInstance().navigation(UserInfoService.class).getUserId().equals("" + this.recordsBean.getCreator())) {
            checkFocus(this.recordsBean.isFocus());
        } else {
            btAttention.setVisibility(View.GONE);
        }

        tvCommentsNum.setText("全部评论(" + this.recordsBean.getCommentCount() + ")");

        // Like status 0 shows the plain icon. Any other value shows the checked icon.
        ivPraiseNum.setBackgroundResource(this.recordsBean.getLikeStatus() ==
                0 ?
                R.mipmap.sky_icon_fabulous :
                R.mipmap.sky_icon_fabulous_checked);

        tvPraiseNum.setText(String.valueOf(recordsBean.getLikeCount()));

        //点击视频区域收起评论
        vp.setOnClickListener(new VideoContentDetailActivity$3(this));
    }

    private String getLevel(ArtcleDetailBean bean) {
        String level = "";
        // Levels 1 and 2 have their own titles. Every other value, 0 included, gets the default
        // title.
        if (bean.getLevel() == 1) {
            level = "星座骑士";
        } else if (bean.getLevel() == 2) {
            level = "星座女神";
        } else {
            level = "普通居民";
        }
        return level;
    }

    @OnClick(R.id.ivLeft)
    public void onIvLeftClicked() {
        finish();
    }

    @OnClick(R.id.bt_attention)
    public void btAttentionOnClick() {
        showToast("点击率");
        String creator = String.valueOf(recordsBean.getCreator());
        // The current isFocus decides which request is sent. The button's look changes only when a
        // later detail result reaches checkFocus in initData.
        if (recordsBean.isFocus()) {
            getPresenter().onCancelFocusUser(creator);
        } else {
            getPresenter().onFocusUser(creator);
        }

    }


    @Override
    public void onBackPressed() {
        // Back first closes an open comment panel. Only a press while the panel is closed finishes
        // the activity.
        if (needShow) {
            needShow = false;
            setShowComment();
        } else {
            finish();
        }
    }

    @OnClick({2131493517, 2131493151})
    public void onCommentlicked(View view) {
        // The comment list is requested every time the panel opens, so what it shows is fetched
        // again on each opening.
        getPresenter().onArticleComment(String.valueOf(recordsBean.getId()));
        needShow = true;
        setShowComment();
    }

    /**
     * Callers set needShow first. The two panel views and video_bottom always end up with opposite
     * visibility.
     */
    public void setShowComment() {
        if (needShow) {
            comment_body_show.setVisibility(View.VISIBLE);
            comment_body_bottom_show.setVisibility(View.VISIBLE);
            video_bottom.setVisibility(View.GONE);
        } else {
            comment_body_show.setVisibility(View.GONE);
            comment_body_bottom_show.setVisibility(View.GONE);
            video_bottom.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.et_input_btn})
    public void onInputBtnClicked() {
        // If no comment was tapped, both ids are 0. After a tap both hold that comment's id.
        new CommentDialog(VideoContentDetailActivity.this, String.valueOf(recordsBean.getId()), parentId + "", firstComment + "", new CommentDialog.OnCommentDialogCallBack() {
            @Override
            public void onSend(String articleId, String parentId, String content, String firstComment) {
                getPresenter().onArticleComment(articleId, parentId, content, firstComment);
            }

            @Override
            public void onCancel() {

            }
        }).show();
    }

    @OnClick({R.id.iv_like})
    public void onIvLikeClicked() {
        // Ignores taps that come before the first detail result.
        if (recordsBean == null) {
            return;
        }
        // Sends the current like status with the id, and onArticleLikeResult then fetches the
        // detail again to redraw the icon and count.
        getPresenter().onArticleLike(String.valueOf(recordsBean.getId()), recordsBean.getLikeStatus());
    }


    /**
     * 根据关注状态设置关注按钮的背景
     */
    private void checkFocus(boolean isFocus) {
        if (isFocus) {
            btAttention.setBackgroundResource(R.drawable.rectangle_grey_d8);
        } else {
            btAttention.setBackgroundResource(R.drawable.linear_gradient_horizontal);
        }
    }

    @Nullable
    @Override
    public ContentDetailContract.Presenter createPresenter() {
        return new ContentDetailPresenter(this);
    }

    @Override
    public void onArticleCommentsResult(String s, List<ArticleCommentBean> adapterList) {
        // A null list keeps whatever the adapter already shows.
        if (adapterList != null) {
            adapter.setNewData(adapterList);
        }
    }

    @Override
    public void onArticleLikeResult(int result) {
        // Rather than changing the count here, fetches the article again, and
        // onArticleDetailResult rebinds the header.
        getPresenter().onArticleDetail(String.valueOf(recordsBean.getId()));
    }

    @Override
    public void onFocusUserResult(BaseResponse<ForceTaskStatus> response) {
        getPresenter().onArticleDetail(String.valueOf(recordsBean.getId()));
    }

    @Override
    public void onArticleCommentResult(BaseResponse<ForceTaskStatus> response, String articleId, String content, String parentId, String firstComment, String commentId) {
        // After a comment is posted, reloads the current article's comment list. The response and
        // the other arguments are not used.
        getPresenter().onArticleComment(String.valueOf(recordsBean.getId()));
    }

}
