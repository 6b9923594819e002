/*
 * Row adapter for string items that uses the match_item_dismantling_receive layout. Its holder
 * declares no views of its own, and every item is bound with the same layout id passed to the base
 * adapter.
 */
package com.lormelix.match.adapter;

import android.view.View;

import com.lormelix.basic.ui.BaseRvAdpter;
import com.lormelix.basic.ui.BaseViewHolder;
import com.lormelix.match.R;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class DismantlingHistoryAdapter extends BaseRvAdpter<String, DismantlingHistoryAdapter.DismantlingHistoryViewHolder> {

    public DismantlingHistoryAdapter(@Nullable List data) {
        super(R.layout.match_item_dismantling_receive, data);

    }

    @Override
    protected void convert(DismantlingHistoryViewHolder helper, String item) {

    }

    class DismantlingHistoryViewHolder extends BaseViewHolder {

        public DismantlingHistoryViewHolder(View itemView) {
            super(itemView);

        }
    }
}
