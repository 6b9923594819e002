// Stand-in for banner 1.4 com.youth.banner.Transformer (library not served): the one page
// animation the app names.
package com.youth.banner;

import androidx.viewpager.widget.ViewPager;

import com.youth.banner.transformer.ZoomOutSlideTransformer;

public class Transformer {
    public static Class<? extends ViewPager.PageTransformer> ZoomOutSlide = ZoomOutSlideTransformer.class;
}
