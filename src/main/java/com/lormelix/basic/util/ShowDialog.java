/*
 * Holds one progress dialog in a static field: showDialog closes any earlier one, then builds and
 * shows a new one, and dissmiss closes it if it is showing and clears the field.
 */
package com.lormelix.basic.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * One progress dialog at a time, shown while a request runs and closed with dissmiss().
 */
public class ShowDialog {

    private static ProgressDialog dialog;

    public static void showDialog(Context context, String message, boolean cancelable,
                                  DialogInterface.OnCancelListener listener) {
        // Without this, a dialog still on screen would lose its only reference and could no longer
        // be closed.
        dissmiss();
        dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(listener);
        dialog.show();
    }

    public static void dissmiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
