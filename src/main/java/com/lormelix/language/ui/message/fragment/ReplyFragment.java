/*
 * Shows a vertical list of reply rows in the shared comment layout. initViews attaches a
 * LinearLayoutManager and a ReplyAdapter using the message row layout, adds 15 identical
 * CommentItem entries with fixed text, and gives the list to the adapter.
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
import com.lormelix.language.adapter.message.ReplyAdapter;
import com.lormelix.language.entity.CommentItem;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ReplyFragment extends BaseFragment{
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;

    /**
     * Entries are appended and never removed, so each initViews run on this instance adds 15 rows.
     */
    private List<CommentItem> mItemList = new ArrayList<>();
    private ReplyAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.language_fragment_comment, container, false);
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // ReplyAdapter is built from the row layout alone, with no Activity.
        mAdapter = new ReplyAdapter(R.layout.language_item_message);
        mRecyclerview.setAdapter(mAdapter);
        for (int i = 0; i < 15; i++) {
            CommentItem item = new CommentItem("回复","你真的好帅");
            mItemList.add(item);
        }
        // The adapter holds this same list. The full notify redraws every row.
        mAdapter.setNewData(this.mItemList);
        mAdapter.notifyDataSetChanged();
    }
}
