/*
 * Shows one article's detail page: the author header, a content block in one of three layouts,
 * like and comment counts, and a comment list that does not scroll, along with actions to like,
 * follow and post comments. initExtras takes the article id from whichever injected bean is set
 * and asks the presenter for the detail and the comment list. The presenter answers through the
 * View callbacks, which store the detail in recordsBean and redraw. The like, follow and comment
 * result callbacks fetch fresh data again rather than patching local state. recordsBean stays null
 * until the first detail result arrives.
 */
package com.lormelix.sky.ui.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.lormelix.basic.provider.ForcePopWindowProvider;
import com.lormelix.basic.provider.TaskInfo;
import com.lormelix.basic.ui.CommonDividerDecoration;
import com.lormelix.basic.widget.AvatarView;
import com.lormelix.sky.R;
import com.lormelix.sky.R2;
import com.lormelix.sky.adapter.comment.CommentAdapter;
import com.lormelix.sky.adapter.home.MultiPictureAdapter;
import com.lormelix.sky.pojo.ArticleBean;
import com.lormelix.sky.ui.detail.contract.ContentDetailContract;
import com.lormelix.sky.ui.detail.presenter.ContentDetailPresenter;
import com.lormelix.sky.util.Util;
import com.lormelix.sky.widget.CommentDialog;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.LogUtils;
import com.box.route.provider.UserInfoService;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * describe：通用文章详情（文字 文字+单张图 文字+多张图）
 */
