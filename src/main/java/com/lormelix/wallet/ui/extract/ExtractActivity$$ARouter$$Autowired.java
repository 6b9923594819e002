/*
 * ARouter injector that fills ExtractActivity's userId and walletCurrency from the launching
 * Intent's extras, using the same keys as the @Autowired names. walletCurrency is read as a
 * Serializable and cast to Currency2.
 */
package com.lormelix.wallet.ui.extract;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lormelix.wallet.pojo.Currency2;

public class ExtractActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExtractActivity substitute = (ExtractActivity)target;
    substitute.userId = substitute.getIntent().getStringExtra("key_user_id");
    // A missing extra yields null, which ExtractActivity.initExtras then rejects; an extra of
    // another Serializable type throws a ClassCastException here.
    substitute.walletCurrency = (Currency2) substitute.getIntent().getSerializableExtra("key_wallet_currency");
  }
}
