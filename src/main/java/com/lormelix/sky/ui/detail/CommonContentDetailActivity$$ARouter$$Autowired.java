/*
 * Fills the two object fields of CommonContentDetailActivity that are marked for route injection,
 * using string extras from its launching Intent. inject looks up the SerializationService through
 * ARouter, then for each field it reads the extra under the field's annotated name and parses it
 * into the field's declared type. If no serialization service is registered, inject logs one error
 * per field and leaves both fields as they were.
 */
package com.lormelix.sky.ui.detail;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lormelix.basic.bean.MyArtcleDetailBean;
import com.lormelix.sky.pojo.ArticleBean;

public class CommonContentDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CommonContentDetailActivity substitute = (CommonContentDetailActivity)target;
        if (null != serializationService) {
            substitute.skyArticleBean = serializationService.parseObject(substitute.getIntent().getStringExtra("key_sky_dynamic"), new TypeWrapper<ArticleBean.SkyArticleBean>(){}.getType());
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'skyArticleBean' in class 'CommonContentDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
        }
        // Each field is parsed on its own, so the activity may get either bean, both or neither;
        // its initExtras uses skyArticleBean when both are non-null.
        if (null != serializationService) {
            substitute.myArticleBean = serializationService.parseObject(substitute.getIntent().getStringExtra("my_article"), new TypeWrapper<MyArtcleDetailBean.AriticleCount.RecordsBean>(){}.getType());
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'myArticleBean' in class 'CommonContentDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
        }
    }
}
