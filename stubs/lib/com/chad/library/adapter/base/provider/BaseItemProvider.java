// Stand-in for BRVAH 2.x BaseItemProvider (library not served): only the members the app calls.
// One row kind of a MultipleItemRvAdapter: its view type, layout, binding and click.
package com.chad.library.adapter.base.provider;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class BaseItemProvider<T, V extends BaseViewHolder> {

    /** Set by the adapter when it creates a row for this provider. */
    public Context mContext;

    public abstract int viewType();

    public abstract int layout();

    public abstract void convert(V helper, T data, int position);

    public void onClick(V helper, T data, int position) {
    }
}
