/*
 * Lists the transaction records of one currency entry. The Currency2 passed in the intent is
 * required in initExtras, given to the adapter in initViews, and its address is used in initDatas
 * to request records; the presenter returns them through onRecordingList, which fills the list the
 * adapter already holds.
 */
package com.lormelix.wallet.ui.recording;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lormelix.basic.mvp.BaseMvpActivity;
import com.lormelix.basic.ui.CommonDividerDecoration;
import com.lormelix.wallet.R;
import com.lormelix.wallet.adapter.CurrencyRecordingAdapter;
import com.lormelix.wallet.pojo.Currency2;
import com.lormelix.wallet.pojo.Recording;
import com.lormelix.wallet.ui.recording.contract.CurrencyRecordingContract;
import com.lormelix.wallet.ui.recording.presenter.CurrencyRecordingPresenter;
import com.blankj.utilcode.util.AdaptScreenUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

@Route(path = "/Wallet/CurrencyRecordingActivity")
public class CurrencyRecordingActivity extends BaseMvpActivity<CurrencyRecordingContract.Presenter> implements CurrencyRecordingContract.View {

    @BindView(R.id.rv_recording)
    RecyclerView rvRecording;

    @Autowired(name = "key_wallet_currency")
    Currency2 address;

    /**
     * Backing list shared with the adapter; it is only ever mutated in place and the adapter
     * notified, never replaced, so the adapter keeps seeing the same list.
     */
    private List<Recording> data = new ArrayList<>();
    private CurrencyRecordingAdapter adapter;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.wallet_activity_currency_recording;
    }

    @Override
    protected void initExtras(@Nullable Bundle savedInstanceState) {
        super.initExtras(savedInstanceState);
        if (address == null) {
            throw new NullPointerException("user address can not be null.");
        }
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        rvRecording.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CurrencyRecordingAdapter(address, data);
        rvRecording.setAdapter(adapter);
        // Divider colour and sizes are passed to the decoration, with sizes converted from pt to
        // pixels so they scale with screen adaptation.
        rvRecording.addItemDecoration(CommonDividerDecoration.create(this, R.color.grey_f4, AdaptScreenUtils.pt2Px(1), AdaptScreenUtils.pt2Px(15), AdaptScreenUtils.pt2Px(15), 4));
    }

    @Override
    protected void initDatas(@Nullable Bundle savedInstanceState) {
        super.initDatas(savedInstanceState);
        getPresenter().onRequestTransactionRecording(address.getAddress());
    }

    @Nullable
    @Override
    public CurrencyRecordingContract.Presenter createPresenter() {
        return new CurrencyRecordingPresenter(this);
    }

    @Override
    public void onRecordingList(List<Recording> list) {
        // Records are appended to what is already shown rather than replacing it; if the first
        // result has 0 records, data stays empty and the empty-list layout is set before
        // notifying.
        data.addAll(list);
        if (data.isEmpty()) {
            adapter.setEmptyView(R.layout.layout_empty_list, rvRecording);
        }
        adapter.notifyDataSetChanged();
    }
}
