/*
 * Adds the one route of group Force2, a provider whose class sits in the basic package. The group
 * comes from the path's first segment, not from where the class lives.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lormelix.basic.provider.OnForcePopWindowProviderImpl;

import java.util.Map;

/**
 * Written as ARouter's compiler would: the @Route classes of group Force2. */
public class ARouter$$Group$$Force2 implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Force2/force_pop_wind", RouteMeta.build(RouteType.PROVIDER, OnForcePopWindowProviderImpl.class, "/Force2/force_pop_wind", "Force2", null, -1, Integer.MIN_VALUE));
  }
}
