/*
 * Binds PersonalActivity's thirteen view fields and sets a debouncing click listener on ten views,
 * all of which forward to the same onViewClicked. Four of the clickable views (the city, work,
 * industry and address texts) are also stored on the activity through castView. The other six are
 * referenced only here, for unbinding. unbind nulls every field, detaches all ten listeners and
 * throws if called a second time.
 */
package com.lormelix.mine.ui.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormelix.mine.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PersonalActivity_ViewBinding implements Unbinder {
    private PersonalActivity target;

    /**
     * The ten clickable views, kept so unbind can remove their listeners; each is non-null from
     * construction until unbind.
     */
    private View viewTvCity;
    private View viewTvWork;
    private View viewTvIndsty;
    private View viewTvAddress;
    private View viewSexChooseLay;
    private View viewLayCity;
    private View viewLayBirthday;
    private View viewTvLeft;
    private View viewIvLeft;
    private View viewIvRight;

    @UiThread
    public PersonalActivity_ViewBinding(PersonalActivity target) {
        // Looks views up under the decor view, so the activity's content must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
        this.target = target;

        View view;
        target.Edt_nickname = Utils.findRequiredViewAsType(source, R.id.edt_nickname, "field 'Edt_nickname'", EditText.class);
        target.edt_des = Utils.findRequiredViewAsType(source, R.id.edt_des, "field 'edt_des'", EditText.class);
        // Phone and sex are bound as TextView, so the layout views need only be TextView or a
        // subclass.
        target.Edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'Edt_phone'", TextView.class);
        target.Edt_sex = Utils.findRequiredViewAsType(source, R.id.edt_sex, "field 'Edt_sex'", TextView.class);
        // A view that is both a field and a click target is found once and then cast with
        // castView, which fails with the quoted field name on a type mismatch. The same view is
        // saved for unbinding.
        view = Utils.findRequiredView(source, R.id.tv_city, "field 'Tv_city' and method 'onViewClicked'");
        target.Tv_city = Utils.castView(view, R.id.tv_city, "field 'Tv_city'", TextView.class);
        viewTvCity = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // being handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Bound without a click listener, unlike the city text above it.
        target.Tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'Tv_birthday'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_work, "field 'tv_work' and method 'onViewClicked'");
        target.tv_work = Utils.castView(view, R.id.tv_work, "field 'tv_work'", TextView.class);
        viewTvWork = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_indsty, "field 'tv_indsty' and method 'onViewClicked'");
        target.tv_indsty = Utils.castView(view, R.id.tv_indsty, "field 'tv_indsty'", TextView.class);
        viewTvIndsty = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'onViewClicked'");
        target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
        viewTvAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The two tag layouts, the container and the list are bound by type only, with no
        // listeners.
        target.fl_interest_edit = Utils.findRequiredViewAsType(source, R.id.fl_interest_edit, "field 'fl_interest_edit'", TagFlowLayout.class);
        target.fl_hobby_edit = Utils.findRequiredViewAsType(source, R.id.fl_hobby_edit, "field 'fl_hobby_edit'", TagFlowLayout.class);
        target.personal_lay = Utils.findRequiredViewAsType(source, R.id.personal_lay, "field 'personal_lay'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // These six ids are never assigned to the activity; this binding keeps the only reference,
        // used by unbind.
        view = Utils.findRequiredView(source, R.id.sex_choose_lay, "method 'onViewClicked'");
        viewSexChooseLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_city, "method 'onViewClicked'");
        viewLayCity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_birthday, "method 'onViewClicked'");
        viewLayBirthday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
        viewTvLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
        viewIvLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
        viewIvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local and nulls the field first, so a repeated unbind reaches the
        // exception.
        PersonalActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to the views after unbind.
        target.Edt_nickname = null;
        target.edt_des = null;
        target.Edt_phone = null;
        target.Edt_sex = null;
        target.Tv_city = null;
        target.Tv_birthday = null;
        target.tv_work = null;
        target.tv_indsty = null;
        target.tv_address = null;
        target.fl_interest_edit = null;
        target.fl_hobby_edit = null;
        target.personal_lay = null;
        target.recyclerView = null;

        // Each listener is detached before its view reference is dropped, so the views no longer
        // hold listeners that capture target.
        viewTvCity.setOnClickListener(null);
        viewTvCity = null;
        viewTvWork.setOnClickListener(null);
        viewTvWork = null;
        viewTvIndsty.setOnClickListener(null);
        viewTvIndsty = null;
        viewTvAddress.setOnClickListener(null);
        viewTvAddress = null;
        viewSexChooseLay.setOnClickListener(null);
        viewSexChooseLay = null;
        viewLayCity.setOnClickListener(null);
        viewLayCity = null;
        viewLayBirthday.setOnClickListener(null);
        viewLayBirthday = null;
        viewTvLeft.setOnClickListener(null);
        viewTvLeft = null;
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewIvRight.setOnClickListener(null);
        viewIvRight = null;
    }
}
