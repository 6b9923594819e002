/*
 * Shows a star ranking screen: the top two ranked stars side by side, a list of records below, and
 * the user's own star. initViews sets up the list and the top bar's click. initDatas then starts
 * three presenter requests, and their results arrive through the contract's View callbacks, each
 * filling only its own section. Errors for action codes 0 and 1 go only to the base class. Any
 * other code also shows a toast and hides the own-star row.
 */
package com.lormelix.match.ui.explosion;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lormelix.basic.mvp.BaseMvpActivity;
import com.lormelix.basic.ui.CommonDividerDecoration;
import com.lormelix.basic.widget.TopNavigationView;
import com.lormelix.match.R;
import com.lormelix.match.R2;
import com.lormelix.match.adapter.StarRankAdapter;
import com.lormelix.match.pojo.MyStartInfo;
import com.lormelix.match.pojo.StarInfo;
import com.lormelix.match.pojo.StarRankingBean;
import com.lormelix.match.ui.explosion.contract.PlanetExplosionContract;
import com.lormelix.match.ui.explosion.presenter.PlanetExplosionPresenter;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Route(path = "/MatchChat/PlanetExplosionActivity")
public class PlanetExplosionActivity extends BaseMvpActivity<PlanetExplosionContract.Presenter> implements PlanetExplosionContract.View {

    @BindView(R2.id.tv_left_planet_icon)
    ImageView tvLeftPlanetIcon;
    @BindView(R2.id.tv_left_planet_name)
    TextView tvLeftPlanetName;
    @BindView(R2.id.tv_left_planet_ower_name)
    TextView tvLeftPlanetOwerName;

    @BindView(R2.id.tv_right_planet_icon)
    ImageView tvRightPlanetIcon;
    @BindView(R2.id.tv_right_planet_name)
    TextView tvRightPlanetName;
    @BindView(R2.id.tv_right_planet_ower_name)
    TextView tvRightPlanetOwerName;

    @BindView(R2.id.tv_my_star_name)
    TextView tvMyStarName;
    @BindView(R2.id.tv_my_star_ranking)
    TextView tvMyStarRanking;

    @BindView(R2.id.ll_my_start)
    LinearLayout llMyStart;


    @BindView(R2.id.rv)
    RecyclerView rv;

    /**
     * Created in initViews with an empty list; onRequestExplosionListResult appends to it, so the
     * adapter must exist before any result arrives.
     */
    private StarRankAdapter adapter;


    @Nullable
    @Override
    public PlanetExplosionContract.Presenter createPresenter() {
        return new PlanetExplosionPresenter(this);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.home_activity_planet_explosion;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The list's vertical scrolling is switched off.
        rv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Divider is the grey_f4 colour, 10 pt thick, converted to pixels for the current screen
        // adaptation.
        rv.addItemDecoration(CommonDividerDecoration.create(this, R.color.grey_f4, (int) AdaptScreenUtils.pt2Px(10)));
        adapter = new StarRankAdapter(new ArrayList<>());
        rv.setAdapter(adapter);

        TopNavigationView topNavigationView = findViewById(R.id.top_navigation);
        // The top bar's right view opens the auction screen through the debounced listener.
        topNavigationView.setOnRightViewClick(new PlanetExplosionActivity$2(this));

    }

    @Override
    protected void initDatas(@Nullable Bundle savedInstanceState) {
        super.initDatas(savedInstanceState);
        // Each request reports back through its own callback below.
        getPresenter().onRequestRanking();
        getPresenter().onRequestExplosionList();
        getPresenter().onRequestSelfStar();
    }

    @Override
    public void onRequestExplosionListResult(StarInfo result) {
        // Appends instead of replacing, so each delivered result adds rows after those already
        // shown.
        adapter.addData(result.getRecords());
    }

    @Override
    public void onRequestRankingResult(List<StarRankingBean> result) {
        // A null or empty result leaves the header as it is.
        if (result != null && result.size() > 0) {
            // Both icons get the same greyscale placeholder bitmap, whatever the ranking holds.
            Bitmap bitmap = BitmapFactory.decodeResource(PlanetExplosionActivity.this.getResources(), R.mipmap.match_star_placeholder);
            bitmap = ImageUtils.toGray(bitmap);
            tvLeftPlanetIcon.setImageBitmap(bitmap);
            tvRightPlanetIcon.setImageBitmap(bitmap);
            tvLeftPlanetName.setText(result.get(0).getName());
            tvLeftPlanetOwerName.setText(getString(R.string.match_star_master, result.get(0).getStarOwnerName()));
            // With one entry only the left side is filled; with five, only entries 0 and 1 are
            // shown and the rest are ignored.
            if (result.size() > 1) {
                tvRightPlanetName.setText(result.get(1).getName());
                tvRightPlanetOwerName.setText(getString(R.string.match_star_master, result.get(1).getStarOwnerName()));
            }
        }

    }

    @Override
    public void onRequestSelfStarResult(MyStartInfo result) {
        // The row is shown on success; onError hides it again for action codes other than 0 and 1.
        llMyStart.setVisibility(View.VISIBLE);
        tvMyStarName.setText(getString(R.string.home_my_star_name, result.getName()));
        // The ranking number is turned into text with String.valueOf before it is placed in the
        // format string.
        tvMyStarRanking.setText(getString(R.string.home_my_star_ranking, String.valueOf(result.getRanking())));

    }

    @Override
    public void onError(@NotNull Throwable e, int action) {
        super.onError(e, action);
        // Codes 0 and 1 stop after the base handling, with no toast and no change to the own-star
        // row.
        if (action == 0 || action == 1) {
            return;
        }
        toast("星球排名获取失败");
        llMyStart.setVisibility(View.GONE);
    }
}
