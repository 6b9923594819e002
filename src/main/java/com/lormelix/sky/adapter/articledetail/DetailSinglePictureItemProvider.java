/*
 * Draws a single-picture article row: the common author fields, the text, and the picture at
 * iv_content. Tapping the picture opens the preview screen, while a tap elsewhere in the row goes
 * through the shared provider's click to the common detail screen with SINGLE_PICTURE as position.
 */
package com.lormelix.sky.adapter.articledetail;

import android.view.View;
import android.widget.ImageView;

import cn.elbelor.extension.GlideExtensionKt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lormelix.basic.bean.ArtcleDetailBean;
import com.lormelix.sky.R;

import java.util.Arrays;

public class DetailSinglePictureItemProvider extends DetailCommonItemProvider<ArtcleDetailBean, DetailViewHolder> {

    @Override
    public int layout() {
        return R.layout.sky_item_home_single_picture;
    }

    @Override
    public int viewType() {
        return DetailPageRecylerAdapter.SINGLE_PICTURE;
    }

    @Override
    public void convert(DetailViewHolder helper, ArtcleDetailBean articleBean, int position) {
        helper.loadCommonData(articleBean);
        helper.setText(R.id.tv_content, articleBean.getContent());

        ImageView img = helper.findViewById(R.id.iv_content);
        GlideExtensionKt.load(img, articleBean.getImgUrls());
        // clicks are debounced by DebounceAspect at build time
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preview screen gets the URL string cut at each comma, so "a.jpg,b.jpg"
                // becomes a two-element list, and a string with no comma gives a one-element list.
                ARouter.getInstance().build("/Sky/PicturePreviewActivity")
                        .withObject("key_picture_list", Arrays.asList(articleBean.getImgUrls().split(",")))
                        .navigation();
            }
        });
    }
}
