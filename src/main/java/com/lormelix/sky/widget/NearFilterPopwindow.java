/*
 * A popup with three tappable rows. Tapping a row shows the first child of that row, hides the
 * first child of the other two, and then closes the popup. The constructor inflates the layout,
 * sets the size and the translucent background, and binds the row fields; after that, show pins
 * the popup to the top-left of the parent's window.
 */
package com.lormelix.sky.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lormelix.sky.R;
import com.lormelix.sky.R2;
import com.blankj.utilcode.util.AdaptScreenUtils;

public class NearFilterPopwindow extends PopupWindow {

    @BindView(R2.id.ll_all)
    LinearLayout llAll;
    @BindView(R2.id.ll_male)
    LinearLayout llMale;
    @BindView(R2.id.ll_female)
    LinearLayout llFemale;
    @BindView(R2.id.ll_root)
    LinearLayout llRoot;

    public NearFilterPopwindow(Context context) {
        super(context, null, R.style.common_dialog);

        View view = LayoutInflater.from(context).inflate(R.layout.sky_popwindow_nearly_filter, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // This call replaces the MATCH_PARENT height set just above, so the popup is 151 pt tall,
        // converted to pixels by AdaptScreenUtils.
        setHeight(AdaptScreenUtils.pt2Px(151));

        // Binding has to come after inflation, because the binder looks up the rows inside this
        // inflated view.
        ButterKnife.bind(this, view);
        // With outside touches enabled and a background set, a tap outside the popup dismisses it.
        setOutsideTouchable(true);
        setTouchable(true);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.black30)));
    }

    @OnClick(R2.id.ll_all)
    public void onLlAllClicked(View view) {
        execateChoice(view.getId());
        dismiss();
    }

    private int index = -1;

    private void execateChoice(int id) {
        // Each row's first child serves as its selection marker. Passing ll_male shows only that
        // row's marker and sets the other two to INVISIBLE, so their space stays reserved.
        llAll.getChildAt(0).setVisibility(R.id.ll_all == id ? View.VISIBLE : View.INVISIBLE);
        llMale.getChildAt(0).setVisibility(R.id.ll_male == id ? View.VISIBLE : View.INVISIBLE);
        llFemale.getChildAt(0).setVisibility(R.id.ll_female == id ? View.VISIBLE : View.INVISIBLE);
    }

    @OnClick(R2.id.ll_male)
    public void onLlMaleClicked(View view) {
        execateChoice(view.getId());
        dismiss();
    }

    @OnClick(R2.id.ll_female)
    public void onLlFemaleClicked(View view) {
        execateChoice(view.getId());
        dismiss();
    }

    public void show(View parent, View view) {
        ViewGroup.LayoutParams layoutParams = llRoot.getLayoutParams();
        // The root is forced to MATCH_PARENT before every show, so it fills the full popup height.
        layoutParams.height= ViewGroup.LayoutParams.MATCH_PARENT;
        llRoot.setLayoutParams(layoutParams);

        // Offsets 0,0 with TOP|START place the popup at the top-left corner of the window that
        // holds parent.
        showAtLocation(parent, Gravity.TOP | Gravity.START, 0, 0);
    }
}
