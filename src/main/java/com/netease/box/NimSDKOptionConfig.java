package com.netease.box;

import android.content.Context;

import com.netease.nimlib.sdk.SDKOptions;

import java.io.File;

/**
 * The IM SDK's start options: where it keeps its files.
 */
public class NimSDKOptionConfig {

    public static SDKOptions getSDKOptions(Context context) {
        SDKOptions options = new SDKOptions();
        options.sdkStorageRootPath = getAppCacheDir(context);
        return options;
    }

    /**
     * The IM cache folder under the app's cache.
     */
    public static String getAppCacheDir(Context context) {
        return new File(context.getCacheDir(), "nim").getPath();
    }
}
