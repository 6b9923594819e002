// Stand-in for banner 1.4 com.youth.banner.listener.OnBannerListener (library not served): the
// click callback the app sets.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
