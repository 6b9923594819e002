/*
 * Chat list adapter that picks a row layout for each Integer element. Each element is mapped to a
 * view type, and each registered provider claims one type and binds its row.
 */
package com.lormelix.match.adapter.match_chat;

import com.lormelix.basic.ui.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class MatchAdapter extends MultipleItemRvAdapter<Integer, BaseViewHolder> {

    protected static final int TYPE_TIME = 1;
    protected static final int TYPE_SELF_TEXT = 2;
    protected static final int TYPE_OTHER_TEXT = 4;

    /**
     * The data goes to the superclass first, then finishInitialize sets up the provider delegate
     * that registerItemProvider fills.
     */
    public MatchAdapter(@Nullable List<Integer> data) {
        super(data);
        finishInitialize();
    }

    @Override
    protected int getViewType(Integer integer) {
        // 0 selects the self row and every other value selects the other row, so no element is
        // given TYPE_TIME here.
        if (integer == 0) {
            return TYPE_SELF_TEXT;
        }

        return TYPE_OTHER_TEXT;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new OtherItemProvider());
        mProviderDelegate.registerProvider(new SelfItemProvider());
    }
}
