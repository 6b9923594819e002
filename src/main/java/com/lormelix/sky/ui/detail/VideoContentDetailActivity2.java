/*
 * Shows one article's video page, header and a comment panel that slides up over it. initExtras
 * requests the article detail by the id of skyArticleBean, or of myArticleBean if that is absent.
 * onArticleDetailResult stores the result in recordsBean, then rebuilds the pager and refills the
 * header from it. Like and follow results each request the detail again, so the whole screen is
 * rebuilt from fresh data. The comment panel is the fragment at comment_body, moved only through
 * its translationY. dispatchTouchEvent, onBackPressed and the pager callback treat exactly
 * COMMENT_FRAGMENT_OFF_SET_Y as the lowered position, and onCommentlicked raises the panel to 0.
 */
package com.lormelix.sky.ui.detail;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.elbelor.api.pojo.BaseResponse;
import cn.elbelor.extension.GlideExtensionKt;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lormelix.basic.bean.ArtcleDetailBean;
import com.lormelix.basic.bean.ArticleCommentBean;
import com.lormelix.basic.bean.MyArtcleDetailBean;
import com.lormelix.basic.mvp.BaseMvpActivity;
import com.lormelix.basic.pojo.ForceTaskStatus;
import com.lormelix.basic.widget.AvatarView;
import com.lormelix.sky.R;
import com.lormelix.sky.R2;
import com.lormelix.sky.adapter.VideoContentDetailFragmentAdapter;
import com.lormelix.sky.pojo.ArticleBean;
import com.lormelix.sky.ui.detail.contract.ContentDetailContract;
import com.lormelix.sky.ui.detail.page.VideoContentCommentFragment;
import com.lormelix.sky.ui.detail.presenter.ContentDetailPresenter;
import com.lormelix.sky.widget.ViewPager3;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.box.route.provider.UserInfoService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

/**
 * @desc :作品
 */
public class VideoContentDetailActivity2 extends BaseMvpActivity<ContentDetailContract.Presenter> implements ContentDetailContract.View {

