/*
 * Shows the articles of one dynamic type as a vertical list that loads lazily. The type comes in
 * through the constructor and is stored in the fragment arguments. createPresenter reads it back
 * from there to build a HomePagePresenter. lazyLoad asks that presenter to refresh, and the
 * presenter reports back through onArticlesResult, which adds the records to the adapter that init
 * created. For that reason init must have run before any result arrives.
 */
package com.lormelix.sky.ui.home.page;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lormelix.basic.ui.CommonDividerDecoration;
import com.lormelix.sky.R;
import com.lormelix.sky.R2;
import com.lormelix.sky.adapter.home.HomePageRecylerAdapter;
import com.lormelix.sky.pojo.ArticleBean;
import com.lormelix.sky.ui.home.LazyloadFragment;
import com.lormelix.sky.ui.home.contract.HomePageContract;
import com.lormelix.sky.ui.home.presenter.HomePagePresenter;
import com.blankj.utilcode.util.AdaptScreenUtils;

import java.util.ArrayList;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HomePageFragment extends LazyloadFragment<HomePageContract.Presenter> implements HomePageContract.View {
    @BindView(R2.id.rv)
    RecyclerView rv;
    private HomePageRecylerAdapter adapter;
    /**
     * Default type, used until createPresenter replaces it with the value from the arguments.
     */
    private String dynamicType = "RECOMMEND";

    /**
     * No-argument constructor, which the framework uses when it re-creates the fragment; the saved
     * arguments still carry the type.
     */
    public HomePageFragment() {
    }

    /**
     * createPresenter reads dynamicType from the arguments, which a fragment that the system
     * re-creates gets back.
     */
    public HomePageFragment(@NotNull String dynamicType){
        super();
        this.dynamicType = dynamicType;
        Bundle bundle = new Bundle();
        bundle.putString("dynamicType", dynamicType);
        setArguments(bundle);
    }

    @Override
    protected int setContentView() {
        return R.layout.sky_fragment_home_page;
    }

    @Override
    protected void init() {
        LinearLayoutManager llm = new LinearLayoutManager(getContext()) {};
        rv.setLayoutManager(llm);

        //创建并设置Adapter
        adapter = new HomePageRecylerAdapter(new ArrayList<>());
        rv.setAdapter(adapter);

        // Adds a grey divider 5 pt thick, converted to pixels. requireNonNull throws if the
        // fragment is not attached to a context.
        rv.addItemDecoration(CommonDividerDecoration.create(Objects.requireNonNull(getContext()), R.color.grey_e4, AdaptScreenUtils.pt2Px(5.0f)));
    }

    @Override
    protected void lazyLoad() {
        // Refreshing resets the presenter's paging to page 1 before it requests data.
        getPresenter().onRefresh();
    }

    @Nullable
    @Override
    public HomePageContract.Presenter createPresenter() {
        // Needs arguments containing "dynamicType", as the one-argument constructor sets them.
        dynamicType = getArguments().getString("dynamicType");
        return new HomePagePresenter(this, this.dynamicType);
    }

    @Override
    public void onArticlesResult(ArticleBean data) {
        // An empty page shows a toast and leaves the list as it is. Otherwise the records are
        // appended after the existing items; nothing here clears the list.
        if(data.getRecords().size() == 0)showToast("暂无数据");
        else {
            adapter.addData(data.getRecords());
        }
    }

}
