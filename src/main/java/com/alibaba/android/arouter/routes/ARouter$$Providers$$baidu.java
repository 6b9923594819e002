/*
 * Maps the OnMapService interface name to OnMapServiceImpl for module baidu, so a lookup by that
 * interface type reaches the Baidu implementation.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.lormelix.baidu.OnMapServiceImpl;

import java.util.Map;

/**
 * Written as ARouter's compiler would: the providers of module baidu. */
public class ARouter$$Providers$$baidu implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The path /Baidu/Service matches the @Route annotation on OnMapServiceImpl.
    providers.put("com.box.route.provider.OnMapService", RouteMeta.build(RouteType.PROVIDER, OnMapServiceImpl.class, "/Baidu/Service", "Baidu", null, -1, Integer.MIN_VALUE));
  }
}
