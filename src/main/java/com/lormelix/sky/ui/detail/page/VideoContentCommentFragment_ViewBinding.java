/*
 * Connects a VideoContentCommentFragment to its inflated view. The constructor finds seven
 * required views under the given root, stores them in the fragment's fields and sends input_btn
 * clicks to onBottomInputClicked. The input_btn view is also kept here so unbind can remove its
 * listener. unbind clears the fragment reference, every bound field and that listener, and a
 * second call throws.
 */
package com.lormelix.sky.ui.detail.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormelix.sky.R;

public class VideoContentCommentFragment_ViewBinding implements Unbinder
{
    private VideoContentCommentFragment target;
    
    /**
     * Only input_btn has a listener, so this is the single view that unbind must detach.
     */
    private View inputBtnClick;
    
    @UiThread
    public VideoContentCommentFragment_ViewBinding(VideoContentCommentFragment target, View source)
    {
        this.target = target;
        target.tvCommentsNum = Utils.findRequiredViewAsType(source, R.id.tv_comments_num, "field 'tvCommentsNum'", TextView.class);
        target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
        View view;
        // The view is found once and used both as the inputBtn field and as the click target; the
        // text names both for the error message.
        view = Utils.findRequiredView(source, R.id.input_btn, "field 'inputBtn' and method 'onBottomInputClicked'");
        target.inputBtn = Utils.castView(view, R.id.input_btn, "field 'inputBtn'", LinearLayout.class);
        inputBtnClick = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onBottomInputClicked();
            }
        });
        target.ivComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'ivComment'", ImageView.class);
        target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
        target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
        target.bottomInput = Utils.findRequiredViewAsType(source, R.id.bottom_input, "field 'bottomInput'", LinearLayout.class);
    }
    
    @Override
    @CallSuper
    public void unbind()
    {
        VideoContentCommentFragment target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        
        // Clearing this.target before anything else makes a repeated unbind throw rather than null
        // the fields a second time.
        this.target = null;
        
        target.tvCommentsNum = null;
        target.rvComment = null;
        target.inputBtn = null;
        target.ivComment = null;
        target.tvCommentNum = null;
        target.ivLike = null;
        target.bottomInput = null;
        
        // The listener captures the fragment, so removing it stops the view from keeping the
        // fragment reachable.
        inputBtnClick.setOnClickListener(null);
        inputBtnClick = null;
    }
}
