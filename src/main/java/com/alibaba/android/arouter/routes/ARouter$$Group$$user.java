/*
 * Registers the single route of group user, a provider at /user/UserInfoService.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lormelix.mine.saveinfo.UserInfoServiceImpl;

import java.util.Map;

/**
 * Written as ARouter's compiler would: the @Route classes of group user. */
public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The same class and path are also registered in the mine module's provider table, keyed there
    // by interface name.
    atlas.put("/user/UserInfoService", RouteMeta.build(RouteType.PROVIDER, UserInfoServiceImpl.class, "/user/UserInfoService", "user", null, -1, Integer.MIN_VALUE));
  }
}
