/*
 * A reusable top navigation bar that inflates a layout with a left icon, left text, centered
 * title, right text and right image. It fills those parts from XML attributes when the view is
 * built. Construction runs initialize, which inflates the layout first, because every setter
 * reaches into the inflated child views. After that, callers change text, colors, click handlers,
 * visibility and background through the public setters. Each background change goes to both this
 * view and the inflated root.
 */
package com.lormelix.basic.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.ArrayRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import cn.elbelor.extension.getColorEx

import com.lormelix.basic.R
import com.blankj.utilcode.util.BarUtils

import kotlinx.android.synthetic.main.top_navigation_view.view.*

class TopNavigationView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // Fallback for the margin_top_of_status_bar attribute, so a bar declared without that
    // attribute is padded below the status bar.
    private val DEFAULT_MARGIN_STATUS_BAR = true

    // Keeps the last value given to setMarginStatusBar; only that method reads it.
    private var marginStatusBar = false

    init {
        initialize(attrs, defStyleAttr)
    }

    // Inflation must come before any setter, since each one looks up a child view. The attribute
    // array is recycled only after the last read, and a missing id is filled in last.
    private fun initialize(attrs: AttributeSet?, defStyleAttr: Int) {
        LayoutInflater.from(context).inflate(R.layout.top_navigation_view, this)
        val array = context.obtainStyledAttributes(attrs, R.styleable.TopNavigationView, defStyleAttr, 0)
        this.setLeftDrawable(array.getDrawable(R.styleable.TopNavigationView_left_drawable))
        this.setCenterText(array.getString(R.styleable.TopNavigationView_center_text))
        // When an attribute is absent, the black color resource is used for the title and grey_66
        // for the right text.
        this.setCenterColor(array.getColor(R.styleable.TopNavigationView_center_text_color, getColorEx(R.color.black)))
        this.setRightText(array.getString(R.styleable.TopNavigationView_right_text))
        this.setRightTextColorInt(array.getColor(R.styleable.TopNavigationView_right_text_color, getColorEx(R.color.grey_66)))
        this.setRightTextViewBackground(array.getDrawable(R.styleable.TopNavigationView_right_text_background))
        // Each side defaults to 0f when its attribute is absent, so unset sides get no padding.
        this.setRightTextPadding(array.getDimension(R.styleable.TopNavigationView_right_text_padding_left,0f),
            array.getDimension(R.styleable.TopNavigationView_right_text_padding_top,0f),
            array.getDimension(R.styleable.TopNavigationView_right_text_padding_right,0f),
            array.getDimension(R.styleable.TopNavigationView_right_text_padding_bottom,0f))
        this.setLeftText(array.getString(R.styleable.TopNavigationView_left_text))
        this.setMarginStatusBar(array.getBoolean(R.styleable.TopNavigationView_margin_top_of_status_bar, DEFAULT_MARGIN_STATUS_BAR))
        val colorInt = array.getColor(R.styleable.TopNavigationView_background, getColorEx(R.color.grey_f4))
        val colorDrawable = array.getDrawable(R.styleable.TopNavigationView_right_drawable)

        // A missing right_drawable attribute gives null here, which hides the right image view.
        this.setRightDrawable(colorDrawable)
        this.setBackgroundColor(colorInt)

        array.recycle()

        //设置默认ID
        if (id == View.NO_ID) {
            // Only an id-less bar gets the shared default id; an id set in XML is kept.
            id = R.id.top_navigation
        }
    }

    // The float pixel sizes are cut to whole pixels, so 12.7f becomes 12.
    private fun setRightTextPadding(left: Float, top: Float, right: Float, bottom: Float) {
        tv_right.setPadding(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
    }

    // A null drawable leaves the existing background of the right text untouched.
    private fun setRightTextViewBackground(drawable: Drawable?) {
        if(drawable != null){
            tv_right.background = drawable
        }
    }

    /**
     * 设置是否在顶部留出状态栏高度的间距 默认为true
     */
    fun setMarginStatusBar(marginStatusBar: Boolean) {
        this.marginStatusBar = marginStatusBar
        // When enabled, this sets top padding to the status bar height and resets the other three
        // sides to zero. Passing false does not undo padding set earlier, and the layout editor
        // preview is skipped.
        if (this.marginStatusBar && !isInEditMode) {
            setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        }
    }

    fun setLeftDrawable(drawable: Drawable?) {
        // A null drawable falls back to the ic_arrow_left resource, so the left icon is never left
        // empty by this path.
        if(drawable == null){
            setLeftDrawable(R.drawable.ic_arrow_left)
        }else{
            iv_left.setImageDrawable(drawable)
        }

    }

    fun setLeftDrawable(@DrawableRes resId: Int){
        iv_left.setImageResource(resId)
    }

    /****************以下开放 TopNavigation 常用方法 ****************/
    /**
     * 设置左侧文本
     */
    fun setLeftText(text: String?) {
        val leftView: TextView = findViewById(R.id.tv_left)
        leftView.text = text
    }

    /**
     * 设置中间文本
     */
    fun setCenterText(text: String?) {
        val centerTextView = findViewById<TextView>(R.id.tv_title)
        centerTextView.text = text
    }

    fun setCenterColorRes(@ColorRes colorResId: Int){
        val centerTextView = findViewById<TextView>(R.id.tv_title)
        centerTextView.setTextColor(getColorEx(colorResId))
    }

    /**
     * 设置文字Color
     */
    fun setCenterColor(@ColorInt color: Int){
        val centerTextView = findViewById<TextView>(R.id.tv_title)
        centerTextView.setTextColor(color)
    }

    /**
     * 设置获取点击事件
     */
    fun setOnLeftViewClick(clickListener: OnClickListener?) {
        iv_left.setOnClickListener(clickListener)
    }

    /**
     * 设置获取点击事件
     */
    fun setOnRightViewClick(clickListener: OnClickListener?) {
        tv_right.setOnClickListener(clickListener)
    }

    /****************以下开放 TopNavigation 常用Kotlin方法 ****************/
    /**
     * Kotlin 开放点击事件
     */
    fun setOnLeftViewClick(clickListener: ((View) -> Unit)?) {
        // The lambda is wrapped in an OnClickListener; a null lambda passes null, which clears any
        // existing listener.
        iv_left.setOnClickListener(clickListener?.let { OnClickListener { it1 -> clickListener(it1) } })
    }

    /**
     * Kotlin 开放点击事件
     */
    fun setOnRightViewClick(clickListener: ((View) -> Unit)?) {
        // Same wrapping as the left variant: a null lambda clears the listener.
        tv_right.setOnClickListener(clickListener?.let { OnClickListener { it1 -> clickListener(it1) } })
    }

    fun setOnRightImageViewClick(clickListener: ((View) -> Unit)?) {
        // Same wrapping, applied to the right image.
        iv_right.setOnClickListener(clickListener?.let { OnClickListener { it1 -> clickListener(it1) } })
    }

    fun setOnRightImageViewClick(clickListener: OnClickListener?) {
        iv_right.setOnClickListener(clickListener)
    }

    fun setRightTextColor(@ColorRes colorResId: Int) {
        tv_right.setTextColor(getColorEx(colorResId))
    }

    private fun setRightTextColorInt(color: Int) {
        tv_right.setTextColor(color)
    }

    /**
     * 设置右边文本
     */
    fun setRightText(text: String?) {
        // The typed lookup requires tv_right in the layout to be a LinearGradientText.
        val rightTv: LinearGradientText = findViewById(R.id.tv_right)
        rightTv.text = text
    }

    /**
     * 设置位于右边的功能文本渐变颜色
     */
    @Throws(Throwable::class)
    fun setRightTextColors(@ArrayRes colorsResId: Int) {
        // The string array resource is copied element by element into a CharSequence array before
        // it is handed to the gradient text.
        val stringArray = resources.getStringArray(colorsResId)
        tv_right.setLinearGradientTextColors(Array<CharSequence>(stringArray.size) { stringArray[it] })
    }

    /**
     * 设置位于右边的功能图片
     */
    fun setRightDrawable(drawable: Drawable?) {
        // The visibility of the right image follows the drawable: null gives GONE, and a non-null
        // drawable gives VISIBLE plus the image.
        if(drawable == null){
            setRightImageViewVisibility(View.GONE)
        }else{
            setRightImageViewVisibility(View.VISIBLE)
            iv_right.setImageDrawable(drawable)
        }
    }

    fun setRightImageViewVisibility(visibility: Int) {
        iv_right.visibility = visibility
    }

    fun setLeftTextVisibility(visibility: Int) {
        tv_left.visibility = visibility
    }

    fun setRightTextVisibility(visibility: Int) {
        tv_right.visibility = visibility
    }

    override fun setBackgroundColor(color: Int) {
        // The color is also set on the inflated root, so that child shows the same color as this
        // view.
        super.setBackgroundColor(color)
        top_navigation_root.setBackgroundColor(color)
    }

    override fun setBackgroundResource(@DrawableRes resId: Int) {
        // The resource is mirrored onto the inflated root for the same reason as the color
        // override.
        super.setBackgroundResource(resId)
        top_navigation_root.setBackgroundResource(resId)
    }

}
