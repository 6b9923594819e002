/*
 * Base for home feed item providers that opens a detail screen when an item is tapped, after the
 * base class's own click handling.
 */
package com.lormelix.sky.adapter.home;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lormelix.basic.ui.BaseItemProvider;
import com.lormelix.basic.ui.BaseViewHolder;

public abstract class CommonItemProvider<T, V extends BaseViewHolder> extends BaseItemProvider<T, V> {

    @Override
    public void onClick(V helper, T data, int position) {
        super.onClick(helper, data, position);
        // Video items open the video detail screen and every other type opens the common one;
        // key_position carries the provider's view type, not the position argument.
        if (viewType() != HomePageRecylerAdapter.VIDEO) {
            ARouter.getInstance().build("/Sky/CommonContentDetailActivity").withObject("key_sky_dynamic", data).withInt("key_position", viewType()).navigation();
        } else {
            ARouter.getInstance().build("/Sky/VideoContentDetailActivity").withObject("key_sky_dynamic", data).navigation();
        }
    }
}
