/*
 * Adds the thirty-five routes of group Mine to ARouter's route map: thirty-two activities, one
 * service, one fragment and one provider. Every put uses one string as key and path, Mine as the
 * group, and null, -1 and Integer.MIN_VALUE as the last three arguments. Keys run in sorted order,
 * with capitals before the lowercase home and okgo, but since all are distinct the order has no
 * effect on the map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lormelix.force.ui.web.DetailWebviewActivity;
import com.lormelix.mine.provider.ExtraLibraryProvider;
import com.lormelix.mine.ui.blackList.BlackListActivity;
import com.lormelix.mine.ui.certificate.CertificationActivity;
import com.lormelix.mine.ui.certificate.HadCertificationActivity;
import com.lormelix.mine.ui.citizenTest.CitizenTestDescActivity;
import com.lormelix.mine.ui.citizenTest.CitizenTestSetupHobbyActivity;
import com.lormelix.mine.ui.citizenTest.CitizenTestSetupInfoActivity;
import com.lormelix.mine.ui.display.DisplayYourselfActivity;
import com.lormelix.mine.ui.forgetPwd.ForgetPwdForVerificationActivity;
import com.lormelix.mine.ui.forgetPwd.ForgetPwdResetActivity;
import com.lormelix.mine.ui.goddess.GoddessActivity;
import com.lormelix.mine.ui.home.NewMineFragment;
import com.lormelix.mine.ui.home.UpdateService;
import com.lormelix.mine.ui.invate.InvatePersonActivity;
import com.lormelix.mine.ui.joinPage.JoinPageActivity;
import com.lormelix.mine.ui.login.LoginActivity;
import com.lormelix.mine.ui.personal.PersonalActivity;
import com.lormelix.mine.ui.phoneContact.PhoneContactActivity;
import com.lormelix.mine.ui.privacy.ContactListActivity;
import com.lormelix.mine.ui.privacy.PrivacyActivity;
import com.lormelix.mine.ui.privacy.StarPrivacyActivity;
import com.lormelix.mine.ui.register.RegisterActivity;
import com.lormelix.mine.ui.registeredValidation.RegisteredValidationActivity;
import com.lormelix.mine.ui.report.ReportActivity;
import com.lormelix.mine.ui.security.ModifyLoginPasswordActivity;
import com.lormelix.mine.ui.security.ModifyTransactionActivity;
import com.lormelix.mine.ui.setting.AdviceActivity;
import com.lormelix.mine.ui.setting.AppSettingActivity;
import com.lormelix.mine.ui.star.StarActivity;
import com.lormelix.mine.ui.stone.CoreRecordActivity;
import com.lormelix.mine.ui.stone.RechargeCoreActivity;
import com.lormelix.mine.ui.stone.RetrieveCoreActivity;
import com.lormelix.mine.ui.stone.StarStoneActivity;
import com.lormelix.mine.ui.timeline.TimelineActivity;

import java.util.Map;

/**
 * Written as ARouter's compiler would: the @Route classes of group Mine, and /Mine/DetailWebviewActivity
 * on the one web page screen (force's). */
