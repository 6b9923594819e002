/*
 * Multi-item adapter base that bounds the holder type to this package's BaseViewHolder and only
 * forwards the data list.
 */
package com.lormelix.basic.ui;

import com.chad.library.adapter.base.MultipleItemRvAdapter;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public abstract class BaseRvMultipleItemAdapter<T, V extends BaseViewHolder> extends MultipleItemRvAdapter<T, V> {

    public BaseRvMultipleItemAdapter(@Nullable List<T> data) {
        super(data);
    }

}
