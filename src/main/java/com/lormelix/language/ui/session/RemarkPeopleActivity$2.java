/*
 * Save-button listener for the remark screen. onClick routes every click through DebounceAspect as
 * a closure. When the aspect lets it run, onClickImpl reads the trimmed remark text and either
 * asks for input or sends it as the friend's ALIAS through FriendService. The asynchronous result
 * goes to RemarkPeopleActivity$2$1, which reports it and, on success, reopens the chat. The join
 * point's static part is created once at class load by the static block.
 */
package com.lormelix.language.ui.session;

import android.text.TextUtils;
import android.view.View;

import cn.elbelor.aop.DebounceAspect;

import com.blankj.utilcode.util.LogUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RemarkPeopleActivity$2 implements View.OnClickListener {

  final RemarkPeopleActivity activity;

  private static JoinPoint.StaticPart $$pointcutStaticPart = null;

  static {
       $$preClinit();
  }

  RemarkPeopleActivity$2(RemarkPeopleActivity activity) {
    this.activity = activity;
  }

  private static void $$preClinit() {
    Factory factory = new Factory("RemarkPeopleActivity.java", RemarkPeopleActivity$2.class);
    $$pointcutStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lormelix.language.ui.session.RemarkPeopleActivity$2", "android.view.View", "v", "", "void"), 72);
  }

  /**
   * Empty input only shows a toast. Whitespace-only input is treated the same as empty input.
   */
  static final void onClickImpl(RemarkPeopleActivity$2 listener, View view, JoinPoint joinPoint) {
      if(TextUtils.isEmpty(listener.activity.edt_remark.getText().toString().trim())) {
          listener.activity.showToast("请输入备注");
      }else{
          LogUtils.i("请输入备注--" + listener.activity.account);
          Map<FriendFieldEnum, Object> map = new HashMap<>();
          // The stored alias is the trimmed text, so "  Ann " is saved as "Ann". The map carries
          // only ALIAS, so this call asks to change that one field.
          map.put(FriendFieldEnum.ALIAS, listener.activity.edt_remark.getText().toString().trim());

          // The call returns at once; the toast and navigation happen later in the callback, which
          // reaches the activity through listener.
          NIMClient.getService(FriendService.class).updateFriendFields(listener.activity.account, map)
                  .setCallback(new RemarkPeopleActivity$2$1(listener));
      }
  }

  // the click body runs through DebounceAspect
  @Override
  public void onClick(View view) {
    try {
        JoinPoint pointcutStaticPart = Factory.makeJP($$pointcutStaticPart, this, this, view);
        DebounceAspect aspect = DebounceAspect.aspectOf();
        // The array order this, view, join point is the order
        // RemarkPeopleActivity$2$AjcClosure1.run unpacks.
        Object[] args = new Object[]{this, view, pointcutStaticPart};
        aspect.debounceCommonOnClick(new RemarkPeopleActivity$2$AjcClosure1(args).linkClosureAndJoinPoint(69648), view);
    } catch (Throwable throwable) {
        // rethrow never returns; the throw keyword only makes this catch block end abruptly for
        // Java's flow rules.
        throw rethrow(throwable);
    }
  }

  // rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
