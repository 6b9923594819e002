/*
 * Computes a power-of-two sample size for decoding a bitmap near a requested size, and writes a
 * bitmap as a new JPEG in the app's cache directory, returning that file.
 */
package com.lormelix.mine.basic;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap helpers: the sample size that fits a size, and a bitmap saved as a compressed JPEG file.
 */
public class BitampUtisls {

    public static int calculateSampleSize(int width, int height, int reqWidth, int reqHeight) {
        int sampleSize = 1;
        // Doubles while both halved sizes still reach the request. For 4000x3000 scaled to
        // 1000x700, the size goes 1, 2, 4, then stops because 4000/8 = 500 is below 1000, so it
        // returns 4.
        while (width / (sampleSize * 2) >= reqWidth && height / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    public static File compressImage(Bitmap bitmap) {
        File file = new File(Utils.getApp().getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The JPEG is written at quality 80. The stream is closed by try-with-resources, and
            // an IOException is rethrown unchecked.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }
}
