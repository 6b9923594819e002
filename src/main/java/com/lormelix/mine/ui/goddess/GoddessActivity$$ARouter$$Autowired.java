/*
 * Copies the "key_sex_value" and "key_headurl" string extras from the launching Intent into the
 * target activity's sex and headurl fields. inject must run before the activity reads those
 * fields, and it also looks up a SerializationService through ARouter.
 */
package com.lormelix.mine.ui.goddess;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoddessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoddessActivity substitute = (GoddessActivity)target;
    substitute.sex = substitute.getIntent().getStringExtra("key_sex_value");
    substitute.headurl = substitute.getIntent().getStringExtra("key_headurl");
  }
}
