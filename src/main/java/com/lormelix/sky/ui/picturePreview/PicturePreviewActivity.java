/*
 * Full-screen pager that previews a list of image paths. It starts at a given index and shows an
 * "n/total" counter. ARouter fills paths and position from the launching Intent in initExtras;
 * initViews then reads both, so injection has to happen first. The close button finishes the
 * activity.
 */
package com.lormelix.sky.ui.picturePreview;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.elbelor.extension.OnPageChangeListenerAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lormelix.basic.ui.BaseActivity;
import com.lormelix.sky.R;
import com.lormelix.sky.R2;
import com.lormelix.sky.adapter.PicturePreviewAdapter;
import com.blankj.utilcode.util.BarUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

@Route(path = "/Sky/PicturePreviewActivity")
public class PicturePreviewActivity extends BaseActivity {

    /**
     * Parsed from a string extra by the generated injector, and null if no serialization service
     * exists.
     */
    @Autowired(name = "key_picture_list")
    List<String> paths;

    @Autowired(name = "key_position")
    int position;

    @BindView(R2.id.vp)
    ViewPager vp;
    @BindView(R2.id.tv_desc)
    TextView tvDesc;
    @BindView(R2.id.rl_top_navigation)
    RelativeLayout rlTopNavigation;
    @BindView(R2.id.iv_close)
    ImageView ivClose;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.sky_activity_picture_preview;
    }

    @Override
    protected void initExtras(@Nullable Bundle savedInstanceState) {
        super.initExtras(savedInstanceState);
        // Copies the Intent extras into paths and position.
        ARouter.getInstance().inject(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Pushes the top bar down by the status bar height so the bar does not sit under it.
        BarUtils.addMarginTopEqualStatusBarHeight(rlTopNavigation);
        // Falls back to an empty list, so the pager gets no pages. With position 0 the label then
        // reads "1/0".
        if (paths == null) paths = new ArrayList<>();
        vp.setAdapter(new PicturePreviewAdapter(paths));
        vp.addOnPageChangeListener(new OnPageChangeListenerAdapter() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The listener's position is zero-based. Selecting index 2 of 5 paths shows "3/5".
                tvDesc.setText((position + 1) + "/" + paths.size());
            }
        });
        // Jumps to the index that was passed in.
        vp.setCurrentItem(position);
        // Selecting index 0 when it is already current raises no onPageSelected, so the label is
        // set here by hand.
        if (position == 0) tvDesc.setText((position + 1) + "/" + paths.size());
    }


    @OnClick(R2.id.iv_close)
    public void onViewClicked() {
        finish();
    }
}
