/*
 * Lays out at most the first three items, all centred in the RecyclerView, with position 0 added
 * last so it sits on top. Each deeper card is scaled down by a tenth and moved 40 px lower per
 * step. Only the top card gets a touch listener, which hands its view holder to the given
 * ItemTouchHelper to start a swipe when the finger goes down. The RecyclerView and helper passed
 * in must be the ones this manager serves, since the listener looks up holders through them.
 */
package com.lormelix.match.widget.cardswipelayout;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stacks the first cards in the middle of the list, item 0 on top and each one below a little
 * smaller and lower; touching the top card starts its swipe.
 */
public class CardLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Items past the third are not laid out at all until the ones above them are removed.
     */
    private static final int SHOW_COUNT = 3;
    private static final float SCALE_GAP = 0.1f;
    private static final int TRANS_Y_GAP = 40;

    private final RecyclerView mRecyclerView;
    private final ItemTouchHelper mItemTouchHelper;

    public CardLayoutManager(@NonNull RecyclerView recyclerView, @NonNull ItemTouchHelper itemTouchHelper) {
        this.mRecyclerView = recyclerView;
        this.mItemTouchHelper = itemTouchHelper;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every attached view is scrapped first, so each pass rebuilds the stack from the current
        // items.
        detachAndScrapAttachedViews(recycler);
        int count = Math.min(getItemCount(), SHOW_COUNT);
        // Views added later are drawn over earlier ones, so counting down puts position 0 on top.
        for (int position = count - 1; position >= 0; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            // Every card gets the same centred frame; the offsets between cards come only from
            // scale and translation.
            int left = (getWidth() - getDecoratedMeasuredWidth(view)) / 2;
            int top = (getHeight() - getDecoratedMeasuredHeight(view)) / 2;
            layoutDecoratedWithMargins(view, left, top, left + getDecoratedMeasuredWidth(view), top + getDecoratedMeasuredHeight(view));
            // Example: position 2 gets scale 0.8 and translationY 80, position 1 gets 0.9 and 40,
            // and position 0 keeps 1 and 0.
            view.setScaleX(1 - SCALE_GAP * position);
            view.setScaleY(1 - SCALE_GAP * position);
            view.setTranslationY(TRANS_Y_GAP * position);
            if (position == 0) {
                // Putting the holder straight into startSwipe on finger down lets a swipe begin
                // without ItemTouchHelper's own swipe detection.
                view.setOnTouchListener((v, event) -> {
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                        mItemTouchHelper.startSwipe(mRecyclerView.getChildViewHolder(v));
                    }
                    // Returning false leaves the event unconsumed, so the view's own touch
                    // handling still runs.
                    return false;
                });
            } else {
                // Views are recycled, so a listener left from an earlier turn at the top is
                // cleared.
                view.setOnTouchListener(null);
            }
        }
    }
}
