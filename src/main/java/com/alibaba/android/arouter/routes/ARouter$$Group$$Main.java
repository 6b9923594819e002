/*
 * Adds group Main's two routes: a JSON service implementation as a provider and the main screen as
 * an activity. Both keys equal their paths, and both pass Main as the group, matching the path's
 * first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lormelix.planet.JsonServiceImpl;
import com.lormelix.planet.MainActivity;

import java.util.Map;

/**
 * Written as ARouter's compiler would: the @Route classes of group Main. */
public class ARouter$$Group$$Main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Main/JsonService", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/Main/JsonService", "Main", null, -1, Integer.MIN_VALUE));
    atlas.put("/Main/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/Main/MainActivity", "Main", null, -1, Integer.MIN_VALUE));
  }
}
