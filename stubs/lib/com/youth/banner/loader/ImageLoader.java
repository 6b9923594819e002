// Stand-in for banner 1.4 com.youth.banner.loader.ImageLoader (library not served): only the member
// the app's image loader overrides.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
