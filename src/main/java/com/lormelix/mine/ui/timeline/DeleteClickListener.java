/*
 * Click listener for a timeline row's delete button. onClick wraps the click in a join point and a
 * DeleteClickClosure and hands both to DebounceAspect, which can then run the closure and so
 * sendDelete. sendDelete sends the item's id to the delete endpoint, and DeleteCallback removes
 * the item from the adapter on success. The static join-point description is built once, when the
 * class loads, before any click can use it.
 */
package com.lormelix.mine.ui.timeline;

import android.view.View;

import cn.elbelor.aop.DebounceAspect;

import com.lormelix.basic.bean.MyArtcleDetailBean;
import com.lormelix.mine.net.HttpUtil;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DeleteClickListener implements View.OnClickListener {
    final MyArtcleDetailBean.AriticleCount.RecordsBean item;
    final TimelinedatasAdapter adapter;

    DeleteClickListener(TimelinedatasAdapter adapter, MyArtcleDetailBean.AriticleCount.RecordsBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    static final void sendDelete(DeleteClickListener listener, View v, JoinPoint joinPoint) {
        Map<String, String> params = new HashMap<>();
        // The id becomes a string by concatenation, so id 57 is sent as "57".
        params.put("articleId", listener.item.getId() + "");
        HttpUtil.getRequets("http://203.0.113.10:8080/communion/article/my/delete", "", params,
                new DeleteCallback(listener) );
    }
    private static JoinPoint.StaticPart clickPoint = null;
    static {
        initJoinPoints();
    }
    private static void initJoinPoints() {
        Factory factory = new Factory("TimelinedatasAdapter.java", DeleteClickListener.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lormelix.mine.ui.timeline.TimelinedatasAdapter$1", "android.view.View", "v", "", "void"), 74);
    }

    // Passes the click through DebounceAspect so repeated taps are ignored.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
            DebounceAspect aspectOf = DebounceAspect.aspectOf();
            // Order matters: DeleteClickClosure.run reads index 0 as this listener, 1 as the view
            // and 2 as the join point.
            Object[] obj = new Object[]{this,v, joinPoint};
            aspectOf.debounceCommonOnClick(new DeleteClickClosure(obj).linkClosureAndJoinPoint(69648), v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows the throwable as is, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so checked throwables also leave onClick even
        // though it declares none.
        throw (T) thrown;
    }
}
