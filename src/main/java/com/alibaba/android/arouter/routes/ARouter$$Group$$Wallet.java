/*
 * Registers the six routes of group Wallet into the atlas map passed in, keyed by path: five
 * activities and one provider. Each key equals the path argument of RouteMeta.build, and each
 * group argument is "Wallet", matching the path's first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lormelix.wallet.provider.OnWalletServiceImpl;
import com.lormelix.wallet.ui.extract.ExtractActivity;
import com.lormelix.wallet.ui.home.WalletHomeActivity;
import com.lormelix.wallet.ui.recharge.RechargeActivity;
import com.lormelix.wallet.ui.recording.CurrencyRecordingActivity;
import com.lormelix.wallet.ui.securityCenter.SecurityCenterActivity;

import java.util.Map;

/**
 * Written as ARouter's compiler would: the @Route classes of group Wallet. */
public class ARouter$$Group$$Wallet implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Wallet/CurrencyRecordingActivity", RouteMeta.build(RouteType.ACTIVITY, CurrencyRecordingActivity.class, "/Wallet/CurrencyRecordingActivity", "Wallet", null, -1, Integer.MIN_VALUE));
    atlas.put("/Wallet/ExtractActivity", RouteMeta.build(RouteType.ACTIVITY, ExtractActivity.class, "/Wallet/ExtractActivity", "Wallet", null, -1, Integer.MIN_VALUE));
    atlas.put("/Wallet/RechargeActivity", RouteMeta.build(RouteType.ACTIVITY, RechargeActivity.class, "/Wallet/RechargeActivity", "Wallet", null, -1, Integer.MIN_VALUE));
    // The path /Wallet/SecurityActivity differs from the class name SecurityCenterActivity, so
    // callers must use this path exactly; the class name does not appear in it.
    atlas.put("/Wallet/SecurityActivity", RouteMeta.build(RouteType.ACTIVITY, SecurityCenterActivity.class, "/Wallet/SecurityActivity", "Wallet", null, -1, Integer.MIN_VALUE));
    // The one PROVIDER in this group: a lookup by this path gets OnWalletServiceImpl rather than a
    // screen.
    atlas.put("/Wallet/Service", RouteMeta.build(RouteType.PROVIDER, OnWalletServiceImpl.class, "/Wallet/Service", "Wallet", null, -1, Integer.MIN_VALUE));
    atlas.put("/Wallet/WalletHomeActivity", RouteMeta.build(RouteType.ACTIVITY, WalletHomeActivity.class, "/Wallet/WalletHomeActivity", "Wallet", null, -1, Integer.MIN_VALUE));
  }
}
