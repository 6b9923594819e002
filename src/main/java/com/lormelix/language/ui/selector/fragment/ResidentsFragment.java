/*
 * Shows a selectable contact list loaded through FriendPresenter and broadcasts selection changes
 * over RxBus. initDatas starts the load and installs the click handler, and onSuccess fills the
 * adapter with each batch of records. Each click flips a record's selection and posts its user
 * name under "PHONE_LIST_ADD" or "PHONE_LIST_REMOVE". It then posts the comma-terminated list of
 * selected chat ids under "friend_id".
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

public class ResidentsFragment extends BaseMvpFragment<FriendContract.Presenter> implements FriendContract.View{

    @BindView(R2.id.rv_list)
    RecyclerView mRvList;

    /**
     * Comma-terminated selected chat ids. The constructor sets it to an empty string, so the first
     * containment check and append work on "" rather than null.
     */
    private String memberIdList;
    private AttentionAdapter mAdapter;

    public ResidentsFragment() {
        memberIdList = "";
    }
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
        // Records arrive later through onSuccess, which uses the adapter built in initViews.
        getPresenter().onRefresh(0);
        // Captured by the listener and reused across clicks, so it is emptied before each append.
        StringBuffer bf = new StringBuffer();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AttentionBean.RecordsBean recordsBean = (AttentionBean.RecordsBean) adapter.getData().get(position);
                recordsBean.setSelector(!recordsBean.isSelector());
                mAdapter.notifyItemChanged(position);

                // The user name is posted for both add and remove, whether or not the id list
                // changed.
                String PHONE_LIST = recordsBean.getUserName();

                if (recordsBean.isSelector()) {
                    // This matches whole entries, so an id already in the list is not appended
                    // again. Entries end in a comma, e.g. "a,b,".
                    if(!("," + memberIdList).contains("," + recordsBean.getHxChatId() + ",")){
                        bf.setLength(0);
                        memberIdList = bf.append(memberIdList).append(recordsBean.getHxChatId()+",").toString();
                    }
                    // Sent even when the id was already present and nothing was appended.
                    RxBus.getDefault().post(PHONE_LIST, "PHONE_LIST_ADD");
                } else {
                    // Removal matches the whole entry "id,", so deselecting "a" from "a,b," leaves "b,".
                    memberIdList = ("," + memberIdList).replace("," + recordsBean.getHxChatId() + ",", ",").substring(1).trim();
                    RxBus.getDefault().post(PHONE_LIST, "PHONE_LIST_REMOVE");
                }
                // Posted after every click, so subscribers always hold the full current id list.
                // Deselecting the last id turns ",a," into ",", which becomes "" once the
                // prepended comma is dropped.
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
