package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lormelix.mine.ui.citizenTest.CitizenTestDescActivity;
import com.lormelix.mine.ui.citizenTest.CitizenTestSetupHobbyActivity;
import com.lormelix.mine.ui.forgetPwd.ForgetPwdForVerificationActivity;
import com.lormelix.mine.ui.forgetPwd.ForgetPwdResetActivity;
import com.lormelix.mine.ui.joinPage.JoinPageActivity;
import com.lormelix.mine.ui.login.LoginActivity;
import com.lormelix.mine.ui.register.RegisterActivity;
import com.lormelix.mine.ui.registeredValidation.RegisteredValidationActivity;
import com.lormelix.mine.provider.ExtraLibraryProvider;

import java.util.Map;

/**
 * Written as ARouter's compiler would: the @Route classes of group Mine. */
public class ARouter$$Group$$Mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Mine/CitizenTestDescActivity", RouteMeta.build(RouteType.ACTIVITY, CitizenTestDescActivity.class, "/Mine/CitizenTestDescActivity", "Mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/Mine/CitizenTestSetupHobbyActivity", RouteMeta.build(RouteType.ACTIVITY, CitizenTestSetupHobbyActivity.class, "/Mine/CitizenTestSetupHobbyActivity", "Mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/Mine/ForgetPwdForVerificationActivity", RouteMeta.build(RouteType.ACTIVITY, ForgetPwdForVerificationActivity.class, "/Mine/ForgetPwdForVerificationActivity", "Mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/Mine/ForgetPwdResetActivity", RouteMeta.build(RouteType.ACTIVITY, ForgetPwdResetActivity.class, "/Mine/ForgetPwdResetActivity", "Mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/Mine/JoinPageActivity", RouteMeta.build(RouteType.ACTIVITY, JoinPageActivity.class, "/Mine/JoinPageActivity", "Mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/Mine/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/Mine/LoginActivity", "Mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/Mine/RegisterActivity", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/Mine/RegisterActivity", "Mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/Mine/RegisteredValidationActivity", RouteMeta.build(RouteType.ACTIVITY, RegisteredValidationActivity.class, "/Mine/RegisteredValidationActivity", "Mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/Mine/okgo", RouteMeta.build(RouteType.PROVIDER, ExtraLibraryProvider.class, "/Mine/okgo", "Mine", null, -1, Integer.MIN_VALUE));
  }
}
