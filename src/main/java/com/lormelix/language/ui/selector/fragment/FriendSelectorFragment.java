/*
 * Shows a selectable contact list loaded through FriendPresenter and reports selections over
 * RxBus. initDatas starts the load and installs the click handler, and the presenter delivers
 * records to onSuccess. Each click flips a record's selection and updates the comma-terminated
 * lists of chat ids and head image URLs. It then posts the full id list under the "friend_id" tag.
 */
package com.lormelix.language.ui.selector.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lormelix.basic.mvp.BaseMvpFragment;
import com.lormelix.basic.ui.CommonDividerDecoration;
import com.lormelix.language.R;
import com.lormelix.language.R2;
import com.lormelix.language.ui.addressBook.adapter.AttentionAdapter;
import com.lormelix.language.ui.addressBook.contract.FriendContract;
import com.lormelix.language.ui.addressBook.entity.AttentionBean;
import com.lormelix.language.ui.addressBook.presenter.FriendPresenter;
import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FriendSelectorFragment extends BaseMvpFragment<FriendContract.Presenter> implements FriendContract.View {

    @BindView(R2.id.rv_list)
    RecyclerView mRvList;

    private AttentionAdapter mAdapter;

    /**
     * Selected chat ids, each followed by a comma, e.g. "a,b,"; empty when none is selected.
     */
    private String memberIdList = "";
    private String memberImgList = "";

    @Override
    @Nullable
    public FriendContract.Presenter createPresenter() {
        return new FriendPresenter(this);
    }

    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.language_fragment_address_book_list, container, false);
    }

    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvList.addItemDecoration(CommonDividerDecoration.create(getContext(), R.color.grey_f4, AdaptScreenUtils.pt2Px(1), AdaptScreenUtils.pt2Px(78), AdaptScreenUtils.pt2Px(17), 4));

        mAdapter = new AttentionAdapter(R.layout.language_item_address_book, true);
        mRvList.setAdapter(mAdapter);
    }

    @Override
    protected void initDatas(@Nullable Bundle savedInstanceState) {
        super.initDatas(savedInstanceState);
        // Records come back through onSuccess, which uses the adapter created in initViews.
        getPresenter().onRefresh(1);
        // The listener captures these buffers and reuses them on every click, so each is emptied
        // with setLength(0) before a list is rebuilt.
        StringBuffer bf = new StringBuffer();
        StringBuffer bfImg = new StringBuffer();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AttentionBean.RecordsBean recordsBean = (AttentionBean.RecordsBean) adapter.getData().get(position);
                // The flag lives on the record, so notifyItemChanged redraws the row in its new
                // state.
                recordsBean.setSelector(!recordsBean.isSelector());
                mAdapter.notifyItemChanged(position);
                // Deselecting b from "a,b," turns ",a,b," into ",a,", and dropping the prepended
                // comma leaves "a,". The prepended comma lets the first entry match like the rest.
                if (recordsBean.isSelector()) {
                    // This tests for the whole comma-delimited entry, so an id already present is not
                    // appended a second time.
                    if (!("," + memberIdList).contains("," + recordsBean.getHxChatId() + ",")) {
                        bf.setLength(0);
                        memberIdList = bf.append(memberIdList).append(recordsBean.getHxChatId() + ",").toString();
                    }
                    // Skips the append when the URL already occurs anywhere in the image list.
                    if (!memberImgList.contains(recordsBean.getHeadUrl())) {
                        bfImg.setLength(0);
                        memberImgList = bfImg.append(memberImgList).append(recordsBean.getHeadUrl() + ",").toString();
                    }
                } else {
                    // Removal matches the whole entry "id,", which relies on every entry being
                    // stored with its trailing comma as above.
                    memberIdList = ("," + memberIdList).replace("," + recordsBean.getHxChatId() + ",", ",").substring(1).trim();
                    // Removes every occurrence of the URL followed by a comma.
                    memberImgList = memberImgList.replace(recordsBean.getHeadUrl() + ",", "").trim();
                }
                // Posted after every click, so subscribers always get the full current list, which
                // is "" once nothing is selected.
                RxBus.getDefault().post(memberIdList, "friend_id");
            }
        });
    }

    @Override
    public void onSuccess(AttentionBean attentionBean) {
        // The first batch replaces the empty list; later batches are appended below the rows
        // already shown.
        if (mAdapter.getData().size() > 0) {
            mAdapter.addData(attentionBean.getRecords());
        } else {
            mAdapter.setNewData(attentionBean.getRecords());
        }
        mAdapter.notifyDataSetChanged();
    }
}
