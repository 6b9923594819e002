/*
 * Shows a history screen with an avatar, a name, an amount and a vertical list. The view fields
 * are bound after the base onCreate. initViews then sets up the list with a linear layout manager,
 * an adapter over fixed strings and a thin divider.
 */
package com.lormelix.match.ui.transaction;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lormelix.basic.ui.BaseActivity;
import com.lormelix.basic.ui.CommonDividerDecoration;
import com.lormelix.basic.widget.AvatarView;
import com.lormelix.match.R;
import com.lormelix.match.adapter.DismantlingHistoryAdapter;
import com.blankj.utilcode.util.AdaptScreenUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

@Route(path = "/MatchChat/DismantlingHistoryActivity")
public class DismantlingHistoryActivity  extends BaseActivity {

    @BindView(R.id.avatar)
    AvatarView avatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.match_activity_dismantling_history;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // Builds eight entries, "i : 0" through "i : 7", which the adapter receives in that order.
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            list.add("i : " + i);
        }
        rvList.setAdapter(new DismantlingHistoryAdapter(list));
        // The divider uses grey_f4 with a 1pt value and two 15pt values, each converted from pt to
        // px for the current screen by AdaptScreenUtils.
        rvList.addItemDecoration(CommonDividerDecoration.create(this,
                R.color.grey_f4, AdaptScreenUtils.pt2Px(1), AdaptScreenUtils.pt2Px(15), AdaptScreenUtils.pt2Px(15)));
    }
}
