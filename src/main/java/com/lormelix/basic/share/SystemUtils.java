/*
 * Builds a bitmap from a view by measuring, laying out and drawing it at a fixed pixel size. It
 * also returns the resources' display metrics.
 */
package com.lormelix.basic.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;

public class SystemUtils {

    public static DisplayMetrics getWindowDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * Lays the view out at width x height pixels and draws it into a new bitmap.
     */
    public static Bitmap generateImageFromView(View view, int width, int height) {
        // EXACTLY forces the given size whatever the view's own layout params say.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        // The view needs a layout before it draws; without it the view draws at its previous size
        // or at zero.
        view.layout(0, 0, width, height);
        // ARGB_8888 takes four bytes a pixel, so a 100 x 200 view needs 80,000 bytes.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
