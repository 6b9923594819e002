/*
 * Adapts ARouter's NavigationCallback to lambdas: each onX(callback) setter stores a handler in a
 * private field, and the matching override runs it when navigation reports that event. Registering
 * again replaces the earlier handler, and an event with no handler does nothing.
 */
package cn.elbelor.extension

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback

open class NavigationCallbackWrap : NavigationCallback {
    private var lost: ((Postcard?) -> Unit)? = null
    private var found: ((Postcard?) -> Unit)? = null
    private var interrupt: ((Postcard?) -> Unit)? = null
    private var arrival: ((Postcard?) -> Unit)? = null

    fun onLost(callback: (Postcard?) -> Unit) {
        lost = callback
    }

    fun onFound(callback: (Postcard?) -> Unit) {
        found = callback
    }

    fun onInterrupt(callback: (Postcard?) -> Unit) {
        interrupt = callback
    }

    fun onArrival(callback: (Postcard?) -> Unit) {
        arrival = callback
    }

    /**
     * Overloads resolve by parameter type: this override takes a Postcard, while the setter of the
     * same name takes a lambda.
     */
    override fun onLost(postcard: Postcard?) {
        lost?.invoke(postcard)
    }

    override fun onFound(postcard: Postcard?) {
        found?.invoke(postcard)
    }

    override fun onInterrupt(postcard: Postcard?) {
        interrupt?.invoke(postcard)
    }

    override fun onArrival(postcard: Postcard?) {
        arrival?.invoke(postcard)
    }
}
