/*
 * A RecyclerView whose measured width can be capped by a maxWidth layout attribute. Only the two
 * constructors that take attributes read the cap into mMaxWidth. onMeasure then rewrites the width
 * spec before the normal measure pass and leaves the height spec untouched.
 */
package com.lormelix.language.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.lormelix.language.R;

public class MaxWidthRecyclerView extends RecyclerView {

    /**
     * Cap in pixels or a layout constant. It stays 0 when the view is built from code or the
     * attribute is absent, and 0 turns the cap off.
     */
    private int mMaxWidth;

    public MaxWidthRecyclerView(Context context) {
        super(context);
    }

    public MaxWidthRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initialize(context, attrs);
    }

    public MaxWidthRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initialize(context, attrs);
    }

    /**
     * 初始化
     */
    private void initialize(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MaxWidthRecyclerView);
        // getLayoutDimension accepts match_parent and wrap_content as well as sizes, and falls
        // back to the current value, 0, when the attribute is missing.
        this.mMaxWidth = attributes.getLayoutDimension(R.styleable.MaxWidthRecyclerView_maxWidth, this.mMaxWidth);
        // The TypedArray has to be recycled once reading is done.
        attributes.recycle();
    }

    /**
     * 重写onMeasure，重新测量宽度
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only positive values cap the width. 0, match_parent (-1) and wrap_content (-2) keep the
        // parent's spec. Otherwise the spec becomes AT_MOST the smaller of mMaxWidth and the parent's limit.
        widthMeasureSpec = this.mMaxWidth > 0 ? MeasureSpec.makeMeasureSpec(MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? this.mMaxWidth : Math.min(this.mMaxWidth, MeasureSpec.getSize(widthMeasureSpec)), MeasureSpec.AT_MOST) : widthMeasureSpec;
        // Example: with mMaxWidth 300 and a parent spec of EXACTLY 500, the width measures as
        // AT_MOST 300; under UNSPECIFIED it is also AT_MOST 300.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
