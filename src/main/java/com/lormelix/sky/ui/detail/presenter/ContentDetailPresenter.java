/*
 * Drives an article detail screen by sending server requests for the article, its comments, likes,
 * new comments, and following or unfollowing a user, then handing each result to the view. Every
 * request takes the same path. It starts as a call on the shared SkyServiceApiImpl instance,
 * passes through the view's retry, loading-dialog and lifecycle transformers, and ends in an
 * ObserverAdapter whose onNext calls a matching view callback. All six requests send failures to
 * the adapter's own onError first and then to the view's single onError. The presenter keeps no
 * state of its own beyond the view given to its constructor.
 */
package com.lormelix.sky.ui.detail.presenter;

import cn.elbelor.api.SkyServiceApiImpl;
import cn.elbelor.api.adapter.ObserverAdapter;
import cn.elbelor.api.pojo.BaseResponse;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lormelix.basic.bean.ArtcleDetailBean;
import com.lormelix.basic.bean.ArticleCommentBean;
import com.lormelix.basic.pojo.ForceTaskStatus;
import com.lormelix.sky.ui.detail.contract.ContentDetailContract;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.box.route.provider.UserInfoService;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ContentDetailPresenter extends ContentDetailContract.Presenter {

    /**
     * The view must not be null; it goes to the contract's base presenter, and every request below
     * reaches it through getView and getCompatView.
     */
    public ContentDetailPresenter(@NotNull ContentDetailContract.View view) {
        super(view);
    }

    @Override
    public void onArticleDetail(final String articleId) {
        // The transformers are applied in this order, each wrapping the stream built by the one
        // before it, so the lifecycle binding is the outermost layer.
        SkyServiceApiImpl.getInstance()
                .articleDetail(articleId)
                .compose(getCompatView().onRetryQuery())
                .compose(getCompatView().showLoadingDialog())
                .compose(getCompatView().<BaseResponse<ArtcleDetailBean>>bindToLifecycle())
                .subscribe(new ObserverAdapter<BaseResponse<ArtcleDetailBean>>() {
                    @Override
                    public void onNext(BaseResponse<ArtcleDetailBean> response) {
                        // Only the payload is passed on, and nothing here checks it, so a response
                        // with null data reaches the view as null.
                        getView().onArticleDetailResult(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The adapter's own failure handling runs before the view reacts, in every
                        // request of this class.
                        super.onError(e);
                        getView().onError(e);
                    }
                });
    }

    @Override
    public void onArticleComment(final String articleId) {
        SkyServiceApiImpl.getInstance()
                .articleComment(articleId)
                .compose(getCompatView().onRetryQuery())
                .compose(getCompatView().showLoadingDialog())
                .compose(getCompatView().<BaseResponse<List<ArticleCommentBean>>>bindToLifecycle())
                .subscribe(new ObserverAdapter<BaseResponse<List<ArticleCommentBean>>>() {
                    @Override
                    public void onNext(BaseResponse<List<ArticleCommentBean>> response) {
                        // The article id is passed back with the list, so the view knows which
                        // article the comments belong to.
                        getView().onArticleCommentsResult(articleId, response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().onError(e);
                    }
                });
    }

    @Override
    public void onArticleLike(final String articleId, final int likeStatus) {
        // Sends the opposite of the current state: likeStatus 0 becomes 1, and any other value,
        // such as 1 or 2, becomes 0.
        final int articleStatus = likeStatus == 0 ? 1 : 0;
        SkyServiceApiImpl.getInstance()
                .articleLike(articleId, articleStatus)
                .compose(getCompatView().onRetryQuery())
                .compose(getCompatView().showLoadingDialog())
                .compose(getCompatView().<BaseResponse>bindToLifecycle())
                .subscribe(new ObserverAdapter<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        // The success toast appears on every successful response, whatever its
                        // content, and before the view callback.
                        ToastUtils.showShort("操作成功");
                        // The view gets the state that was sent, not a value read from the
                        // response.
                        getView().onArticleLikeResult(articleStatus);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().onError(e);
                    }
                });
    }

    /**
     * Posts a comment, which may be a reply when parentId is set, and returns it to the view with
     * the poster's nickname.
     */
    @Override
    public void onArticleComment(final String articleId, final String parentId, final String content, final String firstComment) {
        LogUtils.i("onArticleComment---firstComment---" + firstComment);
        SkyServiceApiImpl.getInstance()
                .articleComment(articleId, parentId, content, firstComment)
                .compose(getCompatView().onRetryQuery())
                .compose(getCompatView().showLoadingDialog())
                .compose(getCompatView().<BaseResponse<ForceTaskStatus>>bindToLifecycle())
                .subscribe(new ObserverAdapter<BaseResponse<ForceTaskStatus>>() {
                    @Override
                    public void onNext(BaseResponse<ForceTaskStatus> response) {
                        // The nickname is read from the router's UserInfoService when the response
                        // arrives, not when the request is made.
                        String nickName = ARouter.getInstance().navigation(UserInfoService.class).getNickName();
                        // Whatever task status the server returned is dropped before the view sees
                        // the response.
                        response.setData(new ForceTaskStatus().setHasFinishedTask(true));//固定标记为已完成
                        // All four request arguments are passed back with the nickname, so the
                        // view has the whole new comment without another request.
                        getView().onArticleCommentResult(response, articleId, parentId, content, firstComment, nickName);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().onError(e);
                    }
                });

    }

    @Override
    public void onFocusUser(String userId) {
        SkyServiceApiImpl.getInstance()
                .focusUser(userId)
                .compose(getCompatView().onRetryQuery())
                .compose(getCompatView().showLoadingDialog())
                .compose(getCompatView().<BaseResponse<ForceTaskStatus>>bindToLifecycle())
                .subscribe(new ObserverAdapter<BaseResponse<ForceTaskStatus>>() {
                    @Override
                    public void onNext(BaseResponse<ForceTaskStatus> response) {
                        // Unlike the other calls, the whole response goes to the view, not just
                        // its data.
                        getView().onFocusUserResult(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().onError(e);
                    }
                });
    }

    @Override
    public void onCancelFocusUser(String userId) {
        SkyServiceApiImpl.getInstance()
                .cancelFocusUser(userId)
                .compose(getCompatView().onRetryQuery())
                .compose(getCompatView().showLoadingDialog())
                .compose(getCompatView().<BaseResponse>bindToLifecycle())
                .subscribe(new ObserverAdapter<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Unfollowing reuses the follow callback with null, so onFocusUserResult
                        // gets null after an unfollow and a response after a follow.
                        getView().onFocusUserResult(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().onError(e);
                    }
                });
    }

}
