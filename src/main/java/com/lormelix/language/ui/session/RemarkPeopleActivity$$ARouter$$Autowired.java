/*
 * Copies the "account" string extra from the launching intent into RemarkPeopleActivity.account;
 * the field stays null when the extra is missing.
 */
package com.lormelix.language.ui.session;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RemarkPeopleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RemarkPeopleActivity substitute = (RemarkPeopleActivity)target;
    substitute.account = substitute.getIntent().getStringExtra("account");
  }
}
