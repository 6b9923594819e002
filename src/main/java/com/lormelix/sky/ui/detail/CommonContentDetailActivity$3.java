/*
 * Handles taps on the single picture in the article detail by passing them through DebounceAspect
 * before the picture preview is opened. onClick builds a join point and packs this listener, the
 * view and the join point into a closure for debounceCommonOnClick, which may call back into
 * onClick_aroundBody0 to navigate. The static class initializer builds the pointcut before any
 * click can use it.
 */
package com.lormelix.sky.ui.detail;

import android.view.View;

import cn.elbelor.aop.DebounceAspect;

import com.alibaba.android.arouter.launcher.ARouter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CommonContentDetailActivity$3 implements View.OnClickListener {
  final CommonContentDetailActivity activity;
  private static JoinPoint.StaticPart pointcut = null;
  private static void preClinit(){
    Factory factory = new Factory("CommonContentDetailActivity.java", CommonContentDetailActivity$3.class);
    pointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lormelix.sky.ui.detail.CommonContentDetailActivity$3", "android.view.View", "v", "", "void"), 293);
  }

  static {
    preClinit();
  }

  CommonContentDetailActivity$3(CommonContentDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
      try {
          org.aspectj.lang.JoinPoint point = Factory.makeJP(pointcut, this, this, v);
          DebounceAspect aspect = DebounceAspect.aspectOf();
          // The order here must match the indexes that
          // CommonContentDetailActivity$3$AjcClosure1.run reads: 0 is the listener, 1 is the view
          // and 2 is the join point.
          Object[] objectsArray = new Object[] {this, v, point};
          aspect.debounceCommonOnClick(new CommonContentDetailActivity$3$AjcClosure1(
                  objectsArray).linkClosureAndJoinPoint(69648), v);
      } catch (Throwable throwable) {
          // rethrow's generic throws clause lets a checked throwable leave onClick, which declares
          // none, without being wrapped.
          throw rethrow(throwable);
      }
  }

    /**
     * recordsBean must already hold a loaded detail here; an imgUrls value with no comma becomes a
     * one-element list.
     */
    static final void onClick_aroundBody0(CommonContentDetailActivity$3 listener, View v, JoinPoint ajc$thisJoinPoint) {
        // Passes the imgUrls as a list under "key_picture_list". It is read through the activity
        // when clicked.
        ARouter.getInstance().build("/Sky/PicturePreviewActivity")
                .withObject("key_picture_list", java.util.Arrays.asList(listener.activity.recordsBean.getImgUrls().split(",")))
                .navigation();
    }

    // rethrows checked throwables without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
