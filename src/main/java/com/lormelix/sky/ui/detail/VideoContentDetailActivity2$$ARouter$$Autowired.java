/*
 * Fills the detail activity's launch fields from its Intent extras. A SerializationService is
 * looked up through ARouter, and three string extras are parsed into typed objects with it. One
 * more extra, the video URL, is copied as a plain string. If no service is found, each object
 * field is left untouched and an error is logged in its place. The activity's initExtras reads
 * skyArticleBean and myArticleBean, so those fields only hold data if inject has run before it.
 */
package com.lormelix.sky.ui.detail;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoContentDetailActivity2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up again on every inject call and kept in the field; it is null when no
    // SerializationService implementation is registered.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoContentDetailActivity2 substitute = (VideoContentDetailActivity2)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the full generic type List<ArtcleDetailBean>, so
      // the parser knows the element type and not just List.
      substitute.list = (java.util.List<com.lormelix.basic.bean.ArtcleDetailBean>)serializationService.parseObject(substitute.getIntent().getStringExtra("key_list_dynamic_data"), new TypeWrapper<java.util.List<com.lormelix.basic.bean.ArtcleDetailBean>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'list' in class 'VideoContentDetailActivity2' , then you should implement 'SerializationService' to support object auto inject!");
    }

    // Needs no service: a plain string extra, null when the Intent lacks "key_video_url".
    substitute.videoUrl = substitute.getIntent().getStringExtra("key_video_url");
    if (null != serializationService) {
      substitute.skyArticleBean = (com.lormelix.sky.pojo.ArticleBean.SkyArticleBean)serializationService.parseObject(substitute.getIntent().getStringExtra("key_sky_dynamic"), new TypeWrapper<com.lormelix.sky.pojo.ArticleBean.SkyArticleBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'skyArticleBean' in class 'VideoContentDetailActivity2' , then you should implement 'SerializationService' to support object auto inject!");
    }

    // The same service-or-log pattern fills myArticleBean from the "my_article" extra.
    if (null != serializationService) {
      substitute.myArticleBean = (com.lormelix.basic.bean.MyArtcleDetailBean.AriticleCount.RecordsBean)serializationService.parseObject(substitute.getIntent().getStringExtra("my_article"), new TypeWrapper<com.lormelix.basic.bean.MyArtcleDetailBean.AriticleCount.RecordsBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'myArticleBean' in class 'VideoContentDetailActivity2' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
