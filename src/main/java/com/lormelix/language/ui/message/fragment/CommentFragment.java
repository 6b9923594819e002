/*
 * Shows a vertical list of comment rows. onCreateView inflates the shared comment layout. After
 * mRecyclerview is bound, initViews attaches a LinearLayoutManager and a CommentAdapter, builds 15
 * identical CommentItem entries with fixed text, and hands them to the adapter.
 */
package com.lormelix.language.ui.message.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lormelix.basic.ui.BaseFragment;
import com.lormelix.language.R;
import com.lormelix.language.adapter.message.CommentAdapter;
import com.lormelix.language.entity.CommentItem;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CommentFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;

    /**
     * Items are only appended here, never cleared. Each run of initViews on the same instance adds
     * another 15, so a second run would show 30.
     */
    private List<CommentItem> mItemList = new ArrayList<>();
    private CommentAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.language_fragment_comment, container, false);
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // Unlike the other message adapters, CommentAdapter also receives the host Activity.
        // getActivity() returns null if the fragment is not attached.
        mAdapter = new CommentAdapter(R.layout.language_item_message, getActivity());
        mRecyclerview.setAdapter(mAdapter);
        for (int i = 0; i < 15; i++) {
            CommentItem item = new CommentItem("评论","你真的好帅");
            mItemList.add(item);
        }
        // The adapter gets the same list object. notifyDataSetChanged then makes RecyclerView
        // rebind every visible row.
        mAdapter.setNewData(this.mItemList);
        mAdapter.notifyDataSetChanged();
    }
}
