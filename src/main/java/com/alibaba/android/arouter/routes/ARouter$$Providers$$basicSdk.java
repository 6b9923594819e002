/*
 * Maps the ForcePopWindowProvider interface name to OnForcePopWindowProviderImpl for module
 * basicSdk.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.lormelix.basic.provider.OnForcePopWindowProviderImpl;

import java.util.Map;

/**
 * Written as ARouter's compiler would: the providers of module basicSdk. */
public class ARouter$$Providers$$basicSdk implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The route group is "Force2", taken from the path's first segment, not from the module name
    // basicSdk; only the interface name is used as the key here.
    providers.put("com.lormelix.basic.provider.ForcePopWindowProvider", RouteMeta.build(RouteType.PROVIDER, OnForcePopWindowProviderImpl.class, "/Force2/force_pop_wind", "Force2", null, -1, Integer.MIN_VALUE));
  }
}