public class ARouter$$Group$$Mine implements IRouteGroup {
  /**
   * loadInto keeps no state and only writes the given map, so a second call rewrites the same
   * thirty-five keys.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Advice and app settings both come from the setting package but are separate routes.
    atlas.put("/Mine/AdviceActivity", RouteMeta.build(RouteType.ACTIVITY, AdviceActivity.class, "/Mine/AdviceActivity", "Mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/Mine/AppSettingActivity", RouteMeta.build(RouteType.ACTIVITY, AppSettingActivity.class, "/Mine/AppSettingActivity", "Mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/Mine/BlackListActivity", RouteMeta.build(RouteType.ACTIVITY, BlackListActivity.class, "/Mine/BlackListActivity", "Mine", null, -1, Integer.MIN_VALUE));
    // Certification and HadCertification are two screens with their own paths; which one to open
    // is decided by the caller, not by this map.
    atlas.put("/Mine/CertificationActivity", RouteMeta.build(RouteType.ACTIVITY, CertificationActivity.class, "/Mine/CertificationActivity", "Mine", null, -1, Integer.MIN_VALUE));
    // The three citizen test screens are separate routes. The order in which they are shown is up
    // to the callers, since the map holds no sequence.
    atlas.put("/Mine/CitizenTestDescActivity", RouteMeta.build(RouteType.ACTIVITY, CitizenTestDescActivity.class, "/Mine/CitizenTestDescActivity", "Mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/Mine/CitizenTestSetupHobbyActivity", RouteMeta.build(RouteType.ACTIVITY, CitizenTestSetupHobbyActivity.class, "/Mine/CitizenTestSetupHobbyActivity", "Mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/Mine/CitizenTestSetupInfoActivity", RouteMeta.build(RouteType.ACTIVITY, CitizenTestSetupInfoActivity.class, "/Mine/CitizenTestSetupInfoActivity", "Mine", null, -1, Integer.MIN_VALUE));
    // ContactListActivity lives in the privacy package beside PrivacyActivity and
    // StarPrivacyActivity, yet its key does not mention privacy.
    atlas.put("/Mine/ContactListActivity", RouteMeta.build(RouteType.ACTIVITY, ContactListActivity.class, "/Mine/ContactListActivity", "Mine", null, -1, Integer.MIN_VALUE));
    // CoreRecord, RechargeCore, RetrieveCore and StarStone all come from the stone package, though
    // three of the keys say Core.
    atlas.put("/Mine/CoreRecordActivity", RouteMeta.build(RouteType.ACTIVITY, CoreRecordActivity.class, "/Mine/CoreRecordActivity", "Mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/Mine/DetailWebviewActivity", RouteMeta.build(RouteType.ACTIVITY, DetailWebviewActivity.class, "/Mine/DetailWebviewActivity", "Mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/Mine/DisplayYourselfActivity", RouteMeta.build(RouteType.ACTIVITY, DisplayYourselfActivity.class, "/Mine/DisplayYourselfActivity", "Mine", null, -1, Integer.MIN_VALUE));
    // Password recovery has a verification route and a reset route; any order between them is kept
    // by the callers.
    atlas.put("/Mine/ForgetPwdForVerificationActivity", RouteMeta.build(RouteType.ACTIVITY, ForgetPwdForVerificationActivity.class, "/Mine/ForgetPwdForVerificationActivity", "Mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/Mine/ForgetPwdResetActivity", RouteMeta.build(RouteType.ACTIVITY, ForgetPwdResetActivity.class, "/Mine/ForgetPwdResetActivity", "Mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/Mine/GoddessActivity", RouteMeta.build(RouteType.ACTIVITY, GoddessActivity.class, "/Mine/GoddessActivity", "Mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/Mine/HadCertificationActivity", RouteMeta.build(RouteType.ACTIVITY, HadCertificationActivity.class, "/Mine/HadCertificationActivity", "Mine", null, -1, Integer.MIN_VALUE));
    // Key and class both spell InvatePersonActivity, so callers must use this spelling.
    atlas.put("/Mine/InvatePersonActivity", RouteMeta.build(RouteType.ACTIVITY, InvatePersonActivity.class, "/Mine/InvatePersonActivity", "Mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/Mine/JoinPageActivity", RouteMeta.build(RouteType.ACTIVITY, JoinPageActivity.class, "/Mine/JoinPageActivity", "Mine", null, -1, Integer.MIN_VALUE));
    // LoginActivity is a plain activity route. Like the rest it declares no typed parameters here,
    // so values passed to it are not listed in this map.
    atlas.put("/Mine/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/Mine/LoginActivity", "Mine", null, -1, Integer.MIN_VALUE));
    // Both security screens, one for the login password and one for the transaction password, come
    // from the security package and have their own keys.
    atlas.put("/Mine/ModifyLoginPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, ModifyLoginPasswordActivity.class, "/Mine/ModifyLoginPasswordActivity", "Mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/Mine/ModifyTransactionActivity", RouteMeta.build(RouteType.ACTIVITY, ModifyTransactionActivity.class, "/Mine/ModifyTransactionActivity", "Mine", null, -1, Integer.MIN_VALUE));
    // PersonalActivity and PhoneContactActivity come from their own packages, personal and
    // phoneContact.
    atlas.put("/Mine/PersonalActivity", RouteMeta.build(RouteType.ACTIVITY, PersonalActivity.class, "/Mine/PersonalActivity", "Mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/Mine/PhoneContactActivity", RouteMeta.build(RouteType.ACTIVITY, PhoneContactActivity.class, "/Mine/PhoneContactActivity", "Mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/Mine/PrivacyActivity", RouteMeta.build(RouteType.ACTIVITY, PrivacyActivity.class, "/Mine/PrivacyActivity", "Mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/Mine/RechargeCoreActivity", RouteMeta.build(RouteType.ACTIVITY, RechargeCoreActivity.class, "/Mine/RechargeCoreActivity", "Mine", null, -1, Integer.MIN_VALUE));
    // RegisterActivity and RegisteredValidationActivity have similar keys. ARouter matches a path
    // exactly, so each must be spelled in full.
    atlas.put("/Mine/RegisterActivity", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/Mine/RegisterActivity", "Mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/Mine/RegisteredValidationActivity", RouteMeta.build(RouteType.ACTIVITY, RegisteredValidationActivity.class, "/Mine/RegisteredValidationActivity", "Mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/Mine/ReportActivity", RouteMeta.build(RouteType.ACTIVITY, ReportActivity.class, "/Mine/ReportActivity", "Mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/Mine/RetrieveCoreActivity", RouteMeta.build(RouteType.ACTIVITY, RetrieveCoreActivity.class, "/Mine/RetrieveCoreActivity", "Mine", null, -1, Integer.MIN_VALUE));
    // StarActivity, StarPrivacyActivity and StarStoneActivity come from three different packages
    // despite the shared prefix.
    atlas.put("/Mine/StarActivity", RouteMeta.build(RouteType.ACTIVITY, StarActivity.class, "/Mine/StarActivity", "Mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/Mine/StarPrivacyActivity", RouteMeta.build(RouteType.ACTIVITY, StarPrivacyActivity.class, "/Mine/StarPrivacyActivity", "Mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/Mine/StarStoneActivity", RouteMeta.build(RouteType.ACTIVITY, StarStoneActivity.class, "/Mine/StarStoneActivity", "Mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/Mine/TimelineActivity", RouteMeta.build(RouteType.ACTIVITY, TimelineActivity.class, "/Mine/TimelineActivity", "Mine", null, -1, Integer.MIN_VALUE));
    // This is the only route typed SERVICE in these groups; its class sits in the home package
    // next to the Mine fragment.
    atlas.put("/Mine/UpdateService", RouteMeta.build(RouteType.SERVICE, UpdateService.class, "/Mine/UpdateService", "Mine", null, -1, Integer.MIN_VALUE));
    // The home key leads to NewMineFragment, a FRAGMENT route that gives the caller an instance to
    // add instead of starting a screen.
    atlas.put("/Mine/home", RouteMeta.build(RouteType.FRAGMENT, NewMineFragment.class, "/Mine/home", "Mine", null, -1, Integer.MIN_VALUE));
    // The okgo key names neither the class nor its package. ExtraLibraryProvider is reached only
    // through that key, and ARouter hands back the provider instance instead of opening a screen.
    atlas.put("/Mine/okgo", RouteMeta.build(RouteType.PROVIDER, ExtraLibraryProvider.class, "/Mine/okgo", "Mine", null, -1, Integer.MIN_VALUE));
  }
}
