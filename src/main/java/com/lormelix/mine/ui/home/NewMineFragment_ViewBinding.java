/*
 * Binds the views of a fragment's layout to fields on that fragment and sends their clicks to the
 * fragment's handler methods. The constructor looks up each id under the given root view. It casts
 * the views the fragment keeps as fields, and gives each click target a debounced listener while
 * keeping that view in a private field. unbind must run once to null the fragment's fields and
 * detach every listener, and the stored views exist only so those listeners can be removed. A
 * second call to unbind throws.
 */
package com.lormelix.mine.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormelix.mine.R;

public class NewMineFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value here marks the bindings as already released.
     */
    private NewMineFragment target;

    /**
     * Each of these holds a view that got a click listener, kept only so unbind can detach it;
     * views bound purely as fields, such as the count texts, are not stored here.
     */
    private View tvTestStateView;
    private View tvDescView;
    private View tvStateView;
    private View ivAvatarView;
    private View ivSetUpView;
    private View llPlanetView;
    private View llBeVipView;
    private View llMyForceView;
    private View llPrivacyView;
    private View llReportView;
    private View llSecurityView;
    private View myHandRingLinerView;
    private View editTxtView;
    private View llInvite2View;
    private View layAttentionView;
    private View llFansView;
    private View llFriendView;
    private View llStoneView;

    /**
     * Must run on the main thread; source is the root to search, and a missing id makes
     * findRequiredView throw IllegalStateException quoting the description string, while a view of
     * the wrong class makes castView throw.
     */
    @UiThread
    public NewMineFragment_ViewBinding(final NewMineFragment target, View source) {
        this.target = target;

        View view;
        // Views that are both a field and a click target are looked up once as a plain View and
        // then cast, so the field and the listener refer to the same object.
        view = Utils.findRequiredView(source, R.id.tv_test_state, "field 'Tv_test_state' and method 'onViewClicked'");
        target.Tv_test_state = Utils.castView(view, R.id.tv_test_state, "field 'Tv_test_state'", TextView.class);
        tvTestStateView = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, then forwards to the shared onViewClicked, which must tell its many sources
        // apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_desc, "field 'Tv_desc' and method 'onViewClicked'");
        target.Tv_desc = Utils.castView(view, R.id.tv_desc, "field 'Tv_desc'", TextView.class);
        tvDescView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Display-only view: found and cast in one call, and with no listener there is nothing to
        // keep for unbind.
        target.Tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'Tv_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_state, "field 'Tv_state' and method 'onViewClicked'");
        target.Tv_state = Utils.castView(view, R.id.tv_state, "field 'Tv_state'", TextView.class);
        tvStateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'Iv_avatar' and method 'onViewClicked'");
        target.Iv_avatar = Utils.castView(view, R.id.iv_avatar, "field 'Iv_avatar'", ImageView.class);
        ivAvatarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // These count and profile text views get no listener; the fragment only reads or sets them
        // through its fields.
        target.Tv_attention_num = Utils.findRequiredViewAsType(source, R.id.tv_attention_num, "field 'Tv_attention_num'", TextView.class);
        target.Tv_fan_num = Utils.findRequiredViewAsType(source, R.id.tv_fan_num, "field 'Tv_fan_num'", TextView.class);
        target.Tv_friend_num = Utils.findRequiredViewAsType(source, R.id.tv_friend_num, "field 'Tv_friend_num'", TextView.class);
        target.Tv_starId = Utils.findRequiredViewAsType(source, R.id.tv_starId, "field 'Tv_starId'", TextView.class);
        target.Tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'Tv_sign'", TextView.class);

        // From here on the views are click targets only: the fragment holds no field for them,
        // just receives the callback.
        view = Utils.findRequiredView(source, R.id.iv_set_up, "method 'onViewClicked'");
        ivSetUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_planet, "method 'onViewClicked'");
        llPlanetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_be_vip, "method 'onViewClicked'");
        llBeVipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_my_force, "method 'onViewClicked'");
        llMyForceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_privacy, "method 'onViewClicked'");
        llPrivacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_report, "method 'onViewClicked'");
        llReportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_security, "method 'onViewClicked'");
        llSecurityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.my_hand_ring_liner, "method 'onViewClicked'");
        myHandRingLinerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.edit_txt, "method 'onViewClicked'");
        editTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // This handler takes no argument, so the clicked view is not passed on.
        view = Utils.findRequiredView(source, R.id.ll_invite2, "method 'InviteOnClick'");
        llInvite2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.InviteOnClick();
            }
        });

        // Three views share ContactOnClick, which receives the view so it can tell the three
        // apart.
        view = Utils.findRequiredView(source, R.id.lay_attention, "method 'ContactOnClick'");
        layAttentionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ContactOnClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_fans, "method 'ContactOnClick'");
        llFansView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ContactOnClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_friend, "method 'ContactOnClick'");
        llFriendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ContactOnClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_stone, "method 'llStoneOnClick'");
        llStoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.llStoneOnClick();
            }
        });
    }

    /**
     * CallSuper means any subclass overriding unbind must call this version, or the fields below
     * stay set.
     */
    @Override
    @CallSuper
    public void unbind() {
        NewMineFragment target = this.target;
        // A null target means unbind already ran; a repeat call throws instead of touching views
        // that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest of the work so the check above rejects any later call.
        this.target = null;

        // Nulling the fragment's fields lets the old view tree be released while the fragment
        // object itself may live on.
        target.Tv_test_state = null;
        target.Tv_desc = null;
        target.Tv_name = null;
        target.Tv_state = null;
        target.Iv_avatar = null;
        target.Tv_attention_num = null;
        target.Tv_fan_num = null;
        target.Tv_friend_num = null;
        target.Tv_starId = null;
        target.Tv_sign = null;

        // Removing each listener drops the anonymous listener that captured the fragment, so these
        // views no longer keep the fragment reachable.
        tvTestStateView.setOnClickListener(null);
        tvTestStateView = null;
        tvDescView.setOnClickListener(null);
        tvDescView = null;
        tvStateView.setOnClickListener(null);
        tvStateView = null;
        ivAvatarView.setOnClickListener(null);
        ivAvatarView = null;
        ivSetUpView.setOnClickListener(null);
        ivSetUpView = null;
        llPlanetView.setOnClickListener(null);
        llPlanetView = null;
        llBeVipView.setOnClickListener(null);
        llBeVipView = null;
        llMyForceView.setOnClickListener(null);
        llMyForceView = null;
        llPrivacyView.setOnClickListener(null);
        llPrivacyView = null;
        llReportView.setOnClickListener(null);
        llReportView = null;
        llSecurityView.setOnClickListener(null);
        llSecurityView = null;
        myHandRingLinerView.setOnClickListener(null);
        myHandRingLinerView = null;
        editTxtView.setOnClickListener(null);
        editTxtView = null;
        llInvite2View.setOnClickListener(null);
        llInvite2View = null;
        layAttentionView.setOnClickListener(null);
        layAttentionView = null;
        llFansView.setOnClickListener(null);
        llFansView = null;
        llFriendView.setOnClickListener(null);
        llFriendView = null;
        llStoneView.setOnClickListener(null);
        llStoneView = null;
    }
}
