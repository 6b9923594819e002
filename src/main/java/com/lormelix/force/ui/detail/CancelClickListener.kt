/*
 * Dismisses the comment popup when its cancel view is tapped, but only once DebounceAspect lets
 * the call through. onClick builds a join point from the static part prepared once in the
 * companion. It wraps the listener, the view and that join point in a CancelClickClosure and hands
 * it to the aspect. The closure's run then calls onClickAroundBody, which does the dismiss.
 */
package com.lormelix.force.ui.detail

import android.view.View
import android.widget.PopupWindow
import cn.elbelor.aop.DebounceAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class CancelClickListener(private val popupWindow: PopupWindow) : View.OnClickListener {

    override fun onClick(it : View?) {
        // The click is routed through DebounceAspect, which runs the body at most once per burst of taps
        val joinPoint = Factory.makeJP(clickStaticPart, this, this, it)
        DebounceAspect.aspectOf().debounceCommonOnClick(
            CancelClickClosure(arrayOf(this, it, joinPoint)).linkClosureAndJoinPoint(69648), it
        )
    }

    companion object {
        /**
         * Built once when the companion initializes and shared by every instance as the
         * description of onClick used for each join point.
         */
        private val clickStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("ForceNewDetailActivity.kt", CancelClickListener::class.java)
            clickStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11", "onClick",
                    "com.lormelix.force.ui.detail.CancelClickListener", "android.view.View", "it", "",
                    "void"
                ), 34
            )
        }

        internal fun onClickAroundBody(listener: CancelClickListener, view: View?, joinPoint: JoinPoint) {
            listener.popupWindow.dismiss()
        }
    }
}
