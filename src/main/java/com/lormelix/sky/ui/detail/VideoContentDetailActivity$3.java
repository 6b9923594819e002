/*
 * Click listener for the video pager that closes the comment panel. onClick does not run the body
 * itself: it builds a join point for the click and passes DebounceAspect.debounceCommonOnClick a
 * closure holding the listener, view and join point. The body, onClick_aroundBody0, clears the
 * activity's needShow and calls setShowComment to bring back the video bottom bar. The static
 * join-point descriptor is built once, when the class is initialised.
 */
package com.lormelix.sky.ui.detail;

import android.view.View;

import cn.elbelor.aop.DebounceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class VideoContentDetailActivity$3 implements View.OnClickListener {

    final VideoContentDetailActivity activity;

    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("VideoContentDetailActivity.java", VideoContentDetailActivity$3.class);
        // Records onClick's signature, so the aspect can tell which method the join point belongs
        // to.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lormelix.sky.ui.detail.VideoContentDetailActivity$3", "android.view.View", "v", "", "void"), 268);
    }

      VideoContentDetailActivity$3(VideoContentDetailActivity activity) {
        this.activity = activity;
    }

    // 点击经防抖切面转发到 onClick_aroundBody0
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            DebounceAspect debounceAspect = DebounceAspect.aspectOf();
            Object[] objects = new Object[]{
                    this, v, joinPoint
            };
            debounceAspect.debounceCommonOnClick(new VideoContentDetailActivity$3$AjcClosure1(objects).linkClosureAndJoinPoint(69648), v);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onClick_aroundBody0(VideoContentDetailActivity$3 listener, View v, JoinPoint tjp) {

        listener.activity.needShow = false;
        listener.activity.setShowComment();
    }

    // 不经包装地重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
