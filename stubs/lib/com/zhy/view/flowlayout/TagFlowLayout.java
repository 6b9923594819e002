// Stand-in for the zhy flowlayout library: a FlowLayout whose tags come from a TagAdapter; a tap
// toggles a tag's selection and calls the adapter's onSelected / unSelected.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter adapter;
    private final Set<Integer> selected = new HashSet<>();

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.setOnDataChanged(this::fill);
        fill();
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(selected);
    }

    @SuppressWarnings("unchecked")
    private void fill() {
        removeAllViews();
        selected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View tag = adapter.getView(this, i, adapter.getItem(i));
            // A tap only updates the selection set and calls the adapter hooks. The zhy layout
            // also wraps each tag in a checkable TagView and toggles its checked state, which
            // drawable selectors can then show.
            tag.setOnClickListener(v -> {
                if (selected.remove(position)) {
                    adapter.unSelected(position, tag);
                } else {
                    selected.add(position);
                    adapter.onSelected(position, tag);
                }
            });
            addView(tag);
        }
    }
}
