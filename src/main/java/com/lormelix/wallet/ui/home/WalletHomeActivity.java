/*
 * Shows a user's wallet currencies with a summed total and opens the recharge, extract and
 * recording screens. initExtras requires a user id, initViews sets up the list and the hide
 * switch, and initDatas titles the page with the masked phone number and asks the presenter for
 * currencies. onCurrencyListResult appends the results to data, refreshes the totals and rebuilds
 * showData, the list the adapter displays. When an extract screen returns RESULT_OK, both lists
 * are cleared and the fetch runs again.
 */
package com.lormelix.wallet.ui.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lormelix.basic.mvp.BaseMvpActivity;
import com.lormelix.basic.ui.CommonDividerDecoration;
import com.lormelix.basic.widget.SwitchView;
import com.lormelix.basic.widget.TopNavigationView;
import com.lormelix.wallet.R;
import com.lormelix.wallet.R2;
import com.lormelix.wallet.adapter.CurrencyAdapter;
import com.lormelix.wallet.pojo.Currency2;
import com.lormelix.wallet.ui.home.contract.WalletHomeContract;
import com.lormelix.wallet.ui.home.presenter.WalletHomePresenter;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.box.route.provider.UserInfoService;

import io.reactivex.annotations.NonNull;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

@Route(path = "/Wallet/WalletHomeActivity")
public class WalletHomeActivity extends BaseMvpActivity<WalletHomeContract.Presenter> implements WalletHomeContract.View {

    @BindView(R2.id.top_navigation)
    TopNavigationView topNavigation;
    @BindView(R2.id.tv_total_assets)
    TextView tvTotalAssets;
    @BindView(R2.id.tv_total_assets_money)
    TextView tvTotalAssetsMoney;
    @BindView(R2.id.sw)
    SwitchView sw;
    @BindView(R2.id.rv_currencies)
    RecyclerView rvCurrencies;
    /**
     * The displayed totals are kept in these builders. They start as "0" and are refilled in place
     * by calculateTotalAndAvailable.
     */
    private StringBuilder totalValue = new StringBuilder().append("0");
    private StringBuilder totalStandardValue = new StringBuilder().append("0");

    private CurrencyAdapter adapter;
    /**
     * data holds every fetched currency. showData is the adapter's backing list and is rebuilt
     * from data, so it must be changed in place rather than replaced.
     */
    List<Currency2> data = new ArrayList<>();
    List<Currency2> showData = new ArrayList<>();

    /**
     * When true, currencies whose total is not above zero are left out of showData.
     */
    private boolean hideLess = false;

    @Autowired(name = "key_user_id")
    String userId;

    /**
     * Rebuilds showData from data and records the switch state. When data is empty, showData is
     * simply emptied, whatever the state.
     */
    private void updateHideLess(boolean isOpen) {
        if (isOpen && !data.isEmpty()) {
            showData.clear();
            for (Currency2 currency2 : data) {
                // Keeps only strictly positive totals, so a currency with a total of 0.0000 is
                // hidden.
                if (currency2.getTotal().compareTo(BigDecimal.valueOf(0L)) > 0) {
                    showData.add(currency2);
                }
            }
            Objects.requireNonNull(rvCurrencies.getAdapter()).notifyDataSetChanged();
        } else {
            showData.clear();
            showData.addAll(data);
            Objects.requireNonNull(rvCurrencies.getAdapter()).notifyDataSetChanged();
        }
        hideLess = isOpen;
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.wallet_activity_wallet_home;
    }

