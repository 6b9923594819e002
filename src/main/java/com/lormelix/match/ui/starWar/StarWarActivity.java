/*
 * Screen with a top navigation bar, a ViewPager of ranking pages and a MagicIndicator title strip.
 * initViews links them: the right view opens the social block screen through
 * RightViewClickListener, TitleAdapter supplies the titles, and ViewPagerHelper keeps the
 * indicator in step with the pager's scrolling and selection.
 */
package com.lormelix.match.ui.starWar;

import android.animation.ValueAnimator;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lormelix.basic.ui.BaseActivity;
import com.lormelix.basic.widget.TopNavigationView;
import com.lormelix.match.R;
import com.lormelix.match.R2;
import com.lormelix.match.adapter.StarWarRankingFragmentAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.jetbrains.annotations.Nullable;

@Route(path = "/MatchChat/StarWarActivity")
public class StarWarActivity extends BaseActivity {
    /**
     * Filled in by StarWarActivity_ViewBinding; vp is package-visible, which TitleClickListener
     * relies on to switch pages.
     */
    @BindView(R2.id.top_navigation)
    TopNavigationView topNavigation;
    @BindView(R2.id.vp)
    ViewPager vp;
    @BindView(R2.id.magic_indicator)
    MagicIndicator magicIndicator;

    private ValueAnimator valueAnimator;

    private int width;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.match_activity_star_war;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        topNavigation.setOnRightViewClick(new RightViewClickListener(this));
        vp.setAdapter(new StarWarRankingFragmentAdapter(getSupportFragmentManager()));

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        // Title positions map straight to pager pages, because a title click passes its index to
        // vp.setCurrentItem.
        commonNavigator.setAdapter(new TitleAdapter(this));
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, vp);
    }

    @Override
    protected void initDatas(@Nullable Bundle savedInstanceState) {
        super.initDatas(savedInstanceState);
    }
}
