/*
 * Binds InvatePersonActivity's four view fields and routes clicks on its two buttons to
 * onViewClicked, each through a debouncing listener. The constructor does all the binding, and
 * unbind clears the fields and listeners and may run only once.
 */
package com.lormelix.mine.ui.invate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormelix.basic.widget.TopNavigationView;
import com.lormelix.mine.R;

/**
 * Keeps the target and both button views so unbind can detach their listeners.
 */
public class InvatePersonActivity_ViewBinding implements Unbinder {
    private InvatePersonActivity target;

    private View viewBtInvateFriend;
    private View viewBtInvateCopy;

    @UiThread
    public InvatePersonActivity_ViewBinding(InvatePersonActivity target) {
        // With no explicit root, views are looked up under the window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvatePersonActivity_ViewBinding(final InvatePersonActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or wrong view type fails here, and the quoted name is used in that error.
        target.imv_invate = Utils.findRequiredViewAsType(source, R.id.imv_invate, "field 'imv_invate'", ImageView.class);
        target.tv_invate_money = Utils.findRequiredViewAsType(source, R.id.tv_invate_money, "field 'tv_invate_money'", TextView.class);
        target.tv_invate_count = Utils.findRequiredViewAsType(source, R.id.tv_invate_count, "field 'tv_invate_count'", TextView.class);
        target.topNavigationView = Utils.findRequiredViewAsType(source, R.id.top_navigation, "field 'topNavigationView'", TopNavigationView.class);
        view = Utils.findRequiredView(source, R.id.bt_invate_friend, "method 'onViewClicked'");
        viewBtInvateFriend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_invate_copy, "method 'onViewClicked'");
        viewBtInvateCopy = view;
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
        InvatePersonActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imv_invate = null;
        target.tv_invate_money = null;
        target.tv_invate_count = null;
        target.topNavigationView = null;

        // Listeners are removed before the references are dropped, so the buttons no longer hold a
        // listener that captures target.
        viewBtInvateFriend.setOnClickListener(null);
        viewBtInvateFriend = null;
        viewBtInvateCopy.setOnClickListener(null);
        viewBtInvateCopy = null;
    }
}
