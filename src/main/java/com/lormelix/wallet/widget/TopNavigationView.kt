/*
 * Provides a title bar that inflates its own child layout and then configures it from styled
 * attributes. Every constructor inflates widget_top_navigation before initialize runs, because the
 * title, divider and right-button properties look up their child views by id. The listener
 * properties only write; their getters return null. The lambda setters reach the same left image
 * and right text views. initialize ends by padding the top by the status bar height.
 */
package com.lormelix.wallet.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.lormelix.wallet.R
import com.blankj.utilcode.util.BarUtils

class TopNavigationView : RelativeLayout {

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.widget_top_navigation, this)
        initialize(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.widget_top_navigation, this)
        initialize(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        LayoutInflater.from(context).inflate(R.layout.widget_top_navigation, this)
        initialize(attrs, defStyle)
    }

    /**
     * Setting this attaches the listener to the left image view.
     */
    var onLeftClickListener: OnClickListener?
        get() = null
        set(value) {
            findViewById<ImageView>(R.id.top_navigation_iv_left).setOnClickListener(value)
        }

    fun setOnLeftClickListener(l: (View) -> Unit) = findViewById<ImageView>(R.id.top_navigation_iv_left).setOnClickListener(l)

    fun setOnRightClickListener(l: (View) -> Unit) = findViewById<TextView>(R.id.top_navigation_tv_right).setOnClickListener(l)

    /**
     * Setting this attaches the listener to the right text view.
     */
    var onRightClickListener: OnClickListener?
        get() = null
        set(value) {
            findViewById<TextView>(R.id.top_navigation_tv_right).setOnClickListener(value)
        }

    /**
     * Private, so the title can only come from the title attribute in initialize.
     */
    private var title: String?
        get() = findViewById<TextView>(R.id.top_navigation_title).text?.toString()
        set(value) {
            findViewById<TextView>(R.id.top_navigation_title).text = value
        }

    var hasDivider: Boolean
        get() = findViewById<View>(R.id.top_navigation_divide).visibility == View.VISIBLE
        set(value) {
            if (value) {
                findViewById<View>(R.id.top_navigation_divide).visibility = View.VISIBLE
            } else {
                // Uses GONE, not INVISIBLE, so a hidden divider takes no space in the layout.
                findViewById<View>(R.id.top_navigation_divide).visibility = View.GONE
            }
        }

    var rightButtonVisibility: Int
        get() = findViewById<TextView>(R.id.top_navigation_tv_right).visibility
        set(value) {
            // The raw int goes straight to setVisibility, so it needs to be one of View.VISIBLE,
            // INVISIBLE or GONE.
            findViewById<TextView>(R.id.top_navigation_tv_right).visibility = value
        }

    @SuppressLint("CustomViewStyleable")
    private fun initialize(attrs: AttributeSet?, defStyle: Int) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.top_navigation_view, defStyle, 0)
        title = array.getString(R.styleable.top_navigation_view_title)
        // The divider is shown unless the attribute turns it off.
        hasDivider = array.getBoolean(R.styleable.top_navigation_view_have_divider, true)
        // The attribute is read as a plain int and defaults to VISIBLE.
        rightButtonVisibility =
            array.getInt(R.styleable.top_navigation_view_right_button_visibility, View.VISIBLE)
        array.recycle()
        setMarginStatusBar(true)
    }

    fun setMarginStatusBar(margin: Boolean) {
        // Skipped in the layout editor preview; passing false leaves any existing padding as it is
        // and does not remove it.
        if (margin && !isInEditMode) {
            // Replaces all four paddings, so left, right and bottom become zero.
            setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        }
    }
}
