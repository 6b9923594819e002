/*
 * Fragment that shows a list of article comments. initViews sets up the RecyclerView with a
 * vertical layout, a CommentAdapter over an empty list and a divider. setData later replaces the
 * adapter's contents with a new list. ButterKnife fills the fields from the @BindView ids and
 * sends input_btn clicks to onBottomInputClicked.
 */
package com.lormelix.sky.ui.detail.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lormelix.basic.bean.ArticleCommentBean;
import com.lormelix.basic.ui.BaseFragment;
import com.lormelix.basic.ui.CommonDividerDecoration;
import com.lormelix.sky.R;
import com.lormelix.sky.R2;
import com.lormelix.sky.adapter.comment.CommentAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class VideoContentCommentFragment extends BaseFragment
{
    @BindView(R2.id.tv_comments_num)
    TextView tvCommentsNum;
    @BindView(R2.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R2.id.input_btn)
    LinearLayout inputBtn;
    @BindView(R2.id.iv_comment)
    ImageView ivComment;
    @BindView(R2.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R2.id.iv_like)
    ImageView ivLike;
    @BindView(R2.id.bottom_input)
    LinearLayout bottomInput;

    private CommentAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.sky_fragment_video_content_comment, container, false);
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState)
    {
        super.initViews(savedInstanceState);

        // The anonymous subclass overrides nothing, so it lays items out as a plain vertical
        // LinearLayoutManager.
        this.rvComment.setLayoutManager(new LinearLayoutManager(getContext())
        {

        });

        // The adapter starts on an empty ArrayList, so setData can clear and refill its backing
        // data in place.
        adapter = new CommentAdapter(new ArrayList<>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {

            }
        });
        rvComment.setAdapter(adapter);
        // One divider decoration is added on each initViews call.
        RecyclerView.ItemDecoration itemDecoration = CommonDividerDecoration.create(getContext());
        rvComment.addItemDecoration(itemDecoration);
    }

    @Override
    protected void initDatas(@Nullable Bundle savedInstanceState)
    {
        super.initDatas(savedInstanceState);
    }

    /**
     * adapter is assigned only in initViews, so calling setData before that ends in a
     * NullPointerException. The method replaces rather than appends: clear empties the list,
     * addData appends the new entries, and notifyDataSetChanged redraws every row; with 5 old
     * comments and 3 new ones, exactly 3 remain.
     */
    public void setData(List<ArticleCommentBean> list)
    {
        adapter.getData().clear();
        adapter.addData(list);
        adapter.notifyDataSetChanged();
    }

    @OnClick({R2.id.input_btn})
    public void onBottomInputClicked()
    {
    }
}
