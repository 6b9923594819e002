package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lormelix.language.ui.add.SearchForAddActivity;
import com.lormelix.language.ui.add.SearchResultActivity;
import com.lormelix.language.ui.addressBook.AddressBookActivity;
import com.lormelix.language.ui.groupChat.ApplyJoinGroupActivity;
import com.lormelix.language.ui.home.LanguageFragment;
import com.lormelix.language.ui.message.MessageActivity;

import java.util.Map;

/**
 * Written as ARouter's compiler would: the @Route classes of group Language built so far (the
 * chat, red envelope, group creation and group setting screens join when they compile). */
public class ARouter$$Group$$Language implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Language/AddressBookActivity", RouteMeta.build(RouteType.ACTIVITY, AddressBookActivity.class, "/Language/AddressBookActivity", "Language", null, -1, Integer.MIN_VALUE));
    atlas.put("/Language/ApplyJoinGroupActivity", RouteMeta.build(RouteType.ACTIVITY, ApplyJoinGroupActivity.class, "/Language/ApplyJoinGroupActivity", "Language", null, -1, Integer.MIN_VALUE));
    atlas.put("/Language/MessageActivity", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/Language/MessageActivity", "Language", null, -1, Integer.MIN_VALUE));
    atlas.put("/Language/SearchForAddActivity", RouteMeta.build(RouteType.ACTIVITY, SearchForAddActivity.class, "/Language/SearchForAddActivity", "Language", null, -1, Integer.MIN_VALUE));
    atlas.put("/Language/SearchResultActivity", RouteMeta.build(RouteType.ACTIVITY, SearchResultActivity.class, "/Language/SearchResultActivity", "Language", null, -1, Integer.MIN_VALUE));
    atlas.put("/Language/home", RouteMeta.build(RouteType.FRAGMENT, LanguageFragment.class, "/Language/home", "Language", null, -1, Integer.MIN_VALUE));
  }
}
