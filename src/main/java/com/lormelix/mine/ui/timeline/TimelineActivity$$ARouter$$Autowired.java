/*
 * Fills TimelineActivity's userId and hxChatId fields from the intent string extras of the same
 * names when ARouter injects it; a missing extra leaves that field null.
 */
package com.lormelix.mine.ui.timeline;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TimelineActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a TimelineActivity, or this cast throws ClassCastException.
    TimelineActivity substitute = (TimelineActivity)target;
    substitute.userId = substitute.getIntent().getStringExtra("userId");
    substitute.hxChatId = substitute.getIntent().getStringExtra("hxChatId");
  }
}
