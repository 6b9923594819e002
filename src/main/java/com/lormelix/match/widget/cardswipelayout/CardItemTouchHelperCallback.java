/*
 * Lets ItemTouchHelper swipe the cards of a stack. Each card can be swiped in all four directions
 * but never dragged to reorder. A finished swipe removes its item from the shared data list and
 * refreshes the adapter, and a card being swiped tilts by up to 15 degrees. The optional
 * OnSwipeListener hears the progress, each removal and the stack running empty. The list passed in
 * must be the one the adapter shows, because items are removed from it directly.
 */
package com.lormelix.match.widget.cardswipelayout;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Lets the cards be swiped off in any direction: the swiped card leaves the list and the listener
 * is told which one went and where (ItemTouchHelper.UP 1, DOWN 2, LEFT 4, RIGHT 8).
 */
public class CardItemTouchHelperCallback<T> extends ItemTouchHelper.Callback {

    private final RecyclerView.Adapter adapter;
    private final List<T> dataList;
    private OnSwipeListener<T> mListener;

    public CardItemTouchHelperCallback(@NonNull RecyclerView.Adapter adapter, @NonNull List<T> dataList) {
        this.adapter = adapter;
        this.dataList = dataList;
    }

    public void setOnSwipedListener(OnSwipeListener<T> mListener) {
        this.mListener = mListener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Drag flags are 0, so a card can't be picked up to move; only swipes are allowed.
        return makeMovementFlags(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Reordering is never accepted.
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // The touch listener that CardLayoutManager set on the top card is removed, so the
        // outgoing view no longer starts a swipe when touched.
        viewHolder.itemView.setOnTouchListener(null);
        int position = viewHolder.getLayoutPosition();
        // The layout position is used as the index into dataList, so the list must be in the same
        // order as the adapter's items.
        T remove = dataList.remove(position);
        // A full refresh makes CardLayoutManager lay out the stack again, so the next card becomes
        // position 0 and gets the swipe touch listener.
        adapter.notifyDataSetChanged();
        if (mListener != null) {
            mListener.onSwiped(viewHolder, remove, direction);
            // The empty check runs only when a listener is set, and after onSwiped, so
            // onSwipedClear always comes last when the final card goes.
            if (adapter.getItemCount() == 0) {
                mListener.onSwipedClear();
            }
        }
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // The ratio is the share of the swipe threshold covered, capped at 1. With width 1000
            // and the default threshold 0.5, dX -250 gives 250/500 = 0.5 and a rotation of -7.5
            // degrees; any dX past 500 gives the full 15.
            float ratio = Math.min(1f, Math.abs(dX) / (recyclerView.getWidth() * getSwipeThreshold(viewHolder)));
            viewHolder.itemView.setRotation(Math.signum(dX) * ratio * 15f);
            if (mListener != null) {
                // Only LEFT or RIGHT is reported here, even when the drag is vertical, and a dX of
                // 0 counts as RIGHT.
                mListener.onSwiping(viewHolder, ratio, dX < 0 ? ItemTouchHelper.LEFT : ItemTouchHelper.RIGHT);
            }
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // onChildDraw left a rotation on the view, and the view can be reused for another item, so
        // the rotation is reset to 0.
        viewHolder.itemView.setRotation(0f);
    }
}
