/*
 * View holder that binds ButterKnife fields against its item view on construction and finds child
 * views by id, cast to the caller's type.
 */
package com.lormelix.basic.ui;

import android.view.View;

import androidx.annotation.IdRes;

import butterknife.ButterKnife;

public class BaseViewHolder extends com.chad.library.adapter.base.BaseViewHolder {

    public BaseViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @SuppressWarnings("unchecked")
    public final <T extends View> T findViewById(@IdRes int id) {
        // An id of -1 returns null without searching.
        if (id == -1) {
            return null;
        }
        View view = null;
        view = this.itemView.findViewById(id);

        // The cast is unchecked, so a wrong type fails only where the caller uses the result.
        return (T) view;
    }

}
