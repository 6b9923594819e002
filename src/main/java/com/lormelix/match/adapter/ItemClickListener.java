/*
 * Row click listener that sends each click through DebounceAspect before it reaches the adapter's
 * item listener. onClick packs itself, the view and a join point into a closure, the aspect
 * decides whether to run it, and running it calls onClickBody. The static join-point descriptor is
 * built once, when the class loads.
 */
package com.lormelix.match.adapter;

import android.view.View;

import cn.elbelor.aop.DebounceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ItemClickListener implements View.OnClickListener {

    ItemClickListener(HomePagerAdapter adapter) {
        this.adapter = adapter;
    }

    final HomePagerAdapter adapter;

    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0 = null;


    static {
        // This has to run before any click, because onClick passes ajc$tjp_0 to Factory.makeJP.
        ajc$preClinit();
    }

    // 点击经防抖切面后再转发给列表的点击回调
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            DebounceAspect aspect = DebounceAspect.aspectOf();
            // The order must match what the closure's run reads back: listener, then view, then
            // join point.
            Object[] args = {this, view, joinPoint};
            aspect.debounceCommonOnClick(new ItemClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648), view);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    static final void onClickBody(ItemClickListener this_, View v, JoinPoint joinPoint) {

        // Only the view goes on to the adapter's listener; the join point is not used here.
        this_.adapter.mItemClickListener.onItemClick(v);
    }

    private static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("HomePagerAdapter.java", ItemClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lormelix.match.adapter.HomePagerAdapter$1", "android.view.View", "v", "", "void"), 39);
    }

    // 不经包装地重新抛出任意异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
