package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.box.baidu.MapService;

import java.util.Map;

/**
 * Written as ARouter's compiler would: group Baidu, whose module is absent; its location provider
 * is the stand-in com.box.baidu.MapService (the map screen /Baidu/LocationActivity has no class). */
public class ARouter$$Group$$Baidu implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Baidu/Service", RouteMeta.build(RouteType.PROVIDER, MapService.class, "/Baidu/Service", "Baidu", null, -1, Integer.MIN_VALUE));
  }
}
