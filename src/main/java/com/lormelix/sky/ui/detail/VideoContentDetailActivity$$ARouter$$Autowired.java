/*
 * Fills the routed fields of VideoContentDetailActivity from the Intent that started it. inject
 * looks up a SerializationService through ARouter on each call and uses it to parse three string
 * extras into list, skyArticleBean and myArticleBean as their typed objects. videoUrl is read as a
 * plain string. With no SerializationService registered, those three object fields are left as
 * they were and one error is logged for each, so only videoUrl gets set.
 */
package com.lormelix.sky.ui.detail;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lormelix.basic.bean.ArtcleDetailBean;
import com.lormelix.basic.bean.MyArtcleDetailBean;
import com.lormelix.sky.pojo.ArticleBean;

import java.util.List;

public class VideoContentDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoContentDetailActivity substitute = (VideoContentDetailActivity)target;
    if (serializationService != null) {
      // The anonymous TypeWrapper subclass keeps the generic argument, so the parser is given
      // List<ArtcleDetailBean> and not a raw List.
      substitute.list = (List<ArtcleDetailBean>)serializationService.parseObject(substitute.getIntent().getStringExtra("key_list_dynamic_data"), new TypeWrapper<List<ArtcleDetailBean>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'list' in class 'VideoContentDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // Needs no service. An absent extra makes getStringExtra return null, so videoUrl becomes
    // null.
    substitute.videoUrl = substitute.getIntent().getStringExtra("key_video_url");
    if (serializationService != null) {
      substitute.skyArticleBean = (ArticleBean.SkyArticleBean)serializationService.parseObject(substitute.getIntent().getStringExtra("key_sky_dynamic"), new TypeWrapper<ArticleBean.SkyArticleBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'skyArticleBean' in class 'VideoContentDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (serializationService != null) {
      substitute.myArticleBean = (MyArtcleDetailBean.AriticleCount.RecordsBean)serializationService.parseObject(substitute.getIntent().getStringExtra("my_article"), new TypeWrapper<MyArtcleDetailBean.AriticleCount.RecordsBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'myArticleBean' in class 'VideoContentDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
