/*
 * Fills CurrencyRecordingActivity's address field with the Currency2 stored as a Serializable
 * extra under "key_wallet_currency"; casting null is allowed, so a missing extra leaves the field
 * null for the activity's own check.
 */
package com.lormelix.wallet.ui.recording;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lormelix.wallet.pojo.Currency2;

public class CurrencyRecordingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CurrencyRecordingActivity substitute = (CurrencyRecordingActivity)target;
    substitute.address = (Currency2)substitute.getIntent().getSerializableExtra("key_wallet_currency");
  }
}
