/*
 * Shows a list of chain block entries with a vertical timeline line drawn through each row's mark.
 * The presenter comes from createPresenter. initDatas asks it to refresh, and each result is
 * appended to the adapter through onChainDataResult. initViews sets up the list, its adapter and
 * the item decoration that draws the line.
 */
package com.lormelix.match.ui.socialBlock;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lormelix.basic.mvp.BaseMvpFragment;
import com.lormelix.match.R;
import com.lormelix.match.R2;
import com.lormelix.match.adapter.BlockAdapter;
import com.lormelix.match.pojo.ChainBlockBean;
import com.lormelix.match.ui.socialBlock.contract.BlockContract;
import com.lormelix.match.ui.socialBlock.presenter.BlockPresenter;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BlockFragment extends BaseMvpFragment<BlockContract.Presenter> implements BlockContract.View {
    @BindView(R2.id.rv)
    RecyclerView rv;

    /**
     * Created empty in initViews. Results are appended rather than replacing the list, so each
     * refresh adds rows after the existing ones.
     */
    private BlockAdapter blockAdapter;

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.match_fragment_social_block, container, false);
    }

    @Override
    protected void initDatas(@Nullable Bundle savedInstanceState) {
        super.initDatas(savedInstanceState);
        // Starts the first load; the data comes back later through onChainDataResult.
        getPresenter().onRefresh();
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        blockAdapter = new BlockAdapter(new ArrayList<>());
        rv.setAdapter(blockAdapter);
        rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Made once per decoration; the instance initializer colours it from the fragment's
            // context.
            Paint paint = new Paint();

            {
                paint.setColor(ContextCompat.getColor(getContext(), R.color.grey_f4));
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);
                // Only the currently attached children are walked, so segments are drawn for
                // visible rows on each frame.
                int count = parent.getChildCount();
                for (int loop = 0; loop < count; loop++) {
                    View children = parent.getChildAt(loop);
                    View viewById = children.findViewById(R.id.iv_mark);
                    // Rows without a mark view get no segment, which leaves a gap in the line.
                    if (viewById != null) {
                        // Centres a 3 dp bar on the mark. For example, with mark left 40, width 24
                        // and dp2px(3) = 9: left = 40 + 12 - 4 = 48 and right = 57.
                        int left = viewById.getLeft() + viewById.getWidth() / 2 - ConvertUtils.dp2px(3) / 2;
                        int right = left + ConvertUtils.dp2px(3);
                        int top, bottom = children.getBottom();
                        // Only the first item in the list starts its line at the mark's centre.
                        // Other rows span their full height so the segments join.
                        if (parent.getChildAdapterPosition(children) == 0) {
                            // Starts at the mark's vertical centre. For example, with row top 200,
                            // mark bottom 60 and height 24, top = 200 + 60 - 12 = 248.
                            top = children.getTop() + viewById.getBottom() - viewById.getHeight() / 2;
                        } else {
                            top = children.getTop();
                        }
                        // Drawn in onDraw, before the item views, so opaque parts of a row paint
                        // over the bar.
                        c.drawRect(left, top, right, bottom, paint);
                    }
                }
            }
        });
    }

    @Nullable
    @Override
    public BlockContract.Presenter createPresenter() {
        return new BlockPresenter(this);
    }

    @Override
    public void onChainDataResult(ChainBlockBean data) {
        // Appends the result's list to the adapter's existing rows.
        blockAdapter.addData(data.getList());
    }
}
