/*
 * Keeps an avatar folder in the app's external cache, or in the internal cache when there is none,
 * and builds new JPEG paths in it named by the current time.
 */
package com.lormelix.mine.basic;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * Files in the app's cache for the picked avatar and its crop.
 */
public class FileStorage {
    private final File dir;

    public FileStorage() {
        // getExternalCacheDir can return null, which is why the internal cache is the fallback;
        // mkdirs does nothing if the folder exists.
        dir = new File(Utils.getApp().getExternalCacheDir() != null ? Utils.getApp().getExternalCacheDir() : Utils.getApp().getCacheDir(), "avatar");
        dir.mkdirs();
    }

    public File createIconFile() {
        // Only a path is built; nothing is written to disk.
        return new File(dir, "icon_" + System.currentTimeMillis() + ".jpg");
    }

    public File createCropFile() {
        return new File(dir, "crop_" + System.currentTimeMillis() + ".jpg");
    }
}
