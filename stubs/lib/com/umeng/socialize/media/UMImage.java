// Stand-in for Umeng share (com.umeng.socialize): an image to share.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/** The bitmap to share and how it is to be compressed. */
public class UMImage {
    public enum CompressStyle { SCALE, QUALITY }

    public CompressStyle compressStyle = CompressStyle.SCALE;
    public final Bitmap bitmap;

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
