/*
 * Copies a wallet address to the system clipboard and tells the view with a fixed confirmation
 * message.
 */
package com.lormelix.wallet.ui.recharge.presenter;

import android.content.ClipboardManager;
import android.content.Context;

import com.lormelix.wallet.ui.recharge.contract.RechargeContract;

import org.jetbrains.annotations.NotNull;

public class RechargePresenter extends RechargeContract.Presenter {

    public RechargePresenter(@NotNull RechargeContract.View view) {
        super(view);
    }


    @Override
    public void onCopyAddress(Context context, String address) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        //将文本内容放到系统剪贴板里。
        clipboardManager.setText(address);
        // Reported only after the clipboard write, so the view's toast follows the copy.
        getView().onCopyAddressResult("复制成功");
    }
}
