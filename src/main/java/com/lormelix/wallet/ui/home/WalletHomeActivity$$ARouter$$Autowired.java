/*
 * Copies the intent's "key_user_id" string extra into WalletHomeActivity.userId for ARouter's
 * Autowired support.
 */
package com.lormelix.wallet.ui.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WalletHomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up on every inject call, but the user id is read
    // straight from the intent.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WalletHomeActivity substitute = (WalletHomeActivity)target;
    substitute.userId = substitute.getIntent().getStringExtra("key_user_id");
  }
}