    @BindView(R2.id.vp)
    ViewPager3 vp;
    @BindView(R2.id.iv_left)
    ImageView ivLeft;
    @BindView(R2.id.iv_avatar)
    AvatarView ivAvatar;
    @BindView(R2.id.tv_sex_and_age)
    TextView tvSexAndAge;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_level)
    TextView tvLevel;
    @BindView(R2.id.bt_attention_vedio)
    ImageView btAttention;
    @BindView(R2.id.ll_top_navigation)
    LinearLayout llTopNavigation;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.iv_praise_num)
    ImageView ivPraiseNum;
    @BindView(R2.id.tv_comments_num)
    TextView tvCommentsNum;
    @BindView(R2.id.iv_comments_num)
    ImageView ivCommentsNum;
    @BindView(R2.id.tv_praise_num)
    TextView tvPraiseNum;
    private ArrayList<ArtcleDetailBean> artcleDetailBeans;
    private VideoContentDetailFragmentAdapter adapter;
    private VideoContentCommentFragment commentFragment;
    /**
     * 350 pt converted to pixels once, when the activity is constructed; the animators set
     * translationY to exactly this value, so the equality checks elsewhere can match it.
     */
    private int COMMENT_FRAGMENT_OFF_SET_Y = AdaptScreenUtils.pt2Px(350);
    private ViewPropertyAnimator fragmentViewAnimate;
    private boolean needShow = false;
    /**
     * Comment lists keyed by article id; a later result for the same id replaces the earlier list.
     */
    private Map<String, List<ArticleCommentBean>> stringListMap = new HashMap<>();
    @Autowired(name = "key_list_dynamic_data")
    List<ArtcleDetailBean> list;
    @Autowired(name = "key_video_url")
    String videoUrl;
    @Autowired(name = "key_sky_dynamic", required = false)
    ArticleBean.SkyArticleBean skyArticleBean;
    @Autowired(name = "my_article", required = false)
    MyArtcleDetailBean.AriticleCount.RecordsBean myArticleBean;
    /**
     * Null until the first detail result arrives; onIvLikeClicked returns early while it is null.
     */
    ArtcleDetailBean recordsBean;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.sky_activity_video_content_detail;
    }

    @Override
    protected void initExtras(Bundle savedInstanceState) {
        super.initExtras(savedInstanceState);
        // skyArticleBean wins when both are present. If neither is set, no request is sent and
        // initView/initData never run.
        if (skyArticleBean != null) {
            getPresenter().onArticleDetail(skyArticleBean.getId() + "");
        } else if (myArticleBean != null) {
            getPresenter().onArticleDetail(myArticleBean.getId() + "");
        }
    }

    @Override
    public void onArticleDetailResult(ArtcleDetailBean artcleDetailBean) {
        // Must be assigned before initView, which puts it into the pager list, and before
        // initData, which reads every header value from it.
        this.recordsBean= artcleDetailBean;
        initView();
        initData();
    }

    protected void initView() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Each detail result builds a new one-item list and a new adapter, so a reload after a
        // like or follow replaces the pager content.
        artcleDetailBeans = new ArrayList<>();
        artcleDetailBeans.add(recordsBean);
        adapter = new VideoContentDetailFragmentAdapter(fragmentManager,artcleDetailBeans);
        vp.setAdapter(adapter);
        Drawable commentDrawable = ContextCompat.getDrawable(this, R.mipmap.sky_icon_amount_comment);
        if (commentDrawable != null) {
            // Wrapping lets the white tint apply through DrawableCompat on every API level without
            // touching the shared mipmap drawable.
            commentDrawable = DrawableCompat.wrap(commentDrawable);
            DrawableCompat.setTint(commentDrawable, ContextCompat.getColor(this, R.color.white));
            ivCommentsNum.setImageDrawable(commentDrawable);
        }

        Drawable praiseDrawable = ContextCompat.getDrawable(this, R.mipmap.sky_icon_fabulous);
        if (praiseDrawable != null) {
            praiseDrawable = DrawableCompat.wrap(praiseDrawable);
            DrawableCompat.setTint(praiseDrawable, ContextCompat.getColor(this, R.color.white));
            ivPraiseNum.setImageDrawable(praiseDrawable);
        }
        // The panel fragment is declared in the layout under comment_body; the touch and back
        // handlers below check it for null.
        commentFragment = (VideoContentCommentFragment) fragmentManager.findFragmentById(R.id.comment_body);

        // Posted so it runs after a layout pass, when getHeight() returns the measured height
        // rather than 0. That moves the panel down by its own height.
        llTopNavigation.post(new Runnable() {
            @Override
            public void run() {
                View view = null;
                if (commentFragment != null) {
                    view = commentFragment.getView();
                }
                if (view != null) {
                    view.setTranslationY(view.getHeight());
                }
            }
        });

        vp.setOnInterceptTouchEventCallback(new ViewPager3.OnViewPagerCheckInterceptTouchEventCallback() {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                // Returns true whenever the panel sits anywhere other than exactly
                // COMMENT_FRAGMENT_OFF_SET_Y.
                float translationY = commentFragment.getView().getTranslationY();
                return translationY != COMMENT_FRAGMENT_OFF_SET_Y;
            }
        });
    }

    protected void initData() {
        ArtcleDetailBean videoBean = this.recordsBean;
        GlideExtensionKt.loadAvatar(ivAvatar,videoBean.getHeadUrl());
        tvName.setText(videoBean.getName());
        tvTime.setText(videoBean.getCreateTime());
        String sex = "";
        // Sex 0 maps to 男, 1 to 女 and any other value to an empty prefix. For example, sex 1 and
        // age 23 display as "女23".
        if (videoBean.getSex() == 0) {
            sex = "男";
        } else if (videoBean.getSex() == 1) {
            sex = "女";
        }
        tvSexAndAge.setText(sex + videoBean.getAge());
        tvLevel.setText(getLevel(this.recordsBean));
        //判断作品中会出现自己的作品，不出现关注，否则出现关注
        if (skyArticleBean!=null&&!ARouter.getInstance().navigation(UserInfoService.class).getUserId().equals(this.recordsBean.getCreator() + "")) {
            btAttention.setVisibility(View.VISIBLE);
            checkFocus(this.recordsBean.isFocus());
        }else{
            btAttention.setVisibility(View.GONE);
        }

        // Sets the background according to likeStatus: 0 gives the plain icon and any other value
        // the checked icon. The tinted image set in initView stays in place on top.
        ivPraiseNum.setBackgroundResource(this.recordsBean.getLikeStatus() == 0 ? R.mipmap.sky_icon_fabulous : R.mipmap.sky_icon_fabulous_checked);
        tvPraiseNum.setText(String.valueOf(videoBean.getLikeCount()));
        tvCommentsNum.setText(String.valueOf(videoBean.getCommentCount()));

    }


    private String getLevel(ArtcleDetailBean category) {
        // Only levels 1 and 2 get titles; 0 and every other value fall to 普通居民.
        if (category.getLevel() == 1) {
            return "星座骑士";
        } else if (category.getLevel() == 2) {
            return "星座女神";
        } else {
            return "普通居民";
        }
    }


    @Override
    public void onArticleLikeResult(int i) {
        // Reloads the full detail rather than patching the count, so the header and pager are
        // rebuilt.
        getPresenter().onArticleDetail(String.valueOf(recordsBean.getId()));
    }

    @Override
    public void onArticleCommentResult(BaseResponse<ForceTaskStatus> response, String type, String message, String id, String info, String len) {

    }


    @Override
    public void onArticleCommentsResult(String id, List<ArticleCommentBean> recordList) {
        stringListMap.put(id, recordList);

        if (needShow) {
            // Only clears the flag set by onCommentlicked; the stored list is not used to open the
            // panel here.
            needShow = false;
        }
    }

    @Override
    public void onFocusUserResult(BaseResponse<ForceTaskStatus> response) {
        getPresenter().onArticleDetail(String.valueOf(recordsBean.getId()));
    }


    @OnClick(R2.id.iv_left)
    public void onIvLeftClicked() {
        finish();
    }

    @OnClick(R2.id.bt_attention_vedio)
    public void btAttentionOnClick() {
        showToast("点击率");
        String creator = recordsBean.getCreator() + "";
        // The current isFocus value picks between unfollowing and following the creator, whose id
        // is passed as a string.
        if (this.recordsBean.isFocus()) {
            getPresenter().onCancelFocusUser(creator);
        } else {
            getPresenter().onFocusUser(creator);
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // the comment panel only exists once the article detail has loaded
        if (commentFragment == null || commentFragment.getView() == null) {
            return super.dispatchTouchEvent(ev);
        }
        float translationY = commentFragment.getView().getTranslationY();
        if (translationY == COMMENT_FRAGMENT_OFF_SET_Y) {
            return super.dispatchTouchEvent(ev);
        } else {
            int[] location = new int[2];
            commentFragment.getView().getLocationOnScreen(location);
            if (ev.getY() < (location[1])) {

                // Cancelling the previous animator keeps two animations from driving translationY
                // at the same time.
                if (fragmentViewAnimate != null) {
                    fragmentViewAnimate.cancel();
                }
                fragmentViewAnimate = commentFragment.getView().animate();
                fragmentViewAnimate.translationY(COMMENT_FRAGMENT_OFF_SET_Y).setDuration(250).start();

                return true;
            } else {
                return super.dispatchTouchEvent(ev);
            }
        }
    }

    @Override
    public void onBackPressed() {
        View commentFragmentView = commentFragment != null ? commentFragment.getView() : null;
        if (commentFragmentView == null) {
            super.onBackPressed();
            return;
        }
        float translationY = commentFragmentView.getTranslationY();
        if (translationY == COMMENT_FRAGMENT_OFF_SET_Y) {
            super.onBackPressed();
        } else {

            if (fragmentViewAnimate != null) {
                fragmentViewAnimate.cancel();
            }
            fragmentViewAnimate = commentFragmentView.animate();
            fragmentViewAnimate.translationY(COMMENT_FRAGMENT_OFF_SET_Y).setDuration(250).start();
        }

    }

    @OnClick({R2.id.tv_comments_num, R2.id.iv_comments_num})
    public void onCommentlicked(View view) {

        // Set before the null check, so the flag is raised even when no panel exists to show.
        needShow = true;

        if (commentFragment == null || commentFragment.getView() == null) {
            return;
        }
        View commentFragmentView = commentFragment.getView();
        float translationY = commentFragmentView.getTranslationY();

        if (fragmentViewAnimate != null) {
            fragmentViewAnimate.cancel();
        }
        fragmentViewAnimate = commentFragmentView.animate();

        // 0 is the panel's own layout position, so this slides it fully into view over 250 ms.
        fragmentViewAnimate.translationY(0).setDuration(250).start();
    }

    @OnClick(R2.id.iv_praise_num)
    public void onIvLikeClicked() {
        if (recordsBean == null) {
            return;
        }
        // Sends the current like status with the id; the result arrives in onArticleLikeResult,
        // which reloads the detail.
        getPresenter().onArticleLike(String.valueOf(recordsBean.getId()), this.recordsBean.getLikeStatus());
    }

    /**
     * Followed shows a grey, enabled button. Not followed shows the gradient background, also
     * enabled.
     */
    private void checkFocus(boolean focus) {
        if (focus) {
            btAttention.setEnabled(true);
            btAttention.setBackgroundResource(R.drawable.rectangle_grey_d8);
        } else {
            btAttention.setEnabled(true);
            btAttention.setBackgroundResource(R.drawable.linear_gradient_horizontal);

        }
    }


    @Override
    public @Nullable
    ContentDetailContract.Presenter createPresenter() {
        // The presenter gets this activity as its view, so its results come back through the
        // on…Result methods above.
        return new ContentDetailPresenter(this);
    }
}
