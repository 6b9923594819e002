/*
 * Shows an auction history screen whose list is a RecyclerView backed by AuctionHistoryAdapter.
 * initViews creates the adapter with an empty list and attaches it, and initDatas then appends ten
 * placeholder string items, so initDatas relies on the adapter already existing. The header views
 * are bound but given no content here.
 */
package com.lormelix.wallet.ui.auction;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lormelix.basic.ui.BaseActivity;
import com.lormelix.basic.ui.CommonDividerDecoration;
import com.lormelix.basic.widget.AvatarView;
import com.lormelix.wallet.R;
import com.lormelix.wallet.adapter.AuctionHistoryAdapter;
import com.blankj.utilcode.util.AdaptScreenUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class AuctionHistoryActivity extends BaseActivity {

    @BindView(R.id.iv_avatar)
    AvatarView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;

    /**
     * Created in initViews; it stays null until then, so adding data earlier would throw.
     */
    private AuctionHistoryAdapter adapter;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.wallet_activity_auction_history;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        rvHistory.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AuctionHistoryAdapter(new ArrayList<>());
        rvHistory.setAdapter(adapter);
        // Divider sizes are given in pt and converted with AdaptScreenUtils.pt2Px, so they follow
        // the app's screen adaptation instead of raw pixels.
        rvHistory.addItemDecoration(CommonDividerDecoration.create(this, R.color.grey_e4,
                AdaptScreenUtils.pt2Px(1), AdaptScreenUtils.pt2Px(15), AdaptScreenUtils.pt2Px(15)));
    }

    @Override
    protected void initDatas(@Nullable Bundle savedInstanceState) {
        super.initDatas(savedInstanceState);
        List<String> pos = new ArrayList<>();
        // Builds the strings "0" through "9", giving the list exactly ten rows.
        for (int index = 0; index < 10; index++) {
            pos.add(String.valueOf(index));
        }
        adapter.addData(pos);
    }
}
