/*
 * Shows a vertical list of like rows in the same layout the comment screen uses. initViews
 * attaches a LinearLayoutManager and a LikeAdapter built from the message row layout, fills
 * mItemList with 15 identical CommentItem entries, and gives them to the adapter.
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
import com.lormelix.language.adapter.message.LikeAdapter;
import com.lormelix.language.entity.CommentItem;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LikeFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;

    /**
     * Items are only appended, never cleared, so running initViews again on this instance would
     * double the rows to 30.
     */
    private List<CommentItem> mItemList = new ArrayList<>();
    private LikeAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.language_fragment_comment, container, false);
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // Unlike CommentAdapter, LikeAdapter takes only the row layout and no Activity.
        mAdapter = new LikeAdapter(R.layout.language_item_message);
        mRecyclerview.setAdapter(mAdapter);
        for (int i = 0; i < 15; i++) {
            CommentItem item = new CommentItem("点赞","你真的好帅");
            mItemList.add(item);
        }
        // The adapter receives the list object itself. The full notify then redraws all rows at
        // once.
        mAdapter.setNewData(this.mItemList);
        mAdapter.notifyDataSetChanged();
    }
}
