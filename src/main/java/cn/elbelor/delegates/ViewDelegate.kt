/*
 * Property delegate that finds a view by id with findViewById on every read of the property, with
 * no caching. It works for an Activity, a ViewGroup or a Fragment owner.
 */
package cn.elbelor.delegates

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

class ViewDelegate<T : View>(val viewId: Int) {
	operator fun getValue(thisRef: Activity, property: KProperty<*>): T {
		@Suppress("UNCHECKED_CAST")
		return thisRef.findViewById<View>(viewId) as T
	}

	operator fun getValue(thisRef: ViewGroup, property: KProperty<*>): T {
		@Suppress("UNCHECKED_CAST")
		return thisRef.findViewById<View>(viewId) as T
	}

	operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
		// Fragment.view is null outside the fragment's view lifecycle, so a read then throws.
		val view = thisRef.view
		@Suppress("UNCHECKED_CAST")
		return view!!.findViewById<View>(viewId) as T
	}
}
