package com.lormelix.mine.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing (in px) around the cells of a grid with the given number of columns.
 */
public class RecyclerItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int columns;

    public RecyclerItemDecoration(int space, int columns) {
        this.space = space;
        this.columns = columns;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int column = parent.getChildAdapterPosition(view) % columns;
        outRect.left = space - column * space / columns;
        outRect.right = (column + 1) * space / columns;
        outRect.bottom = space;
    }
}
