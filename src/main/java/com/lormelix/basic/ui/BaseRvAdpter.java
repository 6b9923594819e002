/*
 * Adapter base that pins the holder type to this package's BaseViewHolder and only forwards its
 * three constructors to BaseQuickAdapter.
 */
package com.lormelix.basic.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public abstract class BaseRvAdpter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {


    public BaseRvAdpter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public BaseRvAdpter(@Nullable List<T> data) {
        super(data);
    }

    public BaseRvAdpter(int layoutResId) {
        super(layoutResId);
    }

}
