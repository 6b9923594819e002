/*
 * Shows one ranking page, chosen by an integer type kept in the fragment arguments. onAttach reads
 * the type back, init sets up a vertical RecyclerView with StartWarAdapter and a decoration,
 * lazyLoad asks StarWarRankingPresenter for that type's data, and onSuccess hands each result list
 * to the adapter. The inner decoration gives every row after the first a white background, with
 * rounded top corners on the second row and a grey divider at each such row's top.
 */
package com.lormelix.match.ui.starWar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lormelix.match.R;
import com.lormelix.match.R2;
import com.lormelix.match.adapter.starWar.StartWarAdapter;
import com.lormelix.match.pojo.StarWarBean;
import com.lormelix.match.ui.starWar.contract.StarWarRankingContract;
import com.lormelix.match.ui.starWar.presenter.StarWarRankingPresenter;
import com.lormelix.sky.ui.home.LazyloadFragment;
import com.blankj.utilcode.util.AdaptScreenUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class StarWarRankingFragment extends LazyloadFragment<StarWarRankingContract.Presenter> implements StarWarRankingContract.View {
    private static final String KEY_TYPE = "type";
    @BindView(R2.id.rv)
    RecyclerView rv;
    private int type;
    private StartWarAdapter adapter;

    /**
     * The type is stored in the arguments rather than a field, so onAttach can read it again each
     * time the fragment is attached.
     */
    public static StarWarRankingFragment create(int type) {
        StarWarRankingFragment fragment = new StarWarRankingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        // Falls back to 1 when the arguments hold no type entry.
        type = bundle.getInt(KEY_TYPE, 1);
    }

    @Override
    protected int setContentView() {
        return R.layout.match_fragment_star_war_ranking;
    }

    @Override
    protected void init() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new StartWarAdapter(this.type);
        rv.addItemDecoration(new StarWarRankingItemDecoration(getContext()));
        rv.setAdapter(adapter);
    }

    @Override
    protected void lazyLoad() {
        // Uses the type read in onAttach, so attach must have run before this.
        checkPresenter().onChainDatas(type);
    }

    @Nullable
    @Override
    public StarWarRankingContract.Presenter createPresenter() {
        return new StarWarRankingPresenter(this);
    }

    @Override
    public void onSuccess(List<StarWarBean> data) {
        // Each result list goes to adapter.addData; nothing here clears rows already shown.
        adapter.addData(data);
    }

    class StarWarRankingItemDecoration extends RecyclerView.ItemDecoration {

        private Context context;

        public StarWarRankingItemDecoration(Context context) {
            this.context = context;
        }

        @Override
        public void getItemOffsets(@NonNull @NotNull Rect outRect, @NonNull @NotNull View view, @NonNull @NotNull RecyclerView parent, @NonNull @NotNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Position 0 gets no offset; every later row gets a 1pt gap below it, which onDraw
            // covers by extending that row's background 1pt down.
            int position = parent.getChildLayoutPosition(view);
            if (position == 0) {
                return;
            }
            outRect.bottom = AdaptScreenUtils.pt2Px(1);
        }

        @Override
        public void onDraw(@NonNull @NotNull Canvas canvas, @NonNull @NotNull RecyclerView parent, @NonNull @NotNull RecyclerView.State state) {
            super.onDraw(canvas, parent, state);
            Paint paint = new Paint();
            paint.setStrokeWidth(AdaptScreenUtils.pt2Px(1));
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);

            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildLayoutPosition(child);
                // Row 0 is skipped for both the background and the divider, so its look comes only
                // from its own layout.
                if (position != 0) {
                    if (position == 1) {
                        paint.setColor(ContextCompat.getColor(context, R.color.white));
                        // Radii come in x/y pairs for top-left, top-right, bottom-right and
                        // bottom-left, so only the top two corners round by 12pt.
                        float[] radiusArray = {AdaptScreenUtils.pt2Px(12), AdaptScreenUtils.pt2Px(12), AdaptScreenUtils.pt2Px(12), AdaptScreenUtils.pt2Px(12), 0, 0, 0, 0};
                        Path path = new Path();
                        // The extra 1pt reaches over the gap made in getItemOffsets, so that gap
                        // is painted white too.
                        path.addRoundRect(new RectF(child.getLeft(), child.getTop(), child.getRight(), child.getBottom() + AdaptScreenUtils.pt2Px(1)), radiusArray, Path.Direction.CCW);
                        canvas.drawPath(path, paint);
                    } else {
                        paint.setColor(ContextCompat.getColor(context, R.color.white));
                        canvas.drawRect(new RectF(child.getLeft(), child.getTop(), child.getRight(), child.getBottom() + AdaptScreenUtils.pt2Px(1)), paint);
                    }
                }
                if (position != 0) {
                    paint.setColor(ContextCompat.getColor(context, R.color.grey_f4));
                    // The divider runs along the child's top from 15pt inside its left edge to its
                    // width minus 15pt; for example, if 15pt is 45px and the child spans 0 to
                    // 1080, the line runs from 45 to 1035.
                    canvas.drawLine(child.getLeft() + AdaptScreenUtils.pt2Px(15), child.getTop(), child.getWidth() - AdaptScreenUtils.pt2Px(15), child.getTop(), paint);
                }
            }
        }
    }
}
