/*
 * Picks one of four row layouts for each article from its numeric type and registers the provider
 * that draws each layout; a provider serves the rows whose view type equals its viewType(), so
 * these constants and those return values must stay in step.
 */
package com.lormelix.sky.adapter.articledetail;

import androidx.recyclerview.widget.RecyclerView;

import com.lormelix.basic.bean.ArtcleDetailBean;
import com.lormelix.basic.ui.BaseRvMultipleItemAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DetailPageRecylerAdapter extends BaseRvMultipleItemAdapter<ArtcleDetailBean, DetailViewHolder> {

    public final static int TEXT = 0;
    public final static int SINGLE_PICTURE = 1;
    public final static int MULTI_PICTURE = 2;
    public final static int VIDEO = 3;


    public DetailPageRecylerAdapter(@Nullable List<ArtcleDetailBean> data) {
        super(data);

        finishInitialize();
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new DetailTextItemProvider());
        mProviderDelegate.registerProvider(new DetailSinglePictureItemProvider());
        // The multi-picture provider is the one handed a recycled view pool, made once here when
        // the adapter is built.
        mProviderDelegate.registerProvider(new DetailMultiPictureItemProvider(new RecyclerView.RecycledViewPool()));
        mProviderDelegate.registerProvider(new DetailVideoItemProvider());
    }

    @Override
    protected int getViewType(@NotNull ArtcleDetailBean articleBean) {
        int type = articleBean.getType();
        if (type == 0) {
            return TEXT;
        } else if (type == 1) {
            return SINGLE_PICTURE;
        } else if (type == 2) {
            return MULTI_PICTURE;
        }

        // Any type other than 0, 1 or 2 falls through to here, so type 7 or -1 is drawn as a video
        // row.
        return VIDEO;
    }
}
