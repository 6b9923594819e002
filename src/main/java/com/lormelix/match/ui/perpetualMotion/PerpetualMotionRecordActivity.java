/*
 * Shows the current user's push record history. initViews prepares a list that does not scroll
 * vertically on its own, backed by an empty list. initDatas posts one request, and its success
 * callback appends the returned records and fills in the user's name, avatar, and sto and eth
 * totals. The callback uses the adapter and the bound views, so it relies on initViews having run
 * first.
 */
package com.lormelix.match.ui.perpetualMotion;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.elbelor.extension.GlideExtensionKt;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lormelix.basic.net.HttpUtil;
import com.lormelix.basic.net.callbck.JsonCallback;
import com.lormelix.basic.ui.BaseActivity;
import com.lormelix.basic.ui.CommonDividerDecoration;
import com.lormelix.match.R;
import com.lormelix.match.R2;
import com.lormelix.match.adapter.starWar.PerpetualMotionHistoryAdapter;
import com.lormelix.match.pojo.StarMotionHistory;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.box.route.provider.UserInfoService;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

/**
 * Registered with ARouter under this path, so the screen can be opened by path without a direct
 * class reference.
 */
@Route(path = "/MatchChat/PerpetualMotionRecordActivity")
public class PerpetualMotionRecordActivity extends BaseActivity {

    /**
     * Injected by ButterKnife through PerpetualMotionRecordActivity_ViewBinding.
     */
    @BindView(R2.id.tv_name)
    TextView tv_name;
    @BindView(R2.id.tv_sto_count)
    TextView tv_sto_count;
    @BindView(R2.id.tv_eth_count)
    TextView tv_eth_count;
    @BindView(R2.id.imv_header)
    ImageView imv_header;

    @BindView(R2.id.rv_list)
    RecyclerView rvList;
    private PerpetualMotionHistoryAdapter adapter;
    /**
     * Handed to the adapter at construction and not touched again in this class.
     */
    private List<StarMotionHistory.Datashow.ListBean> datalist;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.match_activity_perpetual_record;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // The layout manager turns off vertical scrolling, so the list itself does not scroll
        // vertically under touch.
        rvList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        datalist = new ArrayList<>();
        adapter = new PerpetualMotionHistoryAdapter(datalist);

        // Adds transparent spacing between rows, sized as 10 pt converted to pixels.
        rvList.addItemDecoration(CommonDividerDecoration.create(this, R.color.transparent, AdaptScreenUtils.pt2Px(10), 0, 0, 4));
        rvList.setAdapter(adapter);

    }

    @Override
    protected void initDatas(@Nullable Bundle savedInstanceState) {
        super.initDatas(savedInstanceState);
        Map<String, String> map = new HashMap<>();
        // Requests only the first page of up to 200 records; no further pages are fetched.
        map.put("page", "1");
        map.put("limit", "200");
        // The user id comes from the UserInfoService found through ARouter; the same service also
        // supplies the avatar URL in the callback.
        UserInfoService infoService = ARouter.getInstance().navigation(UserInfoService.class);
        map.put("userId", infoService.getUserId());
        HttpUtil.postRequest("http://203.0.113.10:8081/app/bomb/bonupool/pushRecord", PerpetualMotionRecordActivity.this, new Gson().toJson(map), new JsonCallback<StarMotionHistory>() {
            @Override
            public void onSuccess(Response<StarMotionHistory> response) {
                // Only a body code of 200 counts as success; any other code shows the server's
                // message as a toast.
                if (response.body().getCode() == 200) {
                    StarMotionHistory.Datashow datum = response.body().getData();
                    adapter.addData(datum.getList());
                    adapter.setEmptyView(R.layout.layout_empty_list, rvList);
                    // The nested data object holds the user's name and the sto and eth totals,
                    // each shown with its unit appended; for example, a value of 5 becomes 5sto.
                    StarMotionHistory.Datashow.DataBean data = datum.getData();
                    tv_name.setText(data.getUserName());
                    // The avatar uses the header URL from the user service, not a value from the
                    // response.
                    GlideExtensionKt.loadAvatar(imv_header, infoService.getHeaderUrl());
                    tv_sto_count.setText(data.getSto() + "sto");
                    tv_eth_count.setText(data.getEth() + "eth");

                } else {
                    showToast(response.body().getMessage());
                }
            }
        });
    }
}
