/*
 * Shows a form with a currency picker, transaction and dismantling amount fields, each with a
 * currency label, and a send button. The layout comes from getContentViewLayoutId, and Butter
 * Knife binds the views. Pressing the button only shows a toast; none of the entered values are
 * read.
 */
package com.lormelix.wallet.ui.auction;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lormelix.basic.ui.BaseActivity;
import com.lormelix.wallet.R;

import org.jetbrains.annotations.Nullable;

public class AuctionTransactionActivity extends BaseActivity {

    @BindView(R.id.tv_choice_currency)
    TextView tvChoiceCurrency;
    @BindView(R.id.iv_choice_currency)
    ImageView ivChoiceCurrency;
    @BindView(R.id.et_transaction_value)
    EditText etTransactionValue;
    @BindView(R.id.tv_transaction_currency)
    TextView tvTransactionCurrency;
    @BindView(R.id.et_dismantling_value)
    EditText etDismantlingValue;
    @BindView(R.id.tv_dismantling_currency)
    TextView tvDismantlingCurrency;
    @BindView(R.id.bt_envelopes)
    Button btEnvelopes;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.wallet_activity_auction_transaction;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
    }

    /**
     * The button is wired through the generated binding, and the handler shows a fixed message
     * without validating the form.
     */
    @OnClick(R.id.bt_envelopes)
    public void onBtEnvelopesClicked() {
        toast("立即发红包");
    }
}
