/*
 * Adds the one route of group Library, a provider. Asking ARouter for this path yields the
 * provider instance instead of starting a screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.netease.box.provider.NeteaseImServiceImpl;

import java.util.Map;

/**
 * Written as ARouter's compiler would: the @Route classes of group Library. */
public class ARouter$$Group$$Library implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Library/NeteaseImService", RouteMeta.build(RouteType.PROVIDER, NeteaseImServiceImpl.class, "/Library/NeteaseImService", "Library", null, -1, Integer.MIN_VALUE));
  }
}
