/*
 * Fills ApplyJoinGroupActivity's groupId from the "groupId" string extra of the activity's
 * launching intent when ARouter injects it; a missing extra leaves groupId null.
 */
package com.lormelix.language.ui.groupChat;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ApplyJoinGroupActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an ApplyJoinGroupActivity; any other object fails this cast with a
    // ClassCastException.
    ApplyJoinGroupActivity substitute = (ApplyJoinGroupActivity)target;
    substitute.groupId = substitute.getIntent().getStringExtra("groupId");
  }
}
