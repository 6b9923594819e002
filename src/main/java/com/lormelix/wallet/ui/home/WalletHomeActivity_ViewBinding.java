/*
 * Binds WalletHomeActivity's five annotated view fields to the matching views and clears them
 * again on unbind. The one-argument constructor searches the activity's decor view. Each lookup
 * throws when a view is missing or has the wrong type.
 */
package com.lormelix.wallet.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormelix.basic.widget.SwitchView;
import com.lormelix.basic.widget.TopNavigationView;
import com.lormelix.wallet.R;

public class WalletHomeActivity_ViewBinding implements Unbinder {
    private WalletHomeActivity target;

    @UiThread
    public WalletHomeActivity_ViewBinding(WalletHomeActivity target) {
        // Delegates to the two-argument constructor, using the window's decor view as the search
        // root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WalletHomeActivity_ViewBinding(WalletHomeActivity target, View source) {
        this.target = target;

        // The quoted field name is used in the error message when the view is missing or of the
        // wrong type.
        target.topNavigation = Utils.findRequiredViewAsType(source, R.id.top_navigation, "field 'topNavigation'", TopNavigationView.class);
        target.tvTotalAssets = Utils.findRequiredViewAsType(source, R.id.tv_total_assets, "field 'tvTotalAssets'", TextView.class);
        target.tvTotalAssetsMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_assets_money, "field 'tvTotalAssetsMoney'", TextView.class);
        target.sw = Utils.findRequiredViewAsType(source, R.id.sw, "field 'sw'", SwitchView.class);
        target.rvCurrencies = Utils.findRequiredViewAsType(source, R.id.rv_currencies, "field 'rvCurrencies'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WalletHomeActivity target = this.target;
        // A second unbind throws, because target has already been set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields are nulled, so the binding no longer points
        // at the activity after unbind.
        this.target = null;

        target.topNavigation = null;
        target.tvTotalAssets = null;
        target.tvTotalAssetsMoney = null;
        target.sw = null;
        target.rvCurrencies = null;
    }
}
