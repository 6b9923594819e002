/*
 * Connects a VideoContentDetailFragment to its layout by finding the required VideoView with id
 * video under the given root and storing it in the fragment's video field; unbind clears that
 * field and the fragment reference, and throws if called again.
 */
package com.lormelix.sky.ui.detail.page;

import android.view.View;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormelix.sky.R;

public class VideoContentDetailFragment_ViewBinding implements Unbinder
{
    private VideoContentDetailFragment target;
    
    @UiThread
    public VideoContentDetailFragment_ViewBinding(VideoContentDetailFragment target, View source)
    {
        this.target = target;
        target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", VideoView.class);
    }
    
    @Override
    @CallSuper
    public void unbind()
    {
        VideoContentDetailFragment target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        
        // Cleared first, so a second unbind hits the null check and throws.
        this.target = null;
        
        target.video = null;
    }
}
