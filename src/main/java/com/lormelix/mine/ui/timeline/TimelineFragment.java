/*
 * Shows a user's articles in a list and opens a detail screen when one is tapped. A user id given
 * to the constructor is kept in the fragment arguments; initDatas reads it back and requests the
 * first page. loadMoreData picks the page from its flag, shows a progress dialog and requests up
 * to 200 records, filtered by user only when the id is non-empty. A response with code 200 adds
 * its records to the adapter, or shows an empty view when there are none. The adapter built in
 * initViews must exist before a response arrives.
 */
package com.lormelix.mine.ui.timeline;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lormelix.basic.bean.MyArtcleDetailBean;
import com.lormelix.basic.ui.BaseFragment;
import com.lormelix.basic.util.ShowDialog;
import com.lormelix.mine.R;
import com.lormelix.mine.R2;
import com.lormelix.mine.bean.ResponseBean;
import com.lormelix.mine.net.HttpUtil;
import com.lormelix.mine.net.callbck.JsonCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TimelineFragment extends BaseFragment {


    /**
     * Replaced by the records of each successful response; the item click handler reads articles
     * from it by position.
     */
    public List<MyArtcleDetailBean.AriticleCount.RecordsBean> mlist;

    /**
     * Starts at 1; loadMoreData either advances it or resets it to 1.
     */
    private int currentPage = 1;
    /**
     * An empty value means the request is sent without a userId parameter.
     */
    private String userId = "";

    TimelinedatasAdapter mAdapter;

    public TimelineFragment() {
    }

    public TimelineFragment(String userId) {
        this.userId = userId;
        // Kept in the arguments too, so a fragment that the system re-creates lists the same user.
        Bundle bundle = new Bundle();
        bundle.putString("key_user_id", userId);
        setArguments(bundle);
    }


    @BindView(R2.id.mine_rv_theTimeLineSort)
    RecyclerView mRecyclerView;

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View ret = inflater.inflate(R.layout.mine_fragment_time_line, container, false);
        ButterKnife.bind(this, ret);
        return ret;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // A vertical linear list; the anonymous subclass overrides nothing.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {

        });
        // Unless mlist has been set from outside, no response has filled it yet, so the list
        // starts with no rows and rows arrive later through addData.
        mAdapter = new TimelinedatasAdapter(mlist);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initDatas(@Nullable Bundle savedInstanceState) {
        super.initDatas(savedInstanceState);
        // Reads the id saved by the one-argument constructor; flag 0 then loads page 1.
        userId = getArguments().getString("key_user_id");
        loadMoreData(0);
    }


    /**
     * flag 1 moves to the next page and any other value starts over at page 1; for example, a
     * fresh load followed by two calls with flag 1 requests page 3.
     */
    public void loadMoreData(int flag) {
        if (flag == 1) {
            currentPage++;
        } else {
            currentPage = 1;
        }

        ShowDialog.showDialog(getActivity(), "", true, null);
        Map<String, String> map = new HashMap<>();
        map.put("currentPage", currentPage + "");
        // Every parameter is sent as a string, so the page number and size are turned into text.
        map.put("pageSize", 200 + "");
        if (!TextUtils.isEmpty(userId)) {
            map.put("userId", userId);
        }
        HttpUtil.getRequets("http://203.0.113.10:8080/communion/article/my/articles", getActivity(), map, new JsonCallback<ResponseBean<MyArtcleDetailBean.AriticleCount>>() {
            @Override
            public void onSuccess(Response<ResponseBean<MyArtcleDetailBean.AriticleCount>> response) {
                ShowDialog.dissmiss();
                // Only code 200 changes the list; with any other code the list stays as it was,
                // and the dialog is already dismissed.
                if (response.body().code == 200) {
                    mlist = (response.body()).data.getRecords();
                    if (mlist == null || mlist.isEmpty()) {
                        mAdapter.setEmptyView(R.layout.layout_empty_list, mRecyclerView);
                    } else {
                        // addData appends, so rows added by earlier responses stay ahead of the
                        // new ones.
                        mAdapter.addData(mlist);
                        // Set again on each non-empty response; the newest listener replaces the
                        // one before it.
                        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                MyArtcleDetailBean.AriticleCount.RecordsBean myArticalBean = mlist.get(position);

                                int type = myArticalBean.getType();
                                // type 3 is a video article
                                if (type != 3) {
                                    // Every non-video article also passes its type as key_position
                                    // to the common detail screen.
                                    ARouter.getInstance()
                                            .build("/Sky/CommonContentDetailActivity")
                                            .withObject("my_article", myArticalBean)
                                            .withInt("key_position", type)
                                            .navigation();
                                } else {
                                    // The video detail screen receives only the article, not its
                                    // type.
                                    ARouter.getInstance()
                                            .build("/Sky/VideoContentDetailActivity")
                                            .withObject("my_article", myArticalBean)
                                            .navigation();
                                }
                            }
                        });
                    }
                    mAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onError(Response<ResponseBean<MyArtcleDetailBean.AriticleCount>> response) {
                // Dismissed on error as well, so the dialog does not stay on screen after a failed
                // request.
                super.onError(response);
                ShowDialog.dissmiss();
            }
        });
    }
}
