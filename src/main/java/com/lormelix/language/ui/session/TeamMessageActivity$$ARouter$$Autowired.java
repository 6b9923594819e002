/*
 * Fills TeamMessageActivity.contactId from the launching Intent's "account" string extra, so
 * contactId stays null when that extra is absent.
 */
package com.lormelix.language.ui.session;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeamMessageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target passed to inject must be a TeamMessageActivity, or this cast throws
    // ClassCastException.
    TeamMessageActivity substitute = (TeamMessageActivity)target;
    substitute.contactId = substitute.getIntent().getStringExtra("account");
  }
}
