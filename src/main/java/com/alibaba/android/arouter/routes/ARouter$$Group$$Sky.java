/*
 * Registers the four routes of group Sky into the atlas map passed in, each keyed by its path:
 * three activities and one fragment. In every entry the map key and the path argument of
 * RouteMeta.build are the same string, and the group argument matches the path's first segment,
 * "Sky".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lormelix.sky.ui.detail.CommonContentDetailActivity;
import com.lormelix.sky.ui.detail.VideoContentDetailActivity;
import com.lormelix.sky.ui.home.old.SkyFragment;
import com.lormelix.sky.ui.picturePreview.PicturePreviewActivity;

import java.util.Map;

/**
 * Written as ARouter's compiler would: the @Route classes of group Sky. */
public class ARouter$$Group$$Sky implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The class handed to RouteMeta.build is what a lookup of this path yields, so renaming or
    // moving an activity means changing this line too.
    atlas.put("/Sky/CommonContentDetailActivity", RouteMeta.build(RouteType.ACTIVITY, CommonContentDetailActivity.class, "/Sky/CommonContentDetailActivity", "Sky", null, -1, Integer.MIN_VALUE));
    atlas.put("/Sky/PicturePreviewActivity", RouteMeta.build(RouteType.ACTIVITY, PicturePreviewActivity.class, "/Sky/PicturePreviewActivity", "Sky", null, -1, Integer.MIN_VALUE));
    atlas.put("/Sky/VideoContentDetailActivity", RouteMeta.build(RouteType.ACTIVITY, VideoContentDetailActivity.class, "/Sky/VideoContentDetailActivity", "Sky", null, -1, Integer.MIN_VALUE));
    // The only FRAGMENT entry here; the other three entries are ACTIVITY routes.
    atlas.put("/Sky/home", RouteMeta.build(RouteType.FRAGMENT, SkyFragment.class, "/Sky/home", "Sky", null, -1, Integer.MIN_VALUE));
  }
}
