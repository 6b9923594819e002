// Stand-in for BRVAH 2.x MultipleItemRvAdapter (library not served): only the members the app calls.
// Each row's view type comes from getViewType(item); the provider registered for that type supplies
// the layout, binds the row and handles its click.
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.util.ProviderDelegate;

import java.util.List;

public abstract class MultipleItemRvAdapter<T, V extends BaseViewHolder> extends BaseQuickAdapter<T, V> {

    protected ProviderDelegate mProviderDelegate = new ProviderDelegate();

    public MultipleItemRvAdapter(List<T> data) {
        super(data);
    }

    /** Subclasses call this at the end of their constructor, once registerItemProvider can run. */
    public void finishInitialize() {
        registerItemProvider();
    }

    protected abstract int getViewType(T t);

    public abstract void registerItemProvider();

    @Override
    protected int getDefItemViewType(int position) {
        return getViewType(getData().get(position));
    }

    @Override
    protected V onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseItemProvider<T, V> provider = provider(viewType);
        provider.mContext = parent.getContext();
        return createBaseViewHolder(LayoutInflater.from(mContext).inflate(provider.layout(), parent, false));
    }

    @Override
    protected void convert(V helper, T item) {
        provider(helper.getItemViewType()).convert(helper, item, helper.getLayoutPosition() - getHeaderLayoutCount());
    }

    @Override
    void onItemRowClick(V holder, View v, int position) {
        provider(holder.getItemViewType()).onClick(holder, getData().get(position), position);
        setOnItemClick(v, position);
    }

    @SuppressWarnings("unchecked")
    private BaseItemProvider<T, V> provider(int viewType) {
        return (BaseItemProvider<T, V>) mProviderDelegate.getProvider(viewType);
    }
}
