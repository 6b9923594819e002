/*
 * Adds the group's two routes to the map ARouter passes in: a location screen as an activity and a
 * map service implementation as a provider, each keyed by the same string as its path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lormelix.baidu.LocationActivity;
import com.lormelix.baidu.OnMapServiceImpl;

import java.util.Map;

/**
 * Written as ARouter's compiler would: the @Route classes of group Baidu. */
public class ARouter$$Group$$Baidu implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Baidu/LocationActivity", RouteMeta.build(RouteType.ACTIVITY, LocationActivity.class, "/Baidu/LocationActivity", "Baidu", null, -1, Integer.MIN_VALUE));
    atlas.put("/Baidu/Service", RouteMeta.build(RouteType.PROVIDER, OnMapServiceImpl.class, "/Baidu/Service", "Baidu", null, -1, Integer.MIN_VALUE));
  }
}
