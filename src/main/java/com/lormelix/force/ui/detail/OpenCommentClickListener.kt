/*
 * Opens the activity's comment popup when the input button is tapped, but only once DebounceAspect
 * lets the call through. onClick makes a join point from the shared static part. It wraps the
 * listener, the view and that join point in an OpenCommentClickClosure and passes it to the
 * aspect. The closure's run then calls onClickAroundBody, which calls showPopupWindow on the held
 * activity.
 */
package com.lormelix.force.ui.detail

import android.view.View
import cn.elbelor.aop.DebounceAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class OpenCommentClickListener(private val activity: ForceNewDetailActivity) : View.OnClickListener {

    override fun onClick(it : View?) {
        // The click is routed through DebounceAspect, which runs the body at most once per burst of taps
        val joinPoint = Factory.makeJP(clickStaticPart, this, this, it)
        DebounceAspect.aspectOf().debounceCommonOnClick(
            OpenCommentClickClosure(arrayOf(this, it, joinPoint)).linkClosureAndJoinPoint(69648), it
        )
    }

    companion object {
        /**
         * Built once in the companion init and shared by every instance as the description of
         * onClick for each join point.
         */
        private val clickStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("ForceNewDetailActivity.kt", OpenCommentClickListener::class.java)
            clickStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11", "onClick",
                    "com.lormelix.force.ui.detail.OpenCommentClickListener", "android.view.View", "it", "",
                    "void"
                ), 81
            )
        }

        internal fun onClickAroundBody(listener: OpenCommentClickListener, view: View?, joinPoint: JoinPoint) {
            listener.activity.showPopupWindow()
        }
    }
}
