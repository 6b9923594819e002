/*
 * Shows the square page: a banner with three images, plus a ViewPager paired with three tab labels
 * that switch between selected and unselected styles. Tab selection comes from two directions. A
 * label click goes through a debounced listener to setPageSelect(position), which restyles the
 * labels and moves the pager. A swipe reaches onPageSelected, which restyles the labels with
 * isSetVp false, because the pager is already on that page. The avatar image opens another screen
 * through the router.
 */
package com.lormelix.sky.ui.home.old;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.elbelor.extension.OnPageChangeListenerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lormelix.basic.ui.BaseFragment;
import com.lormelix.basic.util.GlideImageLoader;
import com.lormelix.sky.R;
import com.lormelix.sky.R2;
import com.lormelix.sky.adapter.HomePageAdapter;
import com.lormelix.sky.widget.NearFilterPopwindow;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 广场页面
 */
@Route(path = "/Sky/home")
public class SkyFragment extends BaseFragment {

    @BindView(R2.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R2.id.tv_attention)
    TextView tvAttention;
    @BindView(R2.id.imv_gohead)
    ImageView imv_gohead;
    @BindView(R2.id.tv_nearby)
    TextView tvNearby;
    @BindView(R2.id.vp)
    ViewPager vp;
    @BindView(R2.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R2.id.banner)
    Banner mbanner;
    private ArrayList<Integer> imagePath;
    /**
     * The adapter receives this value once, in initViews; reassigning the field later does not
     * change what the existing adapter holds.
     */
    private String dynamicType="RECOMMEND";//动态类型,默认推荐
    private NearFilterPopwindow nearFilterPopwindow;

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sky_fragment_home2, container, false);
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        initBanner();
        // The first label and page are selected before the click listeners are attached, so this
        // initial selection does not pass through the debounce.
        setPageSelect(0);
        //防抖点击切换标签
        tvRecommend.setOnClickListener(new SkyFragment$1(this));
        tvAttention.setOnClickListener(new SkyFragment$2(this));

        tvNearby.setOnClickListener(new SkyFragment$3(this));
        // The child fragment manager is used because the pager's pages live inside this fragment.
        vp.setAdapter(new HomePageAdapter(getChildFragmentManager(), dynamicType));
        vp.addOnPageChangeListener(new OnPageChangeListenerAdapter() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Passing false keeps the pager's own page-change callback from calling
                // setCurrentItem again for the page it just selected.
                setPageSelect(position, false);
            }
        });
    }

    private void initBanner() {
        imagePath = new ArrayList<>();
        mbanner.setImageLoader(new GlideImageLoader());
        imagePath.add(R.mipmap.img_banner_one);
        imagePath.add(R.mipmap.img_banner_two);
        imagePath.add(R.mipmap.img_banner_three);
        mbanner.setImages(imagePath);
        mbanner.setBannerAnimation(Transformer.ZoomOutSlide);
        // Each banner image stays for 3000 ms, three seconds, before the next slide.
        mbanner.setDelayTime(3000);
        mbanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Banner positions map to routes: 1 opens PerpetualMotionActivity, 2 opens
                // PlanetExplosionActivity, and 0 or any other position opens StarWarActivity.
                if (position == 1) {
                    ARouter.getInstance().build("/MatchChat/PerpetualMotionActivity").navigation();
                } else if (position == 2) {
                    ARouter.getInstance().build("/MatchChat/PlanetExplosionActivity").navigation();
                } else {
                    ARouter.getInstance().build("/MatchChat/StarWarActivity").navigation();
                }
            }
        });
        // start comes last, after the loader, images, animation, delay and listener are all set.
        mbanner.start();
    }

    /**
     * Package-private entry used by the three click listeners in this package; it always moves the
     * pager as well.
     */
    final void setPageSelect(int position) {
        setPageSelect(position, true);
    }

    private void setPageSelect(int position, Boolean isSetVp) {
        // Exactly one label gets size 16 and black. For position 1, tvAttention becomes 16 and
        // black while the other two stay at 14 and grey_90. A position outside 0 to 2 leaves all
        // three unselected.
        tvRecommend.setTextSize(position == 0 ? 16 : 14);
        tvAttention.setTextSize(position == 1 ? 16 : 14);
        tvNearby.setTextSize(position == 2 ? 16 : 14);
        tvRecommend.setTextColor(ContextCompat.getColor(tvRecommend.getContext(), position == 0 ? R.color.black : R.color.grey_90));
        tvAttention.setTextColor(ContextCompat.getColor(tvAttention.getContext(), position == 1 ? R.color.black : R.color.grey_90));
        tvNearby.setTextColor(ContextCompat.getColor(tvNearby.getContext(), position == 2 ? R.color.black : R.color.grey_90));
        // isSetVp is a Boolean object, so a null argument would throw when unboxed here.
        if (isSetVp) {
            vp.setCurrentItem(position);
        }
    }

    /**
     * The avatar image opens DisplayYourselfActivity; the binding class attaches its debouncing
     * click listener.
     */
    @OnClick(R2.id.imv_gohead)
    public void onViewClicked(View view) {
        ARouter.getInstance().build("/Mine/DisplayYourselfActivity").navigation();
    }

}
