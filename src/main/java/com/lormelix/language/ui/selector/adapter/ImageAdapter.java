/*
 * Adapter that shows a list of strings as images, loading each one into the row's iv_search_img
 * view through a Glide extension; the layout passed in must contain that id.
 */
package com.lormelix.language.ui.selector.adapter;

import android.widget.ImageView;

import cn.elbelor.extension.GlideExtensionKt;

import com.lormelix.language.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public ImageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_search_img);
        GlideExtensionKt.load(imageView, item);
    }
}
