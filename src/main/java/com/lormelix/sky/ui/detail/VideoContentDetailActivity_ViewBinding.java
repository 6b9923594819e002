/*
 * Connects a VideoContentDetailActivity to its layout. The constructor looks up each required view
 * by id, stores it in the activity's fields and attaches click listeners that forward to the
 * activity's handler methods. Views that carry a listener are also kept in this object's own
 * fields, because unbind needs them later to detach those listeners. The binding holds the
 * reference back to the activity, and unbind clears it along with every field it set, so
 * construction must come before unbind and unbind can run only once.
 */
package com.lormelix.sky.ui.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormelix.basic.widget.AvatarView;
import com.lormelix.sky.R;
import com.lormelix.sky.widget.ViewPager3;

public class VideoContentDetailActivity_ViewBinding implements Unbinder
{
    private VideoContentDetailActivity target;
    
    /**
     * Each of these holds a view that got a click listener, kept so unbind can remove that
     * listener; the six cover iv_left, bt_attention_vedio, iv_praise_num, iv_comments_num,
     * tv_comments_num and input_btn.
     */
    private View ivLeftClick;
    private View btAttentionClick;
    private View ivPraiseClick;
    private View ivCommentsClick;
    private View tvCommentsNumClick;
    private View inputBtnClick;
    
    @UiThread
    public VideoContentDetailActivity_ViewBinding(VideoContentDetailActivity target)
    {
        // Uses the window's decor view as the search root, so any view in the activity's whole
        // window hierarchy can be found by id.
        this(target, target.getWindow().getDecorView());
    }
    
    @UiThread
    public VideoContentDetailActivity_ViewBinding(final VideoContentDetailActivity target, View source)
    {
        this.target = target;
        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // the quoted text names the field in that error.
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager3.class);
        View view;
        // A view that is both a field and a click target is looked up once, then cast to the field
        // type and given a listener, so one lookup serves both purposes.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onIvLeftClicked'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftClick = view;
        // DebouncingOnClickListener drops clicks that arrive while it is disabled after an earlier
        // click, so a fast double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onIvLeftClicked();
            }
        });
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", AvatarView.class);
        target.tvSexAndAge = Utils.findRequiredViewAsType(source, R.id.tv_sex_and_age, "field 'tvSexAndAge'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_attention_vedio, "field 'btAttention' and method 'btAttentionOnClick'");
        target.btAttention = Utils.castView(view, R.id.bt_attention_vedio, "field 'btAttention'", ImageView.class);
        btAttentionClick = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.btAttentionOnClick();
            }
        });
        target.llTopNavigation = Utils.findRequiredViewAsType(source, R.id.ll_top_navigation, "field 'llTopNavigation'", LinearLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_praise_num, "field 'ivPraiseNum' and method 'onIvLikeClicked'");
        target.ivPraiseNum = Utils.castView(view, R.id.iv_praise_num, "field 'ivPraiseNum'", ImageView.class);
        ivPraiseClick = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onIvLikeClicked();
            }
        });
        // The tvCommentsNum field is taken from tv_comments_num2, not tv_comments_num; the latter
        // is bound further down only as a click target.
        target.tvCommentsNum = Utils.findRequiredViewAsType(source, R.id.tv_comments_num2, "field 'tvCommentsNum'", TextView.class);
        // onCommentlicked receives the clicked view, so the handler can tell this icon apart from
        // the tv_comments_num text, which forwards to the same method.
        view = Utils.findRequiredView(source, R.id.iv_comments_num, "field 'ivCommentsNum' and method 'onCommentlicked'");
        target.ivCommentsNum = Utils.castView(view, R.id.iv_comments_num, "field 'ivCommentsNum'", ImageView.class);
        ivCommentsClick = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onCommentlicked(p0);
            }
        });
        target.tvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'tvPraiseNum'", TextView.class);
        target.comment_body_show = Utils.findRequiredViewAsType(source, R.id.comment_body_show, "field 'comment_body_show'", NestedScrollView.class);
        target.comment_body_bottom_show = Utils.findRequiredViewAsType(source, R.id.comment_body_bottom_show, "field 'comment_body_bottom_show'", CardView.class);
        target.video_bottom = Utils.findRequiredViewAsType(source, R.id.video_bottom, "field 'video_bottom'", LinearLayout.class);
        target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
        // This view gets no field on the activity; it is held only in tvCommentsNumClick so its
        // listener can be removed in unbind.
        view = Utils.findRequiredView(source, R.id.tv_comments_num, "method 'onCommentlicked'");
        tvCommentsNumClick = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onCommentlicked(p0);
            }
        });
        // input_btn is bound only for its click, which calls onInputBtnClicked with no argument.
        view = Utils.findRequiredView(source, R.id.input_btn, "method 'onInputBtnClicked'");
        inputBtnClick = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onInputBtnClicked();
            }
        });
    }
    
    @Override
    @CallSuper
    public void unbind()
    {
        // Copies target to a local and clears the field before nulling views, so a second unbind
        // sees null and throws instead of running twice.
        VideoContentDetailActivity target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        
        this.target = null;
        
        // Nulling these fields lets the activity release the view hierarchy; any activity code
        // that reads them after unbind gets null.
        target.vp = null;
        target.ivLeft = null;
        target.ivAvatar = null;
        target.tvSexAndAge = null;
        target.tvName = null;
        target.tvLevel = null;
        target.btAttention = null;
        target.llTopNavigation = null;
        target.tvTime = null;
        target.ivPraiseNum = null;
        target.tvCommentsNum = null;
        target.ivCommentsNum = null;
        target.tvPraiseNum = null;
        target.comment_body_show = null;
        target.comment_body_bottom_show = null;
        target.video_bottom = null;
        target.rvComment = null;
        
        // The anonymous listeners capture the activity, so removing them from the views drops that
        // reference; the Click fields are then nulled too.
        ivLeftClick.setOnClickListener(null);
        ivLeftClick = null;
        btAttentionClick.setOnClickListener(null);
        btAttentionClick = null;
        ivPraiseClick.setOnClickListener(null);
        ivPraiseClick = null;
        ivCommentsClick.setOnClickListener(null);
        ivCommentsClick = null;
        tvCommentsNumClick.setOnClickListener(null);
        tvCommentsNumClick = null;
        inputBtnClick.setOnClickListener(null);
        inputBtnClick = null;
    }
}
