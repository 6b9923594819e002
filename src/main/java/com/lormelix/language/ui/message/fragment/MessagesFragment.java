/*
 * Shows a vertical list of message rows in the shared comment layout. initViews attaches a
 * LinearLayoutManager and a MessagesAdapter, then loads 15 identical CommentItem entries with
 * fixed text. Unlike the comment, like and reply lists, it uses the news message row layout.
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
import com.lormelix.language.adapter.message.MessagesAdapter;
import com.lormelix.language.entity.CommentItem;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MessagesFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;

    /**
     * This list only grows. Each initViews call on the same instance appends 15 more entries.
     */
    private List<CommentItem> mItemList = new ArrayList<>();
    private MessagesAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.language_fragment_comment, container, false);
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // The row layout here differs from the one LikeFragment and ReplyFragment pass.
        mAdapter = new MessagesAdapter(R.layout.language_item_news_message);
        mRecyclerview.setAdapter(mAdapter);
        for (int i = 0; i < 15; i++) {
            CommentItem item = new CommentItem("消息","你真的好帅");
            mItemList.add(item);
        }
        // The adapter takes this list as its data. notifyDataSetChanged redraws all 15 rows, not
        // only inserted ones.
        mAdapter.setNewData(this.mItemList);
        mAdapter.notifyDataSetChanged();
    }
}
