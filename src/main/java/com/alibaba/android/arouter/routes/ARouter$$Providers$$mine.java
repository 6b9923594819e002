/*
 * Maps two interface names to their implementations for module mine. The entries are
 * ExtraCompoentRegister to ExtraLibraryProvider, and UserInfoService to UserInfoServiceImpl.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.lormelix.mine.provider.ExtraLibraryProvider;
import com.lormelix.mine.saveinfo.UserInfoServiceImpl;

import java.util.Map;

/**
 * Written as ARouter's compiler would: the providers of module mine. */
public class ARouter$$Providers$$mine implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.box.route.provider.ExtraCompoentRegister", RouteMeta.build(RouteType.PROVIDER, ExtraLibraryProvider.class, "/Mine/okgo", "Mine", null, -1, Integer.MIN_VALUE));
    // The same class and path are registered by ARouter$$Group$$user. Because of that, a lookup by
    // this interface and a lookup by /user/UserInfoService both name UserInfoServiceImpl.
    providers.put("com.box.route.provider.UserInfoService", RouteMeta.build(RouteType.PROVIDER, UserInfoServiceImpl.class, "/user/UserInfoService", "user", null, -1, Integer.MIN_VALUE));
  }
}
