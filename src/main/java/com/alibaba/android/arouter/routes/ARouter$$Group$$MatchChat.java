/*
 * Adds the eighteen routes of group MatchChat to ARouter's route map: seventeen activities and the
 * match home fragment. Each key equals its path argument, and every line passes MatchChat as the
 * group followed by null, -1 and Integer.MIN_VALUE. The puts are not in key order, which does not
 * matter because every key is distinct.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lormelix.force.ui.web.DetailWebviewActivity;
import com.lormelix.match.ui.auction.AuctionActivity;
import com.lormelix.match.ui.explosion.PlanetExplosionActivity;
import com.lormelix.match.ui.faceMatch.FaceMatchChatActivity;
import com.lormelix.match.ui.faceMatch.FaceMatchListActivity;
import com.lormelix.match.ui.matchHome.NewMatchHomeFragment;
import com.lormelix.match.ui.nearbyMatch.NealMatchListActivity;
import com.lormelix.match.ui.nearbyMatch.NearbyMatchChatActivity;
import com.lormelix.match.ui.perpetualMotion.PerpetualMotionActivity;
import com.lormelix.match.ui.perpetualMotion.PerpetualMotionRecordActivity;
import com.lormelix.match.ui.planetMatch.PlanetMatchChatActivity;
import com.lormelix.match.ui.planetMatch.PlanetMatchResultActivity;
import com.lormelix.match.ui.planetMatch.SmartMatchActivity;
import com.lormelix.match.ui.planetMatch.SmartMatchConditionActivity;
import com.lormelix.match.ui.socialBlock.SocialBlockActivity;
import com.lormelix.match.ui.starWar.StarWarActivity;
import com.lormelix.match.ui.transaction.DismantlingHistoryActivity;
import com.lormelix.match.ui.transaction.TransactionActivity;

import java.util.Map;

/**
 * Written as ARouter's compiler would: the @Route classes of group MatchChat.
 */
public class ARouter$$Group$$MatchChat implements IRouteGroup {
  /**
   * loadInto only fills the given map and holds nothing, so rerunning it rewrites the same
   * entries.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This route reuses the web page activity from the force package, the same class the Force and
    // Mine groups register. Any change to that activity affects all three paths.
    atlas.put("/MatchChat/DetailWebviewActivity", RouteMeta.build(RouteType.ACTIVITY, DetailWebviewActivity.class, "/MatchChat/DetailWebviewActivity", "MatchChat", null, -1, Integer.MIN_VALUE));
    atlas.put("/MatchChat/AuctionActivity", RouteMeta.build(RouteType.ACTIVITY, AuctionActivity.class, "/MatchChat/AuctionActivity", "MatchChat", null, -1, Integer.MIN_VALUE));
    atlas.put("/MatchChat/PlanetExplosionActivity", RouteMeta.build(RouteType.ACTIVITY, PlanetExplosionActivity.class, "/MatchChat/PlanetExplosionActivity", "MatchChat", null, -1, Integer.MIN_VALUE));
    // The perpetual motion screen and its record screen are two routes, reached by separate paths.
    atlas.put("/MatchChat/PerpetualMotionActivity", RouteMeta.build(RouteType.ACTIVITY, PerpetualMotionActivity.class, "/MatchChat/PerpetualMotionActivity", "MatchChat", null, -1, Integer.MIN_VALUE));
    atlas.put("/MatchChat/PerpetualMotionRecordActivity", RouteMeta.build(RouteType.ACTIVITY, PerpetualMotionRecordActivity.class, "/MatchChat/PerpetualMotionRecordActivity", "MatchChat", null, -1, Integer.MIN_VALUE));
    // The social block and star war screens are plain activity routes; null is passed for the
    // parameter-type map, so they declare no typed parameters.
    atlas.put("/MatchChat/SocialBlockActivity", RouteMeta.build(RouteType.ACTIVITY, SocialBlockActivity.class, "/MatchChat/SocialBlockActivity", "MatchChat", null, -1, Integer.MIN_VALUE));
    atlas.put("/MatchChat/StarWarActivity", RouteMeta.build(RouteType.ACTIVITY, StarWarActivity.class, "/MatchChat/StarWarActivity", "MatchChat", null, -1, Integer.MIN_VALUE));
    // The history and transaction screens share the transaction package but are keyed separately.
    atlas.put("/MatchChat/DismantlingHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, DismantlingHistoryActivity.class, "/MatchChat/DismantlingHistoryActivity", "MatchChat", null, -1, Integer.MIN_VALUE));
    atlas.put("/MatchChat/TransactionActivity", RouteMeta.build(RouteType.ACTIVITY, TransactionActivity.class, "/MatchChat/TransactionActivity", "MatchChat", null, -1, Integer.MIN_VALUE));
    // Face match chat and its list are separate routes, and nothing here passes data between them.
    atlas.put("/MatchChat/FaceMatchChatActivity", RouteMeta.build(RouteType.ACTIVITY, FaceMatchChatActivity.class, "/MatchChat/FaceMatchChatActivity", "MatchChat", null, -1, Integer.MIN_VALUE));
    atlas.put("/MatchChat/FaceMatchListActivity", RouteMeta.build(RouteType.ACTIVITY, FaceMatchListActivity.class, "/MatchChat/FaceMatchListActivity", "MatchChat", null, -1, Integer.MIN_VALUE));
    // The key says MatchHomeFragment while the class is NewMatchHomeFragment. Callers use the key,
    // and as a FRAGMENT route it yields an instance instead of starting a screen.
    atlas.put("/MatchChat/MatchHomeFragment", RouteMeta.build(RouteType.FRAGMENT, NewMatchHomeFragment.class, "/MatchChat/MatchHomeFragment", "MatchChat", null, -1, Integer.MIN_VALUE));
    // Key and class both spell NealMatchListActivity, though the package is nearbyMatch, so
    // callers must use this spelling.
    atlas.put("/MatchChat/NealMatchListActivity", RouteMeta.build(RouteType.ACTIVITY, NealMatchListActivity.class, "/MatchChat/NealMatchListActivity", "MatchChat", null, -1, Integer.MIN_VALUE));
    atlas.put("/MatchChat/NearbyMatchChatActivity", RouteMeta.build(RouteType.ACTIVITY, NearbyMatchChatActivity.class, "/MatchChat/NearbyMatchChatActivity", "MatchChat", null, -1, Integer.MIN_VALUE));
    // These four routes come from the planetMatch package; SmartMatchActivity and its condition
    // screen have separate paths.
    atlas.put("/MatchChat/PlanetMatchChatActivity", RouteMeta.build(RouteType.ACTIVITY, PlanetMatchChatActivity.class, "/MatchChat/PlanetMatchChatActivity", "MatchChat", null, -1, Integer.MIN_VALUE));
    atlas.put("/MatchChat/PlanetMatchResultActivity", RouteMeta.build(RouteType.ACTIVITY, PlanetMatchResultActivity.class, "/MatchChat/PlanetMatchResultActivity", "MatchChat", null, -1, Integer.MIN_VALUE));
    atlas.put("/MatchChat/SmartMatchActivity", RouteMeta.build(RouteType.ACTIVITY, SmartMatchActivity.class, "/MatchChat/SmartMatchActivity", "MatchChat", null, -1, Integer.MIN_VALUE));
    atlas.put("/MatchChat/SmartMatchConditionActivity", RouteMeta.build(RouteType.ACTIVITY, SmartMatchConditionActivity.class, "/MatchChat/SmartMatchConditionActivity", "MatchChat", null, -1, Integer.MIN_VALUE));
  }
}
