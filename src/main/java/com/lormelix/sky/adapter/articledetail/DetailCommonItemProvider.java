package com.lormelix.sky.adapter.articledetail;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lormelix.basic.ui.BaseItemProvider;
import com.lormelix.basic.ui.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Base for the detail row providers. A row click opens a detail screen chosen by the provider's
 * own viewType(), not by anything in the data.
 */
public abstract class DetailCommonItemProvider<T, V extends BaseViewHolder> extends BaseItemProvider<T, V> {
    @Override
    public void onClick(@NotNull V helper, @NotNull T data, int position) {
        super.onClick(helper, data, position);

        // The video screen reads the item itself under "key_sky_dynamic" (the one-element list goes
        // along too). Other types pass the item itself, with viewType() under "key_position".
        if (viewType() == DetailPageRecylerAdapter.VIDEO) {
            List<Object> list = new ArrayList<>();
            list.add(data);

            ARouter.getInstance().build("/Sky/VideoContentDetailActivity")
                    .withObject("key_list_dynamic_data", list)
                    .withObject("key_sky_dynamic", data)
                    .navigation();
        } else {
            ARouter.getInstance().build("/Sky/CommonContentDetailActivity")
                    .withObject("key_sky_dynamic", data)
                    .withInt("key_position", viewType())
                    .navigation();
        }
    }
}
