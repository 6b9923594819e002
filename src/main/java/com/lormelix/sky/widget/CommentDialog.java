/*
 * Input dialog anchored to the bottom of the screen and filling its width, used to write a
 * comment. It holds the article id, the parent id and the first comment from construction. On
 * send, it passes them with the typed text to the callback, clears the field and dismisses. On
 * cancel, it notifies the callback and dismisses. show opens the soft keyboard once the input view
 * can take focus.
 */
package com.lormelix.sky.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.elbelor.extension.ViewExtensionKt;

import com.lormelix.sky.R;
import com.lormelix.sky.R2;

public class CommentDialog extends AlertDialog {
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;
    @BindView(R2.id.bt_send)
    Button btSend;
    @BindView(R2.id.et_input)
    EditText etInput;

    private String articleId;
    private String parentId;
    private String content;
    private OnCommentDialogCallBack onCommentDialogCallBack;
    private String firstComment;
    public CommentDialog(@NonNull Context context,String articleId,String parentId,String firstComment, OnCommentDialogCallBack onCommentDialogCallBack) {
        // Applies the common_dialog theme style.
        super(context, R.style.common_dialog);
        this.articleId = articleId;
        this.parentId = parentId;
        this.firstComment = firstComment;
        this.onCommentDialogCallBack = onCommentDialogCallBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sky_dialog_comment_input);
        // Binding must come after setContentView so that the annotated views exist.
        ButterKnife.bind(this);
        final Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the EditText receive the soft keyboard inside an
        // AlertDialog.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Touches outside do not close the dialog, so only the buttons or the back key do.
        setCanceledOnTouchOutside(false);
    }

    @OnClick(R2.id.tv_cancel)
    public void onTvCancelClicked() {
        // The callback passed to the constructor must not be null.
        onCommentDialogCallBack.onCancel();
        dismiss();
    }

    @OnClick(R2.id.bt_send)
    public void onBtSendClicked() {
        //发表评论
        onCommentDialogCallBack.onSend(articleId, parentId, etInput.getText().toString(), firstComment);
        // Clearing the field means that reopening this dialog instance starts empty.
        etInput.setText("");
        dismiss();
    }

    @Override
    public void show() {
        super.show();
        // Posting defers the keyboard until after show has created and attached the views.
        etInput.post(new Runnable() {
            @Override
            public void run() {
                ViewExtensionKt.showKeyboard(etInput);
            }
        });
    }

    public interface OnCommentDialogCallBack {
        void onCancel();
        void onSend(String articleId, String parentId, String content, String firstComment);
    }
}
