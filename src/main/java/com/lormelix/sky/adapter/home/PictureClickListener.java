/*
 * Handles a tap on a single-picture item's image by passing it to DebounceAspect's
 * debounceCommonOnClick advice, with a closure whose run opens the picture preview screen. The
 * join point description is built once in the static initializer and reused to make a new join
 * point on each click.
 */
package com.lormelix.sky.adapter.home;

import android.view.View;

import cn.elbelor.aop.DebounceAspect;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lormelix.sky.pojo.ArticleBean;

import java.util.Arrays;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PictureClickListener implements View.OnClickListener {
    final SinglePictureItemProvider provider;
    final ArticleBean.SkyArticleBean data;

    PictureClickListener(SinglePictureItemProvider provider, ArticleBean.SkyArticleBean data) {
        this.provider = provider;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        try {
            // The state array order here must match the casts in PictureClickClosure.run.
            DebounceAspect.aspectOf().debounceCommonOnClick(new PictureClickClosure(new Object[]{this, v, Factory.makeJP(clickPoint, this, this, v)}).linkClosureAndJoinPoint(69648), v);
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
     * Runs from the static block, so clickPoint is set before any onClick can read it.
     */
    private static void preClinit() {
        Factory factory = new Factory("SinglePictureItemProvider.java", PictureClickListener.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lormelix.sky.adapter.home.SinglePictureItemProvider$1", "android.view.View", "v", "", "void"), 40);
    }

    /**
     * Ignores the view and the join point, and forwards the item's image URLs as a list.
     */
    static final void openPreview(PictureClickListener listener, View view, JoinPoint point) {
        // Splitting on commas gives one entry per URL: "a.jpg,b.jpg" becomes a two-element list,
        // and a string without commas becomes a one-element list. The list from Arrays.asList has
        // a fixed size.
        ARouter.getInstance().build("/Sky/PicturePreviewActivity").withObject("key_picture_list", Arrays.asList(listener.data.getImgUrls().split(","))).navigation();
    }

}
