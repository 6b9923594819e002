/*
 * Handles a tap on an article author's avatar by passing it to DebounceAspect's
 * debounceCommonOnClick advice. The advice receives a closure that, when run, opens the author's
 * timeline screen through ARouter. The static initializer builds the join point description once
 * per class load, and each click builds a fresh join point from it.
 */
package com.lormelix.sky.adapter.home;

import android.view.View;

import cn.elbelor.aop.DebounceAspect;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lormelix.sky.pojo.ArticleBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AvatarClickListener implements View.OnClickListener {
    final ViewHolder holder;
    final ArticleBean.SkyArticleBean data;

    AvatarClickListener(ViewHolder holder, ArticleBean.SkyArticleBean data) {
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        try {
            // The state array order here must match the casts in AvatarClickClosure.run.
            DebounceAspect.aspectOf().debounceCommonOnClick(new AvatarClickClosure(new Object[]{this, v, Factory.makeJP(clickPoint, this, this, v)}).linkClosureAndJoinPoint(69648), v);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable unchecked, as the woven advice may throw checked ones
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart clickPoint;

    static {
        preClinit();
    }

    /**
     * Must run before the first click, since onClick passes clickPoint to Factory.makeJP; the
     * static block guarantees that.
     */
    private static void preClinit() {
        Factory factory = new Factory("ViewHolder.java", AvatarClickListener.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lormelix.sky.adapter.home.ViewHolder$1", "android.view.View", "v", "", "void"), 81);
    }

    /**
     * Sends the creator id and chat id as strings; the "" + concatenation turns any value,
     * including null, into its string form.
     */
    static final void openTimeline(AvatarClickListener listener, View view, JoinPoint point) {
        ARouter.getInstance().build("/Mine/TimelineActivity")
                .withString("userId", "" + listener.data.getCreator())
                .withString("hxChatId", "" + listener.data.getHxChatId())
                .navigation();
    }
}
