/*
 * Binds a TimelineActivity's views and click handling to its layout, and later releases them. The
 * constructor looks up each required view under the source view and stores it in the matching
 * activity field, checking its type. Six views also get a click listener that passes the click to
 * the activity's onViewClicked, and those views are kept in this object's fields so their
 * listeners can be removed. unbind clears the target reference first, then nulls every activity
 * field and detaches each listener, so it can run only once.
 */
package com.lormelix.mine.ui.timeline;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormelix.basic.widget.TopNavigationView;
import com.lormelix.mine.R;
import com.youth.banner.Banner;

public class TimelineActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value here means the bindings are
     * already gone.
     */
    private TimelineActivity target;

    /**
     * Holds the clickable views so unbind can remove their listeners; only these six views get a
     * listener.
     */
    private View view7f0800a7;
    private View view7f0800c1;
    private View view7f08014f;
    private View view7f080109;
    private View view7f080111;
    private View view7f0800e5;

    @UiThread
    public TimelineActivity_ViewBinding(TimelineActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set
        // when this runs or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TimelineActivity_ViewBinding(final TimelineActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is not under source or the view is not of the
        // given class; the quoted text only names the member in that error message.
        target.Edt_nickname = Utils.findRequiredViewAsType(source, R.id.edt_nickname, "field 'Edt_nickname'", TextView.class);
        target.Tv_starid = Utils.findRequiredViewAsType(source, R.id.tv_starid, "field 'Tv_starid'", TextView.class);
        target.tv_day_count = Utils.findRequiredViewAsType(source, R.id.tv_day_count, "field 'tv_day_count'", TextView.class);
        target.Tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'Tv_desc'", TextView.class);
        target.Iv_avatar = Utils.findRequiredViewAsType(source, R.id.tl_avatar, "field 'Iv_avatar'", ImageView.class);
        target.Timeline_vp = Utils.findRequiredViewAsType(source, R.id.timeline_vp, "field 'Timeline_vp'", ViewPager.class);
        // For views that both fill a field and take a click, the view is found once and then cast,
        // so the field and the listener use the same instance.
        view = Utils.findRequiredView(source, R.id.tv_timeline, "field 'tv_timeline' and method 'onViewClicked'");
        target.tv_timeline = Utils.castView(view, R.id.tv_timeline, "field 'tv_timeline'", TextView.class);
        view7f080109 = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double
        // tap reaches onViewClicked once; every handler here calls that same method, which must
        // tell the views apart by p0.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_information, "field 'tv_information' and method 'onViewClicked'");
        target.tv_information = Utils.castView(view, R.id.tv_information, "field 'tv_information'", TextView.class);
        view7f080111 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_charm, "field 'tv_charm' and method 'onViewClicked'");
        target.tv_charm = Utils.castView(view, R.id.tv_charm, "field 'tv_charm'", TextView.class);
        view7f0800e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
        target.lay_action = Utils.findRequiredViewAsType(source, R.id.lay_action, "field 'lay_action'", LinearLayout.class);
        target.top_lay = Utils.findRequiredViewAsType(source, R.id.top_lay, "field 'top_lay'", TopNavigationView.class);
        target.mbanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mbanner'", Banner.class);
        view = Utils.findRequiredView(source, R.id.bt_hello, "field 'bt_hello' and method 'onViewClicked'");
        target.bt_hello = Utils.castView(view, R.id.bt_hello, "field 'bt_hello'", ImageView.class);
        view7f0800a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_right, "field 'bt_right' and method 'onViewClicked'");
        target.bt_right = Utils.castView(view, R.id.bt_right, "field 'bt_right'", ImageView.class);
        view7f0800c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_left fills no activity field; only its click is bound, so this object's field is the
        // only reference kept to it.
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
        view7f08014f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TimelineActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before any other work means a second unbind call fails at the check
        // above instead of running again.
        this.target = null;

        // After this the activity's view fields are all null, so code that reads them after unbind
        // gets null.
        target.Edt_nickname = null;
        target.Tv_starid = null;
        target.tv_day_count = null;
        target.Tv_desc = null;
        target.Iv_avatar = null;
        target.Timeline_vp = null;
        target.tv_timeline = null;
        target.tv_information = null;
        target.tv_charm = null;
        target.iv_right = null;
        target.lay_action = null;
        target.top_lay = null;
        target.mbanner = null;
        target.bt_hello = null;
        target.bt_right = null;

        // Each anonymous listener holds the activity, so removing the listeners drops the views'
        // references to it.
        view7f0800a7.setOnClickListener(null);
        view7f0800a7 = null;
        view7f0800c1.setOnClickListener(null);
        view7f0800c1 = null;
        view7f08014f.setOnClickListener(null);
        view7f08014f = null;
        view7f080109.setOnClickListener(null);
        view7f080109 = null;
        view7f080111.setOnClickListener(null);
        view7f080111 = null;
        view7f0800e5.setOnClickListener(null);
        view7f0800e5 = null;
    }
}
