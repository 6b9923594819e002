/*
 * Copies the launching intent's integer extra "indexshow" into the activity's field; when the
 * extra is absent the field keeps its current value. The target must be an AddressBookActivity,
 * since it is cast without a check.
 */
package com.lormelix.language.ui.addressBook;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddressBookActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddressBookActivity substitute = (AddressBookActivity)target;
    substitute.indexshow = substitute.getIntent().getIntExtra("indexshow", substitute.indexshow);
  }
}
