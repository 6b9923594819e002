/*
 * Feeds home articles to a multi-type list. getViewType chooses a type from each article's type
 * field, and the registered providers supply the layout and binding for each type. All providers
 * share this package's ViewHolder.
 */
package com.lormelix.sky.adapter.home;

import androidx.recyclerview.widget.RecyclerView;

import com.lormelix.basic.ui.BaseRvMultipleItemAdapter;
import com.lormelix.sky.pojo.ArticleBean;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class HomePageRecylerAdapter extends BaseRvMultipleItemAdapter<ArticleBean.SkyArticleBean, ViewHolder> {

    /**
     * Type codes compared against SkyArticleBean.getType and returned by each provider's viewType.
     */
    public static final int TEXT = 0;
    public static final int SINGLE_PICTURE = 1;
    public static final int MULTI_PICTURE = 2;
    public static final int VIDEO = 3;

    public HomePageRecylerAdapter(@Nullable List<ArticleBean.SkyArticleBean> data) {
        super(data);
        finishInitialize();
    }

    @Override
    protected int getViewType(ArticleBean.SkyArticleBean bean) {
        int type = bean.getType();
        if (type == TEXT) return TEXT;
        if (type == SINGLE_PICTURE) return SINGLE_PICTURE;
        if (type == MULTI_PICTURE) return MULTI_PICTURE;
        // Any type outside 0 to 2, such as 7 or -1, falls through to VIDEO.
        return VIDEO;
    }

    /**
     * Registers one item provider per view type.
     */
    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new TextItemProvider());
        mProviderDelegate.registerProvider(new SinglePictureItemProvider());
        // The multi-picture provider gets its own view pool.
        mProviderDelegate.registerProvider(new MultiPictureItemProvider(new RecyclerView.RecycledViewPool()));
        mProviderDelegate.registerProvider(new VideoItemProvider());
    }
}
