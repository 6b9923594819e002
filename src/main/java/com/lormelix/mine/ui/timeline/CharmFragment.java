/*
 * Shows a user's charm value and the gift history behind it in a vertical list with dividers.
 * initViews builds the list and its adapter. initDatas then fills the header from the arguments,
 * shows a dialog and requests one page of history. On code 200 it appends the records to the
 * adapter or shows an empty-list layout, and it dismisses the dialog when a success response
 * arrives.
 */
package com.lormelix.mine.ui.timeline;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lormelix.basic.ui.BaseFragment;
import com.lormelix.basic.util.ShowDialog;
import com.lormelix.mine.R;
import com.lormelix.mine.R2;
import com.lormelix.mine.adapter.CharmHistoryAdapter;
import com.lormelix.mine.bean.GiftBean;
import com.lormelix.mine.bean.GiftHistoryBean;
import com.lormelix.mine.net.HttpUtil;
import com.lormelix.mine.net.callbck.JsonCallback;
import com.box.route.provider.UserInfoService;
import com.lzy.okgo.model.Response;
import com.netease.nim.uikit.common.util.log.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 个人中心魅力值记录
 */
public class CharmFragment extends BaseFragment {
    @BindView(R2.id.charm_rcview)
    RecyclerView charm_rv;
    @BindView(R2.id.tv_num)
    TextView tv_num;
    public String CharmValue;
    /**
     * Starts as the list handed to the adapter; the response callback later points this field at
     * the server's list instead.
     */
    List<GiftBean> data;
    CharmHistoryAdapter mAdapter;
    public String userId = "";

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mine_fragment_charm, container, false);
        ButterKnife.bind(view, getActivity());

        return view;
    }

    @Override
    protected void initDatas(@Nullable Bundle savedInstanceState) {
        super.initDatas(savedInstanceState);
        // Arguments must be present; CharmValue is shown as given, and a missing key_user_id gives
        // null, which the emptiness check below treats like an empty id.
        CharmValue = (String) getArguments().get("CharmValue");
        tv_num.setText(CharmValue);
        userId = (String) getArguments().get("key_user_id");
        ShowDialog.showDialog(getActivity(), "", true, null);
        Map<String, String> requsetMap = new HashMap<>();
        // Requests a single page of up to 200 records; later pages are never fetched.
        requsetMap.put("currentPage", "1");
        requsetMap.put("pageSize", "200");
        // An empty id means the signed-in user, whose id comes from the UserInfoService found
        // through ARouter.
        if (!TextUtils.isEmpty(userId))
            requsetMap.put("userId", userId);
        else
            requsetMap.put("userId", ARouter.getInstance().navigation(UserInfoService.class).getUserId());
        HttpUtil.getRequets("http://203.0.113.10:8080/communion/giftHistory/list", "", requsetMap, new JsonCallback<GiftHistoryBean>() {

            @Override
            public void onSuccess(Response<GiftHistoryBean> response) {
                // Any code other than 200 leaves the list untouched but still closes the dialog;
                // the callback relies on mAdapter having been created in initViews.
                if (response.body().getCode() == 200) {
                    data = response.body().data;
                    if (data == null || data.isEmpty()) {
                        mAdapter.setEmptyView(R.layout.layout_empty_list, charm_rv);
                    } else {
                        mAdapter.addData(data);
                    }
                }
                ShowDialog.dissmiss();
            }
        });
        LogUtil.i("CharmValue----", CharmValue + "userId=" + userId);
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        // The adapter is built over this empty list, so rows come only from what the response
        // callback adds.
        data = new ArrayList<>();
        charm_rv.setLayoutManager(new LinearLayoutManager(getContext()) {
        });
        mAdapter = new CharmHistoryAdapter(data);
        charm_rv.setAdapter(mAdapter);
        charm_rv.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
    }
}
