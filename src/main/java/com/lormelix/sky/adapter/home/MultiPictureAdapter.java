/*
 * Loads each URL of its list into iv_picture with the Glide extension's load. The click listener,
 * set once in the constructor, opens /Sky/PicturePreviewActivity through ARouter with the whole
 * list as key_picture_list and the tapped index as key_position.
 */
package com.lormelix.sky.adapter.home;

import android.widget.ImageView;

import cn.elbelor.extension.GlideExtensionKt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lormelix.basic.ui.BaseRvAdpter;
import com.lormelix.basic.ui.BaseViewHolder;
import com.lormelix.sky.R;

import java.util.List;

/**
 * The picture grid of a multi-picture article; a tap previews the pictures from the one tapped.
 */
public class MultiPictureAdapter extends BaseRvAdpter<String, BaseViewHolder> {

    public MultiPictureAdapter(List<String> data) {
        super(R.layout.sky_item_multi_picture, data);
        // getData() is read when the tap happens, so the preview receives the adapter's current
        // list.
        setOnItemClickListener((adapter, view, position) -> ARouter.getInstance().build("/Sky/PicturePreviewActivity")
                .withObject("key_picture_list", getData())
                .withInt("key_position", position)
                .navigation());
    }

    @Override
    protected void convert(BaseViewHolder helper, String url) {
        ImageView picture = helper.findViewById(R.id.iv_picture);
        GlideExtensionKt.load(picture, url);
    }
}
