/*
 * Fills SearchResultActivity's fields from the launching intent's string extras search_type and
 * input_content. It must run before initViews reads searchType.
 */
package com.lormelix.language.ui.add;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchResultActivity substitute = (SearchResultActivity)target;
    // Either field stays null if its extra is absent from the intent.
    substitute.searchType = substitute.getIntent().getStringExtra("search_type");
    // The inputType field holds the typed search text, not a type.
    substitute.inputType = substitute.getIntent().getStringExtra("input_content");
  }
}