@Route(path = "/Sky/CommonContentDetailActivity")
public class CommonContentDetailActivity extends BaseMvpActivity<ContentDetailContract.Presenter> implements ContentDetailContract.View {
    @BindView(R2.id.iv_avatar)
    AvatarView ivAvatar;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_sex_and_age)
    TextView tvSexAndAge;
    @BindView(R2.id.tv_level)
    TextView tvLevel;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.ll_root)
    LinearLayout llRoot;
    @BindView(R2.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R2.id.bt_attention)
    Button btAttention;
    @BindView(R2.id.iv_left)
    ImageView ivLeft;
    @BindView(R2.id.iv_praise_num)
    ImageView ivPraiseNum;
    @BindView(R2.id.tv_praise_num)
    TextView tvPraiseNum;
    @BindView(R2.id.iv_comments_num)
    ImageView ivCommentsNum;
    @BindView(R2.id.tv_comments_num)
    TextView tvCommentsNum;

    /**
     * When non-null it takes precedence over myArticleBean for the article id, and it is the only
     * case in which initData can show the follow button.
     */
    @Autowired(name = "key_sky_dynamic")
    ArticleBean.SkyArticleBean skyArticleBean;

    /**
     * Only its id is used, and only when skyArticleBean is null.
     */
    @Autowired(name = "my_article")
    MyArtcleDetailBean.AriticleCount.RecordsBean myArticleBean;

    /**
     * Layout selector taken from the key_position int extra, default 0: 0 is text only, 1 is text
     * plus one picture, and any other value is text plus a picture grid.
     */
    private int type;
    /**
     * The latest detail from the server, replaced on every detail result.
     */
    ArtcleDetailBean recordsBean;
    @BindView(R2.id.iv_like)
    ImageView iv_like;
    @BindView(R2.id.bottom_input)
    LinearLayout bottomInput;
    /**
     * Both are 0 until a comment row is tapped. Then both hold that comment's id, and the bottom
     * input keeps reusing them.
     */
    private int firstComment = 0;
    private int parentId = 0;
    @BindView(R2.id.input_btn)
    LinearLayout inputBtn;
    @BindView(R2.id.ll_top_navigation)
    LinearLayout llTopNavigation;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.sky_activity_common_content_detail;
    }

    @Override
    protected void initExtras(Bundle extras) {
        super.initExtras(extras);
        type = getIntent().getIntExtra("key_position", 0);
        // If neither bean is set, nothing is requested and the page stays empty; the results
        // arrive later in onArticleDetailResult and onArticleCommentsResult.
        if (skyArticleBean != null) {
            getPresenter().onArticleDetail(String.valueOf(skyArticleBean.getId()));
            getPresenter().onArticleComment(String.valueOf(skyArticleBean.getId()));
        } else if (myArticleBean != null) {
            getPresenter().onArticleDetail(String.valueOf(myArticleBean.getId()));
            getPresenter().onArticleComment(String.valueOf(myArticleBean.getId()));
        }
    }

    @OnClick(R2.id.iv_like)
    public void onIvLikeClicked() {
        // Taps made before the first detail result do nothing.
        if (recordsBean == null) {
            return;
        }
        // Sends the current like status as it stands; the new state shows only after
        // onArticleLikeResult fetches the detail again.
        getPresenter().onArticleLike(String.valueOf(recordsBean.getId()), recordsBean.getLikeStatus());
    }

    @Nullable
    @Override
    public ContentDetailContract.Presenter createPresenter() {
        return new ContentDetailPresenter(this);
    }

    @Override
    public void onArticleDetailResult(ArtcleDetailBean records) {
        // initData runs again on every refresh, so the header, counts and icons are redrawn each
        // time.
        recordsBean = records;
        initData();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView creates the adapter, and onArticleCommentsResult calls it without a null check,
        // so initView must run before any comment result arrives.
        initView();
    }

    @Override
    public void onArticleCommentsResult(String articleId, List<ArticleCommentBean> commentBeans) {
        // A null list keeps the current rows and an empty list clears them; articleId is not
        // checked.
        if (commentBeans != null) {
            adapter.setNewData(commentBeans);
        }
    }

    @Override
    public void onArticleLikeResult(int status) {
        // status is ignored; both the detail and the comments are fetched again, so the icon and
        // both counts come from the server.
        getPresenter().onArticleDetail(String.valueOf(recordsBean.getId()));
        getPresenter().onArticleComment(String.valueOf(recordsBean.getId()));
    }

    @Override
    public void onFocusUserResult(BaseResponse<ForceTaskStatus> response) {
        // The new isFocus value reaches the button through initData and checkFocus; the
        // ForceTaskStatus payload is not read here.
        getPresenter().onArticleDetail(String.valueOf(recordsBean.getId()));
    }

    @Override
    public void onArticleCommentResult(BaseResponse<ForceTaskStatus> response, String articleId, String parentId, String content, String firstComment, String pageName) {
        // Fetches only the comment list again, so the count header changes on the next detail
        // result.
        getPresenter().onArticleComment(String.valueOf(recordsBean.getId()));
    }


    private CommentAdapter adapter;

    protected void initView() {
        // Vertical scrolling is off, so the list does not scroll on its own.
        rvComment.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // Starts empty and is filled by onArticleCommentsResult.
        adapter = new CommentAdapter(new ArrayList<>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ArticleCommentBean commentBean = (ArticleCommentBean) adapter.getData().get(position);
                // Sets the reply target. firstComment and parentId both become the comment id.
                firstComment = commentBean.getId();
                parentId = commentBean.getId();
                LogUtils.i("firstComment---" + firstComment + ",commentBean.getId()---" + commentBean.getId());
                // In this dialog the parent argument is the tapped comment's id, the same id kept
                // in parentId.
                new CommentDialog(CommonContentDetailActivity.this, String.valueOf(recordsBean.getId()), String.valueOf(commentBean.getId()), "" + firstComment, new CommentDialog.OnCommentDialogCallBack() {
                    @Override
                    public void onSend(String articleId, String parentId, String content, String firstCom) {
                        LogUtils.i("firstComment---" + firstCom + ",parentId=" + parentId);
                        // The dialog hands back the ids it was built with, which here are the
                        // article id and the tapped comment's id for both parent and firstComment.
                        getPresenter().onArticleComment(articleId, parentId, content, firstCom);
                    }

                    @Override
                    public void onCancel() {
                    }
                }).show();
            }
        });
        rvComment.setAdapter(adapter);
        rvComment.addItemDecoration(CommonDividerDecoration.create(this));
    }

    /**
     * Makes sure the content block is added to llRoot only once, even though initData runs after
     * every detail refresh, so later refreshes do not change its text or images.
     */
    private boolean hasShowContent;

    private View addContentPage() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins of 32 on the left and 20 on top, in adapted screen units converted to pixels;
        // the right and bottom margins are 0.
        layoutParams.setMargins(AdaptScreenUtils.pt2Px(32), AdaptScreenUtils.pt2Px(20), 0, 0);
        View view;
        if (type == 0) {//文字
            // Inflated against llRoot for its layout params but not attached; initData inserts it.
            view = LayoutInflater.from(this).inflate(R.layout.sky_layout_text, llRoot, false);
            TextView tvContent = view.findViewById(R.id.tv_content);
            tvContent.setText(recordsBean.getContent());
        } else if (type == 1) {//文字+单张图片
            view = LayoutInflater.from(this).inflate(R.layout.sky_layout_single_picture, llRoot, false);
            TextView tvContent = view.findViewById(R.id.tv_content);
            tvContent.setText(recordsBean.getContent());

            ImageView ivContent = view.findViewById(R.id.iv_content);
            // Here the whole imgUrls string is loaded as one image, while the preview click splits
            // it on commas.
            GlideExtensionKt.load(ivContent, recordsBean.getImgUrls());
            // The listener holds this activity and reads recordsBean at click time, so it sees the
            // latest detail.
            ivContent.setOnClickListener(new CommonContentDetailActivity$3(this));
        } else {
            //文字+多张图片
            view = LayoutInflater.from(this).inflate(R.layout.sky_layout_multi_picture, llRoot, false);
            TextView tvContent = view.findViewById(R.id.tv_content);
            tvContent.setText(recordsBean.getContent());

            RecyclerView recyclerView = view.findViewById(R.id.rv_images);
            // Three columns with scrolling off in both directions.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }

                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            List<String> list = new ArrayList<>();
            for (String url : recordsBean.getImgUrls().split(",")) {
                // relative paths are completed with the storage host prefix
                if (!url.startsWith("http")) {
                    url = "http://example-bucket.oss-cn-" + url;
                }
                list.add(url);
            }
            recyclerView.setAdapter(new MultiPictureAdapter(list));
        }
        view.setLayoutParams(layoutParams);
        return view;
    }

    protected void initData() {
        GlideExtensionKt.loadAvatar(ivAvatar, recordsBean.getHeadUrl());
        tvName.setText(recordsBean.getName());

        if (skyArticleBean != null) {
            // The creator number is turned into a string to compare with getUserId; the button
            // shows only when they differ.
            if (!ARouter.getInstance().navigation(UserInfoService.class).getUserId().equals(recordsBean.getCreator() + "")) {
                btAttention.setVisibility(View.VISIBLE);
                checkFocus(recordsBean.isFocus());
            } else {
                btAttention.setVisibility(View.GONE);
            }
        } else {
            btAttention.setVisibility(View.GONE);
        }

        if (!hasShowContent) {
            // Index 0 puts the content above everything llRoot already holds.
            llRoot.addView(addContentPage(), 0);
            hasShowContent = true;
        }
        // A like status of 0 shows the plain icon, and any other value shows the checked one.
        iv_like.setBackgroundResource(recordsBean.getLikeStatus() == 0 ? R.mipmap.sky_icon_fabulous : R.mipmap.sky_icon_fabulous_checked);
        tvPraiseNum.setText(recordsBean.getLikeCount() + "");
        tvCommentsNum.setText("全部评论(" + recordsBean.getCommentCount() + ")");
        tvSexAndAge.setText(getSexAge(recordsBean));
        tvLevel.setText(getLevel(recordsBean));
        tvTime.setText(Util.formattTime(recordsBean.getCreateTime()));
    }

    @OnClick(R2.id.iv_left)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R2.id.iv_comments_num)
    public void onIvCommentClicked() {
    }

    @OnClick(R2.id.input_btn)
    public void onInputBtnClicked() {
        if (recordsBean == null) {
            return;
        }
        // Both ids are sent as strings, so when no row has been tapped the dialog gets "0" and
        // "0".
        new CommentDialog(this, String.valueOf(recordsBean.getId()), "" + parentId, "" + firstComment, new CommentDialog.OnCommentDialogCallBack() {
            @Override
            public void onSend(String articleId, String parentId, String content, String firstCom) {
                getPresenter().onArticleComment(articleId, parentId, content, firstCom);
                LogUtils.i("onInputBtnClicked----firstComment---" + firstCom + ",parentId---" + parentId);
            }

            @Override
            public void onCancel() {
            }
        }).show();
    }

    private void showTaskPopWin(TaskInfo taskInfo) {
        ARouter.getInstance().navigation(ForcePopWindowProvider.class).show(this, taskInfo, this);
    }


    @OnClick(R2.id.bt_attention)
    public void btAttentionOnClick() {
        String userId = String.valueOf(recordsBean.getCreator());
        // Chooses unfollow or follow from the last loaded detail; the button text changes only
        // after the next detail result.
        if (recordsBean.isFocus()) {
            getPresenter().onCancelFocusUser(userId);
        } else {
            getPresenter().onFocusUser(userId);
        }
    }

    private void checkFocus(boolean isFocus) {
        // true gives the grey "已关注" style, and false gives the gradient "关注+" style.
        if (isFocus) {
            btAttention.setBackgroundResource(R.drawable.rectangle_grey_d8);
            btAttention.setText("已关注");
        } else {
            btAttention.setBackgroundResource(R.drawable.linear_gradient_horizontal);
            btAttention.setText("关注+");
        }
    }

    private String getSexAge(ArtcleDetailBean record) {
        // Sex code 0 maps to 男, 1 to 女 and anything else to 未知, and the age follows after a space:
        // sex 1 and age 24 give "女 24".
        String sex = record.getSex() == 0 ? "男" : record.getSex() == 1 ? "女" : "未知";
        return sex + " " + record.getAge();
    }

    private String getLevel(ArtcleDetailBean record) {
        // Levels 1 and 2 have their own titles; any other value, 0 included, falls back to 普通居民.
        return record.getLevel() == 1 ? "星座骑士" : record.getLevel() == 2 ? "星座女神" : "普通居民";
    }
}
