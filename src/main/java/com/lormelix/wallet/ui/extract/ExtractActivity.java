/*
 * Runs a transfer-out screen in three steps. The button passes the raw amount, receipt address and
 * remarks to the presenter's onRequestExtract, and the presenter answers through
 * onRequestExtractResult with the amount as a BigDecimal. That callback opens a keyboard dialog
 * for the payment password, and closing it with at least six non-blank characters triggers
 * onTransferPayment. onTransferPaymentResult then shows a toast, returns RESULT_OK and closes the
 * screen. userId and walletCurrency come from ARouter injection and are required.
 */
package com.lormelix.wallet.ui.extract;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.elbelor.api.pojo.BaseResponse;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lormelix.basic.mvp.BaseMvpActivity;
import com.lormelix.basic.widget.TopNavigationView;
import com.lormelix.wallet.R;
import com.lormelix.wallet.dialog.KeyBoardDialog;
import com.lormelix.wallet.pojo.Currency2;
import com.lormelix.wallet.ui.extract.contract.ExtractContract;
import com.lormelix.wallet.ui.extract.presenter.ExtractPresenter;

import java.math.BigDecimal;
import java.util.List;

import org.jetbrains.annotations.Nullable;

@Route(path = "/Wallet/ExtractActivity")
public class ExtractActivity extends BaseMvpActivity<ExtractContract.Presenter> implements ExtractContract.View {

    /**
     * Package-private so the generated ExtractActivity$$ARouter$$Autowired in the same package can
     * assign them directly.
     */
    @Autowired(name = "key_user_id")
    String userId;
    @Autowired(name = "key_wallet_currency")
    Currency2 walletCurrency;

    @BindView(R.id.top_navigation)
    TopNavigationView topNavigation;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.et_remarks)
    EditText etRemarks;
    @BindView(R.id.et_receipt_address)
    EditText etReceiptAddress;
    @BindView(R.id.tv_replacement_ratio)
    TextView tvReplacementRatio;
    @BindView(R.id.sb_value)
    SeekBar sbValue;
    @BindView(R.id.tv_miner_cost)
    TextView tvMinerCost;
    @BindView(R.id.bt_extract)
    Button btExtract;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.wallet_activity_extract;
    }

    @Override
    protected void initExtras(@Nullable Bundle savedInstanceState) {
        super.initExtras(savedInstanceState);

        // An empty id fails as well as a null one, so the screen stops at startup rather than
        // sending a transfer without a user.
        if(userId == null || userId.isEmpty()) {
            throw new NullPointerException("user id can not be null.");
        }
        if(walletCurrency == null) {
            throw new NullPointerException("walletCurrency can not be null.");
        }
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        sbValue.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.e("TAG", "progress : " + progress + " ; fromUser : " + fromUser);
                // A progress of 25 shows "25 gwei"; the value only changes this label and is not
                // passed in the transfer call below.
                tvMinerCost.setText(String.valueOf(progress) + " gwei");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @OnClick(R.id.bt_extract)
    public void onBtExtractClicked() {
        // The text is passed unparsed, so checking the amount and address is left to the
        // presenter.
        getPresenter().onRequestExtract(etAmount.getText().toString(), etReceiptAddress.getText().toString(), etRemarks.getText().toString());
    }

    @OnClick(R.id.tv_miner_cost)
    public void onTvMinerCostClicked() {

    }

    @Nullable
    @Override
    public ExtractContract.Presenter createPresenter() {
        return new ExtractPresenter(this);
    }

    @Override
    public void onRequestExtractResult(BigDecimal amount, String address, String remarks) {
        // A new dialog is created for each result, so the password from an earlier attempt is not
        // reused.
        KeyBoardDialog keyBoardDialog = new KeyBoardDialog(this);
        keyBoardDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // This runs on any dismissal, including a cancel, so the length check below
                // decides whether a request is sent.
                String password = keyBoardDialog.getPassword();
                // A password such as "12345", or six spaces, is under six characters after
                // trimming, so the dialog closes without a request.
                if(password.trim().length() < 6) {
                    return;
                }
                // Sends the user id, a null second argument, the amount, the wallet currency's
                // contract and own address, the address the user entered, the password, and the
                // currency id as a string.
                getPresenter().onTransferPayment(userId,null, amount, walletCurrency.getContract(), walletCurrency.getAddress(), address, password, String.valueOf(walletCurrency.getId()));
            }
        });
        keyBoardDialog.show();
    }

    @Override
    public void onTransferPaymentResult(BaseResponse<List<Currency2>> walletCurrencyPageBaseResponse) {
        Log.e("TAH", "onNext : " + walletCurrencyPageBaseResponse);
        toast("转账成功");
        setResult(RESULT_OK);
        finish();
    }
}
