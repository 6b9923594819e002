// Stand-in for the Phoenix media picker library (not served by any registry): the image loader
// the app hands to Phoenix.config().
package com.guoxiaoxing.phoenix.core.listener;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(Context context, ImageView imageView, String url, int type);
}
