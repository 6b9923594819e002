/*
 * Measures and empties the internal cache directory, plus the external one when storage offers it.
 * Both public methods walk each tree recursively. getFolderSize adds up file lengths for
 * getTotalCacheSize, which turns the byte total into text with getFormatSize. clearAllCache uses
 * deleteDir.
 */
package com.lormelix.mine.ui.setting;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * The app's caches (internal and external): their total size as text, and clearing them.
 */
public class MyDataCleanManager {

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        // getExternalCacheDir returns null when shared storage is unavailable, so the external
        // part is only counted when present.
        if (context.getExternalCacheDir() != null) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (context.getExternalCacheDir() != null) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Empties dir but keeps dir itself. Each subdirectory is emptied before it is deleted, because
     * File.delete fails on a directory that still has children.
     */
    private static void deleteDir(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteDir(child);
                }
                child.delete();
            }
        }
    }

    private static long getFolderSize(File file) {
        File[] children = file.listFiles();
        // listFiles returns null for a plain file, so the file's own length is its size.
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += child.isDirectory() ? getFolderSize(child) : child.length();
        }
        return size;
    }

    /**
     * Takes a byte count. Below 1024 bytes it gives 0K. Below 1024 KB it gives KB with two
     * decimals, rounded half up, and otherwise MB. For example, 1536 bytes gives 1.50KB and
     * 3145728 bytes gives 3.00MB.
     */
    private static String getFormatSize(double size) {
        double kb = size / 1024;
        if (kb < 1) {
            return "0K";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        return new BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
    }
}
