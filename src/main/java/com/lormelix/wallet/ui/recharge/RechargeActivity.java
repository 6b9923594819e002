/*
 * Shows a wallet address as text and as a QR code, and copies it to the clipboard on request. The
 * address arrives as an intent extra injected into the address field, is checked in initExtras and
 * then used by initViews; the copy button calls the presenter, which replies through
 * onCopyAddressResult and the reply is shown as a toast.
 */
package com.lormelix.wallet.ui.recharge;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.elbelor.extension.GlideExtensionKt;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lormelix.basic.mvp.BaseMvpActivity;
import com.lormelix.basic.widget.TopNavigationView;
import com.lormelix.wallet.R;
import com.lormelix.wallet.ui.recharge.contract.RechargeContract;
import com.lormelix.wallet.ui.recharge.presenter.RechargePresenter;
import com.lormelix.wallet.util.QRCodeUtil;

import org.jetbrains.annotations.Nullable;

@Route(path = "/Wallet/RechargeActivity")
public class RechargeActivity extends BaseMvpActivity<RechargeContract.Presenter> implements RechargeContract.View {

    @BindView(R.id.top_navigation)
    TopNavigationView topNavigation;

    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;

    @BindView(R.id.tv_currency_name)
    TextView tvCurrencyName;

    @BindView(R.id.tv_wallet_address)
    TextView tvWalletAddress;

    @BindView(R.id.bt_copy_address)
    Button btCopyAddress;

    @Autowired(name = "key_wallet_address")
    String address;

    private TopNavigationView topNavigationView;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.wallet_activity_recharge;
    }

    @Override
    protected void initExtras(@Nullable Bundle savedInstanceState) {
        super.initExtras(savedInstanceState);
        // A blank value is rejected the same as null: "  " trims to "" and throws.
        if (address == null || address.trim().isEmpty()) {
            throw new NullPointerException("user address can not be null.");
        }
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        tvCurrencyName.setText("STO-钱包");
        topNavigationView = findViewById(R.id.top_navigation);
        topNavigationView.setBackgroundResource(R.color.white);
        tvWalletAddress.setText(address);
        // The QR bitmap is sized from the image view's width and height, so it is built in a
        // posted task rather than immediately, because a view not yet laid out reports 0 for both.
        ivQrcode.post(new Runnable() {
            @Override
            public void run() {

                // 载入二维码
                GlideExtensionKt.load(ivQrcode,
                        QRCodeUtil.createQRCodeBitmap(address, ivQrcode.getWidth(), ivQrcode.getHeight(), "M")
                );
            }
        });
    }

    @OnClick(R.id.bt_copy_address)
    public void onCopyAddress(View view) {
        // Passes this activity as the Context the presenter needs to reach the clipboard service.
        getPresenter().onCopyAddress(this, address);
    }

    @Nullable
    @Override
    public RechargeContract.Presenter createPresenter() {
        return new RechargePresenter(this);
    }

    @Override
    public void onCopyAddressResult(String result) {
        // Receives the presenter's confirmation text after a copy.
        toast(result);
    }
}
