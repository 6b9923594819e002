// Stand-in for the NIM UI kit fork (not served): the pinyin table contacts are sorted by. The
// stand-in sorts no contacts, so there is no table to load.
package com.netease.nim.uikit.business.contact.core.query;

import android.content.Context;

public final class PinYin {

    private PinYin() {
    }

    public static void init(Context context) {
    }

    public static boolean validate() {
        return true;
    }
}
