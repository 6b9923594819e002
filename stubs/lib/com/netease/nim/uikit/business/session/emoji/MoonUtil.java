// Stand-in for the NIM UI kit fork (not served): shows message text with its emoji. The stand-in
// has no emoji art and shows the text as it is.
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public final class MoonUtil {

    private MoonUtil() {
    }

    public static void identifyRecentVHFaceExpressionAndTags(Context context, View textView, String value, int align, float scale) {
        if (textView instanceof TextView) {
            ((TextView) textView).setText(value);
        }
    }
}
