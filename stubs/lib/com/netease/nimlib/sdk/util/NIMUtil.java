// Stand-in for the NIM SDK (not served): process helpers.
package com.netease.nimlib.sdk.util;

import android.content.Context;

public final class NIMUtil {

    private NIMUtil() {
    }

    /** The app runs in one process, which is the main one. */
    public static boolean isMainProcess(Context context) {
        return true;
    }
}
