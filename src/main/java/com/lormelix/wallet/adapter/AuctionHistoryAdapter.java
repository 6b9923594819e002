/*
 * A list adapter that binds strings to rows of the auction history item layout.
 */
package com.lormelix.wallet.adapter;

import com.lormelix.basic.ui.BaseRvAdpter;
import com.lormelix.basic.ui.BaseViewHolder;
import com.lormelix.wallet.R;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class AuctionHistoryAdapter extends BaseRvAdpter<String, BaseViewHolder> {


    public AuctionHistoryAdapter(@Nullable List<String> data) {
        super(R.layout.wallet_layout_auction_history_item, data);
    }

    /**
     * The body is empty, so each row shows the layout as inflated and the string is ignored.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
