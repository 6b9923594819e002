// Stand-in for BRVAH 2.x ProviderDelegate (library not served): the item providers of a
// MultipleItemRvAdapter, keyed by each provider's viewType().
package com.chad.library.adapter.base.util;

import android.util.SparseArray;

import com.chad.library.adapter.base.provider.BaseItemProvider;

public class ProviderDelegate {

    private final SparseArray<BaseItemProvider<?, ?>> mProviders = new SparseArray<>();

    public void registerProvider(BaseItemProvider<?, ?> provider) {
        mProviders.put(provider.viewType(), provider);
    }

    public BaseItemProvider<?, ?> getProvider(int viewType) {
        return mProviders.get(viewType);
    }
}
