/*
 * Click listener for one picture in a timeline grid. onClick wraps the click in a join point and a
 * PictureClickClosure for DebounceAspect, which can then run openPreview. openPreview navigates
 * through ARouter to the preview route, passing the adapter's whole URL list and the tapped
 * picture's position. The static join point is built once when the class loads.
 */
package com.lormelix.mine.ui.timeline;

import android.view.View;

import cn.elbelor.aop.DebounceAspect;

import com.alibaba.android.arouter.launcher.ARouter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PictureClickListener implements View.OnClickListener {
    final PictureAdapter pictureAdapter;
    final String item;

    PictureClickListener(PictureAdapter pictureAdapter, String item) {
        this.pictureAdapter = pictureAdapter;
        this.item = item;
    }

    static final void openPreview(PictureClickListener listener, View v, JoinPoint joinPoint) {
        ARouter.getInstance().build("/Sky/PicturePreviewActivity")
                .withObject("key_picture_list", listener.pictureAdapter.imgs)
                .withInt("key_position", listener.pictureAdapter.imgs.indexOf(listener.item)).navigation();
    }
    private static JoinPoint.StaticPart clickPoint = null;
    static {
        initJoinPoints();
    }
    private static void initJoinPoints() {
        Factory factory = new Factory("TimelinedatasAdapter.java", PictureClickListener.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lormelix.mine.ui.timeline.TimelinedatasAdapter$2$1", "android.view.View", "v", "", "void"), 133);
    }

    // Passes the click through DebounceAspect so repeated taps are ignored.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
            DebounceAspect aspectOf = DebounceAspect.aspectOf();
            // Index order must match what PictureClickClosure.run reads back.
            Object[] obj = new Object[]{this,v, joinPoint};
            aspectOf.debounceCommonOnClick(new PictureClickClosure(obj).linkClosureAndJoinPoint(69648), v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows the throwable as is, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