    @Override
    protected void initExtras(@Nullable Bundle savedInstanceState) {
        super.initExtras(savedInstanceState);
        // Stops with a NullPointerException when the user id is null or blank. The id is needed
        // for the list request and for the extract navigation.
        if (userId == null || userId.trim().isEmpty()) {
            throw new NullPointerException("user id can not be null.");
        }
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        topNavigation.setBackgroundResource(R.color.grey_66);
        topNavigation.setCenterColorRes(R.color.white);
        topNavigation.setLeftDrawable(R.drawable.ic_arrow_left_white);
        tvTotalAssets.setText(totalValue.toString());
        tvTotalAssetsMoney.setText(getString(R.string.wallet_about_num, totalStandardValue.toString()));

        rvCurrencies.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CurrencyAdapter(showData, new CurrencyAdapter.CurrencyListener() {
            @Override
            public void toRecharge(int position, List<Currency2> dataSets, Currency2 currency2) {
                ARouter.getInstance()
                        .build("/Wallet/RechargeActivity")
                        .withString("key_wallet_address", currency2.getAddress())
                        .navigation();
            }

            @Override
            public void toExtract(int position, List<Currency2> dataSets, Currency2 currency2) {
                // Starts the extract screen for a result with EXTRACT_REQUEST, so a successful
                // extract triggers the refresh in onActivityResult.
                ARouter.getInstance()
                        .build("/Wallet/ExtractActivity")
                        .withString("key_user_id", userId)
                        .withSerializable("key_wallet_currency", currency2)
                        .navigation(WalletHomeActivity.this, EXTRACT_REQUEST);
            }

            @Override
            public void toRecording(int position, List<Currency2> dataSets, Currency2 currency2) {
                ARouter.getInstance()
                        .build("/Wallet/CurrencyRecordingActivity")
                        .withSerializable("key_wallet_currency", currency2)
                        .navigation();
            }
        });
        rvCurrencies.setAdapter(adapter);
        rvCurrencies.addItemDecoration(CommonDividerDecoration.create(this, R.color.grey_f4, AdaptScreenUtils.pt2Px(5)));

        // Must follow setAdapter, because updateHideLess calls requireNonNull on the adapter. At
        // this point data is still empty, so showData is only cleared.
        sw.setOpened(hideLess);
        updateHideLess(sw.isOpened());
        sw.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                // The listener sets the switch state itself before the list is filtered again.
                view.setOpened(true);
                updateHideLess(true);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                view.setOpened(false);
                updateHideLess(false);
            }
        });
    }

    @Override
    protected void initDatas(@Nullable Bundle savedInstanceState) {
        super.initDatas(savedInstanceState);
        UserInfoService userInfoService = ARouter.getInstance()
                .navigation(UserInfoService.class);
        String phoneNumber = userInfoService.getPhoneNumber();
        // Requires a phone number from UserInfoService; securityMobileNum calls substring on it
        // directly.
        topNavigation.setCenterText(securityMobileNum(phoneNumber));

        getPresenter().onCurrencyList(userId);
    }

    private String securityMobileNum(@NonNull String phoneNum) {
        // Keeps the first three and last four characters, so "13812345678" becomes "138****5678".
        // A string shorter than four characters throws.
        return phoneNum.substring(0, 3) + "****" + phoneNum.substring(phoneNum.length() - 4);
    }

    @SuppressLint("DefaultLocale")
    private void calculateTotalAndAvailable(List<Currency2> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        BigDecimal totalValue = BigDecimal.valueOf(0L);
        for (Currency2 datum : data) {
            totalValue = totalValue.add(datum.getTotal());
        }
        this.totalValue.setLength(0); //清空数据
        this.totalStandardValue.setLength(0);
        try {
            // setScale(4) without a rounding mode throws when digits would be dropped. A total of
            // 2.5 gives "2.5000" and "2500.0000", while 1.23456 throws.
            this.totalValue.append(totalValue.setScale(4).toString());
            this.totalStandardValue.append(totalValue.setScale(4).multiply(new BigDecimal(1000)).toString());
        } catch (Exception e) {
            Log.e("TAG", "算术异常 : e : " + e);
            // The fallback rounds through double with the default locale, so 1.23456 becomes
            // "1.2346" and "1234.5600".
            this.totalValue.append(String.format("%.4f", Double.valueOf(totalValue.toString())));
            this.totalStandardValue.append(String.format("%.4f", Double.valueOf(totalValue.toString()) * 1000));
        }
        tvTotalAssets.setText(this.totalValue.toString());
        tvTotalAssetsMoney.setText(getString(R.string.wallet_about_num, this.totalStandardValue.toString()));
    }

    private final static int EXTRACT_REQUEST = 1000;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The lists are cleared before the fetch because onCurrencyListResult appends, which would
        // otherwise duplicate every currency.
        if (requestCode == EXTRACT_REQUEST && resultCode == RESULT_OK) {
            //重新刷新数据
            this.data.clear();
            showData.clear();
            initDatas(null);
        }
    }

    @Nullable
    @Override
    public WalletHomeContract.Presenter createPresenter() {
        return new WalletHomePresenter(this);
    }

    @Override
    public void onCurrencyListResult(List<Currency2> dataSet) {
        // Appends to data rather than replacing it, so the lists have to be cleared before each
        // new fetch.
        data.addAll(dataSet);
        calculateTotalAndAvailable(dataSet);
        // Applies the same filtering as updateHideLess without changing hideLess.
        if (hideLess && !data.isEmpty()) {
            showData.clear();
            for (Currency2 currency2 : data) {
                if (currency2.getTotal().compareTo(BigDecimal.valueOf(0L)) > 0) {
                    showData.add(currency2);
                }
            }
            Objects.requireNonNull(rvCurrencies.getAdapter()).notifyDataSetChanged();
        } else {
            showData.clear();
            showData.addAll(data);
            Objects.requireNonNull(rvCurrencies.getAdapter()).notifyDataSetChanged();
        }
        adapter.notifyDataSetChanged();
    }
}
