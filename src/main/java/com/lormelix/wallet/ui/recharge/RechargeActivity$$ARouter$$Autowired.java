/*
 * Fills RechargeActivity's address field from the launching intent's string extra keyed
 * "key_wallet_address"; when the extra is absent the field becomes null, which the activity then
 * rejects.
 */
package com.lormelix.wallet.ui.recharge;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RechargeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RechargeActivity substitute = (RechargeActivity)target;
    substitute.address = substitute.getIntent().getStringExtra("key_wallet_address");
  }
}
