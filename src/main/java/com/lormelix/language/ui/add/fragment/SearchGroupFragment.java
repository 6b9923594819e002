/*
 * Shows a list of groups that match a search box. The box starts from the "input_content"
 * argument, and the presenter is asked for page 1 of up to 1000 records of type "1". Results
 * arrive in onSuccess and become the adapter's data. Every change that leaves text in the box
 * starts a new search, and the delete icon clears the box through a closure handed to
 * DebounceAspect. Tapping a row opens the join-group screen for that group's id.
 */
package com.lormelix.language.ui.add.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.elbelor.aop.DebounceAspect;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lormelix.basic.mvp.BaseMvpFragment;
import com.lormelix.basic.ui.CommonDividerDecoration;
import com.lormelix.language.R;
import com.lormelix.language.R2;
import com.lormelix.language.ui.add.adapter.SearchGroupAdapter;
import com.lormelix.language.ui.add.contract.SearchGroupContract;
import com.lormelix.language.ui.add.entity.SearchGroupBean;
import com.lormelix.language.ui.add.presenter.SearchGroupPresenter;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SearchGroupFragment extends BaseMvpFragment<SearchGroupContract.Presenter> implements SearchGroupContract.View, TextWatcher, View.OnClickListener {

    // join point description of onClick, used by the debounce aspect
    private static JoinPoint.StaticPart onClickStaticPart;

    /**
     * SearchGroupFragment_ViewBinding fills these four fields by id and fails if any of them is
     * missing from the inflated layout.
     */
    @BindView(R2.id.rv_list)
    RecyclerView mRvList;
    @BindView(R2.id.et_input)
    EditText mEtInput;
    @BindView(R2.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R2.id.tv_find)
    TextView mTvFind;


    private SearchGroupAdapter mAdapter;

    /**
     * Used only when onSuccess receives a null bean. Real results are taken straight from the
     * bean's records.
     */
    private List<SearchGroupBean.RecordsBean> mBeanList = new ArrayList<>();

    static {
        // Runs once when the class loads, so onClickStaticPart is ready before any onClick builds
        // a join point from it.
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("SearchGroupFragment.java", SearchGroupFragment.class);
        // Describes onClick as a method execution: public, declared on this class, with one View
        // parameter named v, no declared exceptions and a void return.
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lormelix.language.ui.add.fragment.SearchGroupFragment",
                        "android.view.View", "v", "", "void"), 143);
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // SearchPersonFragment uses the same layout, and the title and hint set in initViews tell
        // the two screens apart.
        return inflater.inflate(R.layout.language_search_recyclerview, container, false);
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mTvFind.setText("找群");
        mEtInput.setHint("请输入你要找的群");
        // getArguments() must not be null here. The text put into the box becomes the query for
        // the first search in initDatas.
        mEtInput.setText(getArguments().getString("input_content"));
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvList.addItemDecoration(CommonDividerDecoration.create(getContext(), R.color.grey_f4, AdaptScreenUtils.pt2Px(1), AdaptScreenUtils.pt2Px(78), AdaptScreenUtils.pt2Px(17), 4));
        // The adapter is created and attached here, so it must exist before initDatas registers
        // its item click listener and before onSuccess uses it.
        mAdapter = new SearchGroupAdapter(R.layout.language_item_search_group);
        mRvList.setAdapter(mAdapter);

    }

    @Override
    protected void initDatas(@Nullable Bundle savedInstanceState) {
        super.initDatas(savedInstanceState);

        //type 类型：1群 0人
        getPresenter().getSearchList("1", "1000", "1", mEtInput.getText().toString());

        // The watcher is added after the first search, so the prefilled text from initViews does
        // not also fire onTextChanged and send a second request.
        mEtInput.addTextChangedListener(this);
        mIvDelete.setOnClickListener(this);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, so the tap maps to a record
                // from the latest onSuccess. The numeric group id is sent as a string extra.
                SearchGroupBean.RecordsBean bean = (SearchGroupBean.RecordsBean) adapter.getData().get(position);
                ARouter.getInstance().build("/Language/ApplyJoinGroupActivity")
                        .withString("groupId", String.valueOf(bean.getId()))
                        .navigation();
            }
        });
    }

    @Override
    public void onSuccess(SearchGroupBean bean) {
        // A non-null result replaces the whole list with its records and redraws it.
        if (bean != null) {
            mAdapter.setNewData(bean.getRecords());
            mAdapter.notifyDataSetChanged();
        } else {
            //TEST
            for (int i = 0; i < 10; i++) {
                SearchGroupBean.RecordsBean bean1 = new SearchGroupBean.RecordsBean();
                bean1.setTname("群聊" + i);
                mBeanList.add(bean1);
            }
            mAdapter.setNewData(mBeanList);
            mAdapter.notifyDataSetChanged();
        }
    }


    @Nullable
    @Override
    public SearchGroupContract.Presenter createPresenter() {
        // The presenter is built with this fragment as its view, so its search results return
        // through onSuccess.
        return new SearchGroupPresenter(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each edit that leaves text starts a full search with the current text. For example,
        // typing "ab" sends "a" and then "ab". An empty box only hides the delete icon, so the
        // last results stay on screen.
        if (s.length() > 0) {
            mIvDelete.setVisibility(View.VISIBLE);
            getPresenter().getSearchList("1", "1000", "1", mEtInput.getText().toString());
        } else {
            mIvDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Body of the delete-icon click, reached only through SearchGroupOnClickClosure. Emptying the
     * text calls onTextChanged with length 0, which hides the icon.
     */
    static final void onClickImpl(SearchGroupFragment fragment, View view, JoinPoint joinPoint) {
        fragment.mEtInput.setText("");
    }

    @Override
    public void onClick(android.view.View v) {
        try {
            // The join point records this fragment as both this and target, with v as the only
            // argument. args holds the fragment, view and join point in the order
            // SearchGroupOnClickClosure.run reads them.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            DebounceAspect aspect = DebounceAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            // the click body runs through the debounce aspect
            aspect.debounceCommonOnClick(new SearchGroupOnClickClosure(args).linkClosureAndJoinPoint(69648), v);
        } catch (Throwable throwable) {
            // Passes on any throwable from the aspect unchanged, including checked ones, without
            // wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // RuntimeException return type exists only so callers can write throw.
        throw (T) throwable;
    }
}
