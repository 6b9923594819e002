/*
 * Grid adapter for the pictures of a multi-image timeline post: each cell loads its URL into
 * imv_picture, passing avatar_default along, and opens the preview through a PictureClickListener
 * when tapped.
 */
package com.lormelix.mine.ui.timeline;

import android.widget.ImageView;

import cn.elbelor.extension.GlideExtensionKt;

import com.lormelix.basic.ui.BaseViewHolder;
import com.lormelix.mine.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

class PictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    final TimelinedatasAdapter adapter;
    /**
     * Full list of URLs handed to the preview; TimelinedatasAdapter passes the same list as the
     * cell data.
     */
    final List imgs;

    PictureAdapter(TimelinedatasAdapter adapter, int layoutResId, List data, List imgs) {
        super(layoutResId, data);
        this.adapter = adapter;
        this.imgs = imgs;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideExtensionKt.load((ImageView) helper.getView(R.id.imv_picture), item, R.mipmap.avatar_default);
        helper.itemView.setOnClickListener(new PictureClickListener(this, item));
    }
}
