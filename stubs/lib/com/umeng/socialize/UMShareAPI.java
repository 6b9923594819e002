// Stand-in for Umeng share (com.umeng.socialize): the entry the share results come back through.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/** Nothing leaves the device here, so no activity result carries a share outcome. */
public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
