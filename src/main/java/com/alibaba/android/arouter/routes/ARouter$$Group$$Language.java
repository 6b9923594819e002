/*
 * Adds the seventeen routes of group Language to ARouter's route map: sixteen activities and the
 * home fragment. Each put uses one string as both key and path, Language as the group, and null,
 * -1 and Integer.MIN_VALUE as the last three arguments, so no route here differs in those
 * settings. Keys are distinct, so the order of the puts has no effect.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lormelix.language.ui.add.SearchForAddActivity;
import com.lormelix.language.ui.add.SearchResultActivity;
import com.lormelix.language.ui.addressBook.AddressBookActivity;
import com.lormelix.language.ui.groupChat.ApplyJoinGroupActivity;
import com.lormelix.language.ui.groupChat.CreateGroupChatActivity;
import com.lormelix.language.ui.groupSetting.GroupRemoveMemberActivity;
import com.lormelix.language.ui.groupSetting.GroupSettingActivity;
import com.lormelix.language.ui.home.LanguageFragment;
import com.lormelix.language.ui.message.MessageActivity;
import com.lormelix.language.ui.redEnvelopeDetail.RedEnvelopeDetailFromGroupChatActivity;
import com.lormelix.language.ui.redEnvelopeDetail.RedEnvelopeDetailFromPersonalActivity;
import com.lormelix.language.ui.redEnvelopeDetail.RedEnvelopeDetailFromSelfActivity;
import com.lormelix.language.ui.selector.SelectorContactActivity;
import com.lormelix.language.ui.sendRedEnvelope.SendRedEnvelopeActivity;
import com.lormelix.language.ui.session.P2PMessageActivity;
import com.lormelix.language.ui.session.RemarkPeopleActivity;
import com.lormelix.language.ui.session.TeamMessageActivity;

import java.util.Map;

/**
 * Written as ARouter's compiler would: the @Route classes of group Language. */
public class ARouter$$Group$$Language implements IRouteGroup {
  /**
   * loadInto keeps no state and only writes into the map it is given, so calling it twice just
   * rewrites the same seventeen entries.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Language/AddressBookActivity", RouteMeta.build(RouteType.ACTIVITY, AddressBookActivity.class, "/Language/AddressBookActivity", "Language", null, -1, Integer.MIN_VALUE));
    atlas.put("/Language/ApplyJoinGroupActivity", RouteMeta.build(RouteType.ACTIVITY, ApplyJoinGroupActivity.class, "/Language/ApplyJoinGroupActivity", "Language", null, -1, Integer.MIN_VALUE));
    atlas.put("/Language/CreateGroupChatActivity", RouteMeta.build(RouteType.ACTIVITY, CreateGroupChatActivity.class, "/Language/CreateGroupChatActivity", "Language", null, -1, Integer.MIN_VALUE));
    // The key says GroupMessageActivity but the destination is TeamMessageActivity. Callers must
    // use the key, and the class can change here without touching them.
    atlas.put("/Language/GroupMessageActivity", RouteMeta.build(RouteType.ACTIVITY, TeamMessageActivity.class, "/Language/GroupMessageActivity", "Language", null, -1, Integer.MIN_VALUE));
    atlas.put("/Language/GroupSettingActivity", RouteMeta.build(RouteType.ACTIVITY, GroupSettingActivity.class, "/Language/GroupSettingActivity", "Language", null, -1, Integer.MIN_VALUE));
    // Likewise, the key GroupSettingRemoveMemberActivity leads to GroupRemoveMemberActivity from
    // the groupSetting package.
    atlas.put("/Language/GroupSettingRemoveMemberActivity", RouteMeta.build(RouteType.ACTIVITY, GroupRemoveMemberActivity.class, "/Language/GroupSettingRemoveMemberActivity", "Language", null, -1, Integer.MIN_VALUE));
    atlas.put("/Language/MessageActivity", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/Language/MessageActivity", "Language", null, -1, Integer.MIN_VALUE));
    // P2PMessageActivity and the group chat route share the session package but have separate
    // keys.
    atlas.put("/Language/P2PMessageActivity", RouteMeta.build(RouteType.ACTIVITY, P2PMessageActivity.class, "/Language/P2PMessageActivity", "Language", null, -1, Integer.MIN_VALUE));
    // The three red-envelope detail screens are separate routes, so a caller chooses the screen by
    // its path, not by an argument.
    atlas.put("/Language/RedEnvelopeDetailFromGroupChatActivity", RouteMeta.build(RouteType.ACTIVITY, RedEnvelopeDetailFromGroupChatActivity.class, "/Language/RedEnvelopeDetailFromGroupChatActivity", "Language", null, -1, Integer.MIN_VALUE));
    atlas.put("/Language/RedEnvelopeDetailFromPersonalActivity", RouteMeta.build(RouteType.ACTIVITY, RedEnvelopeDetailFromPersonalActivity.class, "/Language/RedEnvelopeDetailFromPersonalActivity", "Language", null, -1, Integer.MIN_VALUE));
    atlas.put("/Language/RedEnvelopeDetailFromSelfActivity", RouteMeta.build(RouteType.ACTIVITY, RedEnvelopeDetailFromSelfActivity.class, "/Language/RedEnvelopeDetailFromSelfActivity", "Language", null, -1, Integer.MIN_VALUE));
    atlas.put("/Language/RemarkPeopleActivity", RouteMeta.build(RouteType.ACTIVITY, RemarkPeopleActivity.class, "/Language/RemarkPeopleActivity", "Language", null, -1, Integer.MIN_VALUE));
    // Searching and its result page are two routes with no link between them here; the caller
    // navigates from one path to the other.
    atlas.put("/Language/SearchForAddActivity", RouteMeta.build(RouteType.ACTIVITY, SearchForAddActivity.class, "/Language/SearchForAddActivity", "Language", null, -1, Integer.MIN_VALUE));
    atlas.put("/Language/SearchResultActivity", RouteMeta.build(RouteType.ACTIVITY, SearchResultActivity.class, "/Language/SearchResultActivity", "Language", null, -1, Integer.MIN_VALUE));
    atlas.put("/Language/SelectorContactActivity", RouteMeta.build(RouteType.ACTIVITY, SelectorContactActivity.class, "/Language/SelectorContactActivity", "Language", null, -1, Integer.MIN_VALUE));
    atlas.put("/Language/SendRedEnvelopeActivity", RouteMeta.build(RouteType.ACTIVITY, SendRedEnvelopeActivity.class, "/Language/SendRedEnvelopeActivity", "Language", null, -1, Integer.MIN_VALUE));
    // The lowercase key home sorts last. As a FRAGMENT route it yields an instance for the caller
    // to add, not a started screen.
    atlas.put("/Language/home", RouteMeta.build(RouteType.FRAGMENT, LanguageFragment.class, "/Language/home", "Language", null, -1, Integer.MIN_VALUE));
  }
}
