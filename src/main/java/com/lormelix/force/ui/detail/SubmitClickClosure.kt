/*
 * Lets DebounceAspect run the submit click body later by unpacking the state array that
 * SubmitClickListener builds.
 */
package com.lormelix.force.ui.detail

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

internal class SubmitClickClosure (state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        // The indices follow arrayOf(this, it, joinPoint) in onClick, so reordering either side
        // would make these casts fail.
        val listener = state[0] as SubmitClickListener
        val view = state[1] as View?
        val joinPoint = state[2] as JoinPoint
        SubmitClickListener.onClickAroundBody(listener, view, joinPoint)
        return null
    }
}
