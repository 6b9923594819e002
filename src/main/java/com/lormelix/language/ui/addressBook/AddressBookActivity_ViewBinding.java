/*
 * Binds the activity's four tab labels, pager and top navigation bar to their views, and sends
 * clicks on each label to onViewClicked through a debouncing listener. Every lookup is required,
 * so a missing id or a view of the wrong type fails construction. The label views are kept in
 * viewRef1 to viewRef4 so that unbind can detach their listeners after clearing the activity's
 * fields, and unbind may run only once per binding.
 */
package com.lormelix.language.ui.addressBook;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormelix.basic.NoScrollViewPager;
import com.lormelix.basic.widget.TopNavigationView;
import com.lormelix.language.R;

public class AddressBookActivity_ViewBinding implements Unbinder {
    private AddressBookActivity target;

    private View viewRef1;
    private View viewRef2;
    private View viewRef3;
    private View viewRef4;

    @UiThread
    public AddressBookActivity_ViewBinding(AddressBookActivity target) {
        // With no root given, lookups search the whole window's decor view, so the activity's
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddressBookActivity_ViewBinding(final AddressBookActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_friend, "field 'mTvFriend' and method 'onViewClicked'");
        target.mTvFriend = Utils.castView(view, R.id.tv_friend, "field 'mTvFriend'", TextView.class);
        // Kept so unbind can remove this listener; the same pattern repeats for the other three
        // labels.
        viewRef1 = view;
        // Clicks pass through a debouncing listener before reaching onViewClicked with the clicked
        // view, which the activity uses to tell the labels apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_attention, "field 'mTvAttention' and method 'onViewClicked'");
        target.mTvAttention = Utils.castView(view, R.id.tv_attention, "field 'mTvAttention'", TextView.class);
        viewRef2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fans, "field 'mTvFans' and method 'onViewClicked'");
        target.mTvFans = Utils.castView(view, R.id.tv_fans, "field 'mTvFans'", TextView.class);
        viewRef3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_group_chat, "field 'mTvGroupChat' and method 'onViewClicked'");
        target.mTvGroupChat = Utils.castView(view, R.id.tv_group_chat, "field 'mTvGroupChat'", TextView.class);
        viewRef4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", NoScrollViewPager.class);
        target.mTopNavigationView = Utils.findRequiredViewAsType(source, R.id.top_navigation, "field 'mTopNavigationView'", TopNavigationView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddressBookActivity target = this.target;
        // Unbinding twice throws, since the first call clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvFriend = null;
        target.mTvAttention = null;
        target.mTvFans = null;
        target.mTvGroupChat = null;
        target.mVp = null;
        target.mTopNavigationView = null;
        // Listeners are detached from the stored label views as well, so those views no longer
        // call back into the cleared activity.
        viewRef1.setOnClickListener(null);
        viewRef1 = null;
        viewRef2.setOnClickListener(null);
        viewRef2 = null;
        viewRef3.setOnClickListener(null);
        viewRef3 = null;
        viewRef4.setOnClickListener(null);
        viewRef4 = null;
    }
}
