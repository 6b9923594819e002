/*
 * Collects keyboard presses from the OperateListener callbacks into one StringBuilder that lives
 * as long as the dialog. tvPassword is redrawn as dots after every change. getPassword returns
 * whatever has been typed so far. Nothing here clears the buffer, so showing the same instance
 * again keeps its earlier digits.
 */
package com.lormelix.wallet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.lormelix.wallet.R;
import com.lormelix.wallet.widget.TransactionPwdKeyboard;

/**
 * Asks for the six-digit trade password on a TransactionPwdKeyboard; each digit shows as a dot
 * and the dialog closes itself when the sixth is typed.
 */
public class KeyBoardDialog extends Dialog implements TransactionPwdKeyboard.OperateListener {

    private static final int PASSWORD_LENGTH = 6;
    private final StringBuilder password = new StringBuilder();
    private TextView tvPassword;

    public KeyBoardDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_dialog_keyboard);
        tvPassword = findViewById(R.id.tv_password);
        TransactionPwdKeyboard keyboard = findViewById(R.id.keyboard);
        // tvPassword is only set in onCreate, so the dialog must be created, which happens when it
        // is shown, before any key can be handled.
        keyboard.setOperateListener(this);
    }

    public String getPassword() {
        return password.toString();
    }

    @Override
    public void onPress(int key) {
        password.append(key);
        // new char[n] holds n NUL characters, and replacing each with ● gives one dot per digit,
        // so 3 digits show ●●●.
        tvPassword.setText(new String(new char[password.length()]).replace('\0', '●'));
        // The sixth press dismisses the dialog, and getPassword then returns all six digits.
        if (password.length() >= PASSWORD_LENGTH) {
            dismiss();
        }
    }

    @Override
    public void onDelete() {
        // A delete on an empty password does nothing, so the length never goes below zero.
        if (password.length() > 0) {
            password.setLength(password.length() - 1);
            tvPassword.setText(new String(new char[password.length()]).replace('\0', '●'));
        }
    }
}
