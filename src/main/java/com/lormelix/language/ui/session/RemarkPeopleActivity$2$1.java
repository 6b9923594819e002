/*
 * Handles the result of saving a remark. onFailed and onException both show the same failure
 * toast. onSuccess shows a success toast and opens the chat screen for the same account.
 */
package com.lormelix.language.ui.session;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.RequestCallback;

class RemarkPeopleActivity$2$1 implements RequestCallback<Void> {

  final RemarkPeopleActivity$2 listener;

  RemarkPeopleActivity$2$1(RemarkPeopleActivity$2 listener) {
    this.listener = listener;
  }

  @Override
  public void onFailed(int code) {
    listener.activity.showToast("修改失败");
  }

  @Override
  public void onException(Throwable exception) {
    listener.activity.showToast("修改失败");
  }

  @Override
  public void onSuccess(Void param) {
      listener.activity.showToast("修改成功");

      // Sends "account" and the common P2P customization; P2PMessageActivity.fragment then adds
      // the session type and input flag to these extras.
      ARouter.getInstance()
              .build("/Language/P2PMessageActivity")
              .withString("account", listener.activity.account)
              .withSerializable("customization", NimUIKitImpl.getCommonP2PSessionCustomization())
              .navigation();
  }
}
