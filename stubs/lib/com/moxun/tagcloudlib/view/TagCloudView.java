// Stand-in for the moxun tagcloudlib library: the adapter's tags laid out on a ring (no 3-D
// spin); a tap on a tag is reported with its position.
package com.moxun.tagcloudlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class TagCloudView extends ViewGroup {
    private TagsAdapter adapter;
    private OnTagClickListener onTagClickListener;

    public TagCloudView(Context context) {
        this(context, null);
    }

    public TagCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagsAdapter adapter) {
        this.adapter = adapter;
        adapter.setOnDataSetChanged(this::fill);
        fill();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    private void fill() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            // Only getCount and getView are read here; the library also uses getPopularity and
            // onThemeColorChanged to shade tags by depth, which this stub never calls.
            View view = adapter.getView(getContext(), i, this);
            view.setOnClickListener(v -> {
                if (onTagClickListener != null) onTagClickListener.onItemClick(this, v, position);
            });
            addView(view);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int n = getChildCount();
        float cx = (r - l) / 2f, cy = (b - t) / 2f, radius = Math.min(cx, cy) * 0.7f;
        for (int i = 0; i < n; i++) {
            View child = getChildAt(i);
            double angle = 2 * Math.PI * i / n;
            int x = (int) (cx + radius * Math.cos(angle) - child.getMeasuredWidth() / 2f);
            int y = (int) (cy + radius * Math.sin(angle) - child.getMeasuredHeight() / 2f);
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
    }

    public interface OnTagClickListener {
        void onItemClick(ViewGroup parent, View view, int position);
    }
}
