/*
 * Activity helpers for starting activities by class, hiding the soft keyboard, getting the content
 * root, and adding or replacing fragments. Both fragment helpers go through transact, which
 * commits a single transaction.
 */
package cn.elbelor.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

inline fun <reified T : Activity> Activity.startActivity() {
	startActivity(Intent(this, T::class.java))
}

fun Activity.startActivity(zlass: Class<*>) {
	startActivity(Intent(this, zlass))
}

/**
 * 隐藏软键盘
 */
fun Activity.hideSoftKeyboard() {
	// Without a focused view there is no window token to pass, so nothing is hidden.
	if (currentFocus != null) {
		val inputMethodManager =
			getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
		inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
	}
}

/**
 * Adds the specified fragment to this activity, replace any existed fragment.
 */
fun AppCompatActivity.replaceFragmentInActivity(fragment: Fragment, @IdRes frameId: Int) {
	supportFragmentManager.transact {
		replace(frameId, fragment)
	}
}

/**
 * Adds the specified fragment to this activity.
 */
fun AppCompatActivity.addFragmentToActivity(fragment: Fragment, tag: String) {
	// Adds with a tag but no container id, so the fragment gets no place in the layout.
	supportFragmentManager.transact {
		add(fragment,tag)
	}
}

/**
 * 跟布局
 */
fun Activity.getContentView(): ViewGroup {
	// android.R.id.content is the frame that holds the view given to setContentView.
	return findViewById<View>(android.R.id.content) as ViewGroup
}

/**
 * commit runs the transaction asynchronously and throws IllegalStateException if the activity has
 * already saved its state.
 */
private inline fun FragmentManager.transact(action: FragmentTransaction.() -> Unit) {
	beginTransaction().apply {
		action()
	}.commit()
}
