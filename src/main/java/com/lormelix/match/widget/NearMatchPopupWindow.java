package com.lormelix.match.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lormelix.match.R;

/**
 * The nearby list's filter menu: all (-1), boys (0), girls (1), goddesses (2), knights (3). The
 * current filter is marked when it shows; a tap reports the chosen one and closes the menu.
 */
public class NearMatchPopupWindow extends PopupWindow {
    private static final int[] IDS = {R.id.tv_all, R.id.tv_male, R.id.tv_female, R.id.tv_goddess, R.id.tv_knight};
    private static final int[] TYPES = {-1, 0, 1, 2, 3};

    private final OnNearMatchPopupWindowCallBack callBack;

    public NearMatchPopupWindow(Activity activity, OnNearMatchPopupWindowCallBack callBack) {
        super(LayoutInflater.from(activity).inflate(R.layout.home_popup_near_match, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.callBack = callBack;
        setOutsideTouchable(true);
        for (int i = 0; i < IDS.length; i++) {
            final int type = TYPES[i];
            getContentView().findViewById(IDS[i]).setOnClickListener(v -> {
                dismiss();
                callBack.onClick(type);
            });
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        for (int i = 0; i < IDS.length; i++) {
            getContentView().findViewById(IDS[i]).setSelected(TYPES[i] == callBack.getType());
        }
        super.showAsDropDown(anchor);
    }

    public interface OnNearMatchPopupWindowCallBack {
        /** The filter now applied. */
        int getType();

        void onClick(int type);
    }
}
