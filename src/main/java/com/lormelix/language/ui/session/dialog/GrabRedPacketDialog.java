/*
 * Shows a centred red packet dialog with a name, a message and a placeholder avatar, plus an open
 * button that is hidden when isOpen is true. The close icon dismisses the dialog. The open icon
 * calls the OnGrabClickListener set by the caller. Both icons use debounced click listeners that
 * hold this dialog.
 */
package com.lormelix.language.ui.session.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lormelix.language.R;

public class GrabRedPacketDialog extends Dialog {

    private Context mContext;

    private ImageView iv_avatar, iv_close, iv_red_package_open;
    private TextView tv_name, tv_content;
    /**
     * Package-visible so OpenClickListener can call it. It must be set before the open button is
     * tapped, because that listener calls it without a null check.
     */
    OnGrabClickListener listener;

    public GrabRedPacketDialog(@NonNull Context context, String avatarUrl, String name, String content, boolean isOpen) {
        super(context, R.style.LanguageGrabRedDialog);
        mContext = context;
        //设置Dialog对齐屏幕中间
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.language_dialog_open_red_package);

        // context must be an Activity, or this cast throws ClassCastException.
        Display d = ((Activity) mContext).getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        // Width is four fifths of the display width, with integer division truncating. For
        // example, 1080px gives 4320 / 5 = 864px, and 1081px gives 4324 / 5 = 864px.
        p.width = (int) (d.getWidth() * 4 / 5);
        getWindow().setAttributes(p);

        setCanceledOnTouchOutside(true);
        iv_avatar = findViewById(R.id.iv_avatar);
        tv_name = findViewById(R.id.tv_name);
        tv_content = findViewById(R.id.tv_content);
        iv_red_package_open = findViewById(R.id.iv_red_package_open);
        iv_close = findViewById(R.id.iv_close);

        tv_name.setText(name);
        tv_content.setText(content);
        iv_avatar.setImageResource(R.mipmap.placeholder);
        // When isOpen is true the open button is GONE, so its listener below can never be tapped.
        if (isOpen) {
            iv_red_package_open.setVisibility(View.GONE);
        } else {
            iv_red_package_open.setVisibility(View.VISIBLE);
        }

        iv_close.setOnClickListener(new CloseClickListener(this));
        iv_red_package_open.setOnClickListener(new OpenClickListener(this));
    }

    public void DialogShow() {
        show();
    }

    public void setOnGrabClickListener(OnGrabClickListener l) {
        listener = l;
    }

    public interface OnGrabClickListener {
        void OnGrabClick();
    }
}
