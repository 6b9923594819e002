/*
 * Lets the user pick between two currencies and send an amount. Tapping the icon or the label of
 * either currency highlights it and greys the other. It also swaps the unit labels on the two
 * entry fields and shows the available balance in the chosen currency. initViews selects STO at
 * start by simulating a click, and the send button opens a payment confirmation dialog.
 */
package com.lormelix.match.ui.transaction;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.elbelor.extension.ContextExtensionKt;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lormelix.basic.ui.BaseActivity;
import com.lormelix.match.R;
import com.lormelix.match.widget.ConfirmPayDialog;

import org.jetbrains.annotations.Nullable;

@Route(path = "/MatchChat/TransactionActivity")
public class TransactionActivity extends BaseActivity {

    @BindView(R.id.iv_sto)
    ImageView ivSto;
    @BindView(R.id.iv_eth)
    ImageView ivEth;
    @BindView(R.id.tv_sto)
    TextView tvSto;
    @BindView(R.id.tv_eth)
    TextView tvEth;
    @BindView(R.id.tvs_amount)
    TextView tvsAmount;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.tv_number_unit)
    TextView tvNumberUnit;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.tv_exchange_unit)
    TextView tvExchangeUnit;
    @BindView(R.id.ll_num)
    LinearLayout llNum;
    @BindView(R.id.bt_send)
    Button btSend;
    @BindView(R.id.tv_available_balance)
    TextView tvAvailableBalance;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.match_activity_transaction;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Goes through the bound click listener, so it reaches onStoClicked only once the bindings
        // are in place.
        ivSto.performClick();
    }

    /**
     * Both the ring image and the label select STO, so either tap gives the same state.
     */
    @OnClick({R.id.iv_sto, R.id.tv_sto})
    public void onStoClicked() {
        ivSto.setImageResource(R.drawable.ring_linear_gradient_77f_52c);
        ivEth.setImageResource(R.drawable.ring_d8d);
        tvSto.setTextColor(ContextExtensionKt.getColorEx(this, R.color.black));
        tvEth.setTextColor(ContextExtensionKt.getColorEx(this, R.color.grey_d8));

        // The number field is labelled in ETH and the exchange field in STO; onEthClicked swaps
        // them back.
        tvNumberUnit.setText(getString(R.string.match_eth));
        tvExchangeUnit.setText(getString(R.string.match_sto));
        // Formats home_available_balance with the fixed amount "1000" and the STO label as its two
        // arguments.
        tvAvailableBalance.setText(getString(R.string.home_available_balance,"1000", getString(R.string.match_sto)));
    }

    @OnClick({R.id.iv_eth, R.id.tv_eth})
    public void onEthClicked() {
        ivEth.setImageResource(R.drawable.ring_linear_gradient_77f_52c);
        ivSto.setImageResource(R.drawable.ring_d8d);
        tvEth.setTextColor(ContextExtensionKt.getColorEx(this, R.color.black));
        tvSto.setTextColor(ContextExtensionKt.getColorEx(this, R.color.grey_d8));

        // Mirrors onStoClicked: ETH gets the gradient ring and black text, and the unit labels and
        // the balance switch to ETH.
        tvExchangeUnit.setText(getString(R.string.match_eth));
        tvNumberUnit.setText(getString(R.string.match_sto));
        tvAvailableBalance.setText(getString(R.string.home_available_balance,"1000", getString(R.string.match_eth)));
    }

    @OnClick(R.id.bt_send)
    public void onViewClicked() {
        // Opens the dialog without reading etAmount or etNumber.
        new ConfirmPayDialog(this).show();
    }
}
