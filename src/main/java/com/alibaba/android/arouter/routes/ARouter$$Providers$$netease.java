/*
 * Maps two interface names, NeteaseImService and ExtraCompoentRegister, to the same
 * NeteaseImServiceImpl class for module netease.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.netease.box.provider.NeteaseImServiceImpl;

import java.util.Map;

/**
 * Written as ARouter's compiler would: the providers of module netease. */
public class ARouter$$Providers$$netease implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.box.route.provider.NeteaseImService", RouteMeta.build(RouteType.PROVIDER, NeteaseImServiceImpl.class, "/Library/NeteaseImService", "Library", null, -1, Integer.MIN_VALUE));
    // The mine module also puts the key ExtraCompoentRegister. If both modules load into one map,
    // the later put replaces the earlier value, so the class found depends on load order.
    providers.put("com.box.route.provider.ExtraCompoentRegister", RouteMeta.build(RouteType.PROVIDER, NeteaseImServiceImpl.class, "/Library/NeteaseImService", "Library", null, -1, Integer.MIN_VALUE));
  }
}
