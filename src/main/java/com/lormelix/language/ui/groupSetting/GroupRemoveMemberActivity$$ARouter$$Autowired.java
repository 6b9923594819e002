/*
 * Fills GroupRemoveMemberActivity's member list from its launching intent. It reads the JSON
 * string stored under "key_array_list_member" and parses it with ARouter's SerializationService.
 * If no such service is registered, it logs an error and leaves the field unchanged.
 */
package com.lormelix.language.ui.groupSetting;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lormelix.language.ui.groupSetting.entity.GroupMemberItem;

import java.util.List;

public class GroupRemoveMemberActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up on every inject call and may be null if the app provides none.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GroupRemoveMemberActivity substitute = (GroupRemoveMemberActivity)target;
    if (null != serializationService) {
      // TypeWrapper's anonymous subclass keeps the full List<GroupMemberItem> type, so the parser
      // can build typed items rather than raw maps.
      substitute.list = serializationService.parseObject(substitute.getIntent().getStringExtra("key_array_list_member"), new TypeWrapper<List<GroupMemberItem>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'list' in class 'GroupRemoveMemberActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
