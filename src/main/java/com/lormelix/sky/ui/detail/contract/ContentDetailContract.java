/*
 * Declares the contract between the content-detail screen and its presenter. The Presenter's
 * abstract methods start requests for an article's detail and comments, for posting a comment,
 * liking, and following or unfollowing a user. The View receives the matching results through its
 * callbacks. The Presenter gets its View through the BasePresenter constructor.
 */
package com.lormelix.sky.ui.detail.contract;

import cn.elbelor.api.pojo.BaseResponse;

import com.lormelix.basic.bean.ArtcleDetailBean;
import com.lormelix.basic.bean.ArticleCommentBean;
import com.lormelix.basic.mvp.BasePresenter;
import com.lormelix.basic.mvp.IView;
import com.lormelix.basic.pojo.ForceTaskStatus;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ContentDetailContract
{
    interface View extends IView
    {
        //获取文章详情结果
        void onArticleDetailResult(ArtcleDetailBean data);
        
        //获取文章评论结果
        void onArticleCommentsResult(String artcicleId, List<ArticleCommentBean> list);
        
        //发表一级评论/回复评论结果
        void onArticleCommentResult(BaseResponse<ForceTaskStatus> response, String artCicleId, String commentId, String firstContent, String toUserId, String toUserName);
        
        //文章点赞
        void onArticleLikeResult(int status);
        
        //关注用户
        void onFocusUserResult(BaseResponse<ForceTaskStatus> response);

    }
    
    abstract class Presenter extends BasePresenter<View>
    {
        public Presenter(@NotNull View rootView)
        {
            super(rootView);
        }
        
        //获取文章详情
        public abstract void onArticleDetail(String articleId);
        
        //获取评论
        public abstract void onArticleComment(String artcicleId);
        
        //发表评论
        public abstract void onArticleComment(String artcicleId, String commentId, String firstContent, String messageUserId);

        //文章点赞
        public abstract void onArticleLike(String articleId, int type);

        //关注用户
        public abstract void onFocusUser(String messageUserId);

        //取消关注用户
        public abstract void onCancelFocusUser(String messageUserId);
    }
}
