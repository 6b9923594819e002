/*
 * Hosts two panes in the fl container. A tap on the block or social text goes through a debounced
 * listener to executeEvent, which recolors both tabs and shows one fragment while hiding the
 * other. Fragments are tagged with their class names, so initViews can pick up instances the
 * fragment manager already holds, and executeEvent adds each fragment only once.
 */
package com.lormelix.match.ui.auction;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.elbelor.extension.ContextExtensionKt;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lormelix.basic.ui.BaseActivity;
import com.lormelix.match.R;
import com.lormelix.match.R2;
import com.blankj.utilcode.util.BarUtils;

import org.jetbrains.annotations.Nullable;

@Route(path = "/MatchChat/AuctionActivity")//拍卖
public class AuctionActivity extends BaseActivity {

    @BindView(R2.id.iv_left)
    ImageView ivLeft;
    @BindView(R2.id.tv_social)
    TextView tvSocial;
    @BindView(R2.id.tv_block)
    TextView tvBlock;
    @BindView(R2.id.rl_top_navigation)
    RelativeLayout rlTopNavigation;
    @BindView(R2.id.fl)
    FrameLayout fl;

    /**
     * Stays null until its tab is first chosen or the fragment manager returns a tagged instance.
     */
    private RedEnvelopeHallFragment redEnvelopeHallFragment;//拍卖市场
    private PlanetAuctionFragment planetAuctionFragment;//行星拍卖

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.match_activity_auction;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        tvBlock.setOnClickListener(new AuctionActivity$1(this));
        tvSocial.setOnClickListener(new AuctionActivity$2(this));
        // The lookup by tag lets a recreated activity reuse attached fragments instead of adding a
        // second copy on top.
        redEnvelopeHallFragment = (RedEnvelopeHallFragment) getSupportFragmentManager().findFragmentByTag(RedEnvelopeHallFragment.class.getName());
        planetAuctionFragment = (PlanetAuctionFragment) getSupportFragmentManager().findFragmentByTag(PlanetAuctionFragment.class.getName());
        // Goes through the block listener, so the planet auction pane is selected first, provided
        // the debounce aspect passes the click.
        tvBlock.performClick();
        BarUtils.addMarginTopEqualStatusBarHeight(rlTopNavigation);
        rlTopNavigation.post(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R2.id.iv_left})
    public void onViewClicked() {
        finish();
    }


    final void executeEvent(View v) {
        // The tapped tab gets grey_2b and the other gets grey_d8. For example, a tap on tv_block
        // colors tvBlock grey_2b and tvSocial grey_d8.
        tvSocial.setTextColor(ContextExtensionKt.getColorEx(this, v.getId() == R.id.tv_social ? R.color.grey_2b : R.color.grey_d8));
        tvBlock.setTextColor(ContextExtensionKt.getColorEx(this, v.getId() == R.id.tv_block ? R.color.grey_2b : R.color.grey_d8));
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Only tv_social selects the red envelope hall. Any other view, including tv_block,
        // selects the planet auction pane.
        if (v.getId() == R.id.tv_social) {

            if (redEnvelopeHallFragment == null) {
                redEnvelopeHallFragment = new RedEnvelopeHallFragment();
            }
            // A fragment with no activity is not attached yet. It is added under its class-name
            // tag, which is the tag initViews searches for.
            if (redEnvelopeHallFragment.getActivity() == null) {
                transaction.add(R.id.fl, redEnvelopeHallFragment, RedEnvelopeHallFragment.class.getName());
            } else {
                transaction.show(redEnvelopeHallFragment);
            }

            // Hides the other pane only if it is attached, because a fragment that was never added
            // has nothing to hide.
            if (planetAuctionFragment != null && planetAuctionFragment.getActivity() != null) {
                transaction.hide(planetAuctionFragment);
            }
        } else {

            if (planetAuctionFragment == null) {
                planetAuctionFragment = new PlanetAuctionFragment();
            }
            if (planetAuctionFragment.getActivity() == null) {
                transaction.add(R.id.fl, planetAuctionFragment, PlanetAuctionFragment.class.getName());
            } else {
                transaction.show(planetAuctionFragment);
            }


            if (redEnvelopeHallFragment != null && redEnvelopeHallFragment.getActivity() != null) {
                transaction.hide(redEnvelopeHallFragment);
            }
        }

        // Commits synchronously, so attachment state is current before the next tap. Allowing
        // state loss avoids an exception after the state has been saved, but the change may then
        // not be restored.
        transaction.commitNowAllowingStateLoss();

    }
}
