/*
 * Fills the route fields of a PicturePreviewActivity from its launching Intent. ARouter calls
 * inject when the activity asks for injection.
 */
package com.lormelix.sky.ui.picturePreview;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PicturePreviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up on every injection, because the list field needs it
    // to be parsed from a string extra.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PicturePreviewActivity substitute = (PicturePreviewActivity)target;
    if (null != serializationService) {
      substitute.paths = (java.util.List<java.lang.String>)serializationService.parseObject(substitute.getIntent().getStringExtra("key_picture_list"), new TypeWrapper<java.util.List<java.lang.String>>(){}.getType());
    } else {
      // Without the service, paths keeps its previous value, usually null, and only an error is
      // logged.
      Log.e("ARouter::", "You want automatic inject the field 'paths' in class 'PicturePreviewActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // If "key_position" is absent, position keeps its current value, 0 for a new activity.
    substitute.position = substitute.getIntent().getIntExtra("key_position", substitute.position);
  }
}
