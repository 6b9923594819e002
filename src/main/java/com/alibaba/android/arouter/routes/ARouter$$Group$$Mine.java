package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lormelix.mine.provider.ExtraLibraryProvider;

import java.util.Map;

/**
 * Written as ARouter's compiler would: the @Route classes of group Mine. */
public class ARouter$$Group$$Mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Mine/okgo", RouteMeta.build(RouteType.PROVIDER, ExtraLibraryProvider.class, "/Mine/okgo", "Mine", null, -1, Integer.MIN_VALUE));
  }
}
