package com.lormelix.match.widget.cardswipelayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told of a card being dragged (ratio of the way out, direction), of a card swiped away and of the
 * stack running empty.
 */
public interface OnSwipeListener<T> {

    void onSwiping(RecyclerView.ViewHolder viewHolder, float ratio, int direction);

    void onSwiped(RecyclerView.ViewHolder viewHolder, T t, int direction);

    void onSwipedClear();

    /** Does nothing; override only what is needed. */
    class OnSwipeListenerAdapter<T> implements OnSwipeListener<T> {
        @Override
        public void onSwiping(RecyclerView.ViewHolder viewHolder, float ratio, int direction) {
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, T t, int direction) {
        }

        @Override
        public void onSwipedClear() {
        }
    }
}
