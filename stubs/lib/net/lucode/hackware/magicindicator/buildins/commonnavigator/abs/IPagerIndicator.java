// Stand-in for MagicIndicator's IPagerIndicator (library not served): a mark drawn under the
// selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

public interface IPagerIndicator {

    void onPageSelected(View title);
}
