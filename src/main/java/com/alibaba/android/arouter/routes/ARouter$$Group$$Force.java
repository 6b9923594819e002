/*
 * Adds the six routes of group Force to ARouter's route map: five activities and one fragment.
 * Each key is the same string as the path argument and begins with the group name. ARouter finds a
 * route only by that exact key, so callers break if a key changes on its own.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lormelix.force.ui.detail.ForceNewDetailActivity;
import com.lormelix.force.ui.home.ForceFragment;
import com.lormelix.force.ui.home.FroceActivity;
import com.lormelix.force.ui.myForce.MyForceActivity;
import com.lormelix.force.ui.news.ForceNewsActivity;
import com.lormelix.force.ui.web.DetailWebviewActivity;

import java.util.Map;

/**
 * Written as ARouter's compiler would: the @Route classes of group Force. */
public class ARouter$$Group$$Force implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Force/DetailWebviewActivity", RouteMeta.build(RouteType.ACTIVITY, DetailWebviewActivity.class, "/Force/DetailWebviewActivity", "Force", null, -1, Integer.MIN_VALUE));
    atlas.put("/Force/ForceNewDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ForceNewDetailActivity.class, "/Force/ForceNewDetailActivity", "Force", null, -1, Integer.MIN_VALUE));
    atlas.put("/Force/ForceNewsActivity", RouteMeta.build(RouteType.ACTIVITY, ForceNewsActivity.class, "/Force/ForceNewsActivity", "Force", null, -1, Integer.MIN_VALUE));
    // Key and class both spell FroceActivity, so callers must use this spelling.
    atlas.put("/Force/FroceActivity", RouteMeta.build(RouteType.ACTIVITY, FroceActivity.class, "/Force/FroceActivity", "Force", null, -1, Integer.MIN_VALUE));
    atlas.put("/Force/MyForceActivity", RouteMeta.build(RouteType.ACTIVITY, MyForceActivity.class, "/Force/MyForceActivity", "Force", null, -1, Integer.MIN_VALUE));
    // The fragment is keyed home, not by its class name. A FRAGMENT route gives the caller a new
    // instance to place instead of starting a screen.
    atlas.put("/Force/home", RouteMeta.build(RouteType.FRAGMENT, ForceFragment.class, "/Force/home", "Force", null, -1, Integer.MIN_VALUE));
  }
}
