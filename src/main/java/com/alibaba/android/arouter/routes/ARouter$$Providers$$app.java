/*
 * Maps an interface's full name to the RouteMeta of its implementation for module app. The one
 * entry resolves SerializationService to JsonServiceImpl.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.lormelix.planet.JsonServiceImpl;

import java.util.Map;

/**
 * Written as ARouter's compiler would: the providers of module app. */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key is the interface name, not the path, so a lookup by the SerializationService type
    // finds this entry.
    providers.put("com.alibaba.android.arouter.facade.service.SerializationService", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/Main/JsonService", "Main", null, -1, Integer.MIN_VALUE));
  }
}
