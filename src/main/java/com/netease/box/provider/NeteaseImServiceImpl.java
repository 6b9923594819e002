/*
 * Plugs the NIM SDK into the app as a routed service that covers SDK startup, login, credential
 * storage and logout. register calls onCreate, which starts the SDK with any saved credentials. In
 * the main process only, onCreate then sets up PinYin, the UI kit, session customisation,
 * notifications and the init manager. onLogin wraps the UI kit's callback login in an RxJava
 * Observable. onPersistent writes the Preferences account and token entries that getLoginInfo
 * reads back, and onLoginOut blanks them.
 */
package com.netease.box.provider;

import android.content.Context;
import android.text.TextUtils;

import cn.elbelor.api.throwable.LocalException;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.box.route.provider.ExtraCompoentRegister;
import com.box.route.provider.NeteaseImService;
import com.netease.box.NIMInitManager;
import com.netease.box.NimSDKOptionConfig;
import com.netease.box.cache.DemoCache;
import com.netease.box.cache.Preferences;
import com.netease.box.cache.UserPreferences;
import com.netease.box.helper.SessionHelper;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.business.contact.core.query.PinYin;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.util.NIMUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

@Route(path = "/Library/NeteaseImService")
public class NeteaseImServiceImpl implements NeteaseImService, ExtraCompoentRegister {

  @Override
  public void init(Context context) {

  }

  /**
   * Nothing runs until subscription, and each subscribe starts a new login. On success the
   * caller's value t is emitted unchanged and the stream completes, so t can flow on down a chain.
   */
  @Override
  public <T> Observable<T> onLogin(final T t, final String account, final String token) {
    LogUtil.e("云信账号", NimUIKit.getAccount());

    return Observable.create(new ObservableOnSubscribe<T>() {
      @Override
      public void subscribe(final ObservableEmitter<T> emitter) throws Exception {
        NimUIKit.login(new LoginInfo(account, token), new RequestCallback<LoginInfo>() {

          @Override
          public void onSuccess(LoginInfo param) {
            emitter.onNext(t);
            emitter.onComplete();
          }

          @Override
          public void onFailed(int code) {
            // Code 302 gets its own LocalException message, and any other code gets a generic one.
            if (code == 302) {
              emitter.onError(new LocalException("账户密码错误"));
            } else {
              emitter.onError(new LocalException("云信登录失败"));
            }
          }

          @Override
          public void onException(Throwable exception) {
            emitter.onError(exception);
          }
        });
      }
    });
  }


  @Override
  public void onPersistent(String account, String token) {
    DemoCache.setAccount(account);
    Preferences.saveUserAccount(account);
    Preferences.saveUserToken(token);
  }

  /**
   * Blank credentials make getLoginInfo return null at the next onCreate, so the SDK starts
   * without saved login info.
   */
  @Override
  public void onLoginOut() {
    DemoCache.clear();
    Preferences.saveUserAccount("");
    Preferences.saveUserToken("");
    NimUIKit.logout();
  }


  @Override
  public void register(Context context) {
    onCreate(context);
  }

  /**
   * NIMClient.init runs in every process, before the main-process check.
   */
  public void onCreate(Context context) {
    DemoCache.setContext(context);
    NIMClient.init(context, getLoginInfo(), NimSDKOptionConfig.getSDKOptions(context));
    if (NIMUtil.isMainProcess(context)) {
      PinYin.init(context);
      PinYin.validate();
      initUIKit(context);
      NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
      NIMInitManager.getInstance().init(true);
    }
  }

  /**
   * Returns null unless both stored values are non-empty. The cache gets the lowercased account
   * but LoginInfo keeps the stored case, e.g. "Bob" is cached as "bob" yet passed as "Bob".
   */
  private LoginInfo getLoginInfo() {
    String account = Preferences.getUserAccount();
    String token = Preferences.getUserToken();
    if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
      DemoCache.setAccount(account.toLowerCase());
      return new LoginInfo(account, token);
    } else {
      return null;
    }

  }




  private void initUIKit(Context context) {
    // 初始化 UIKit
    NimUIKit.init(context, buildUIKitOptions(context));

    // IM 会话窗口的定制初始化。
    SessionHelper.init();
  }

  private UIKitOptions buildUIKitOptions(Context context) {
    UIKitOptions options = new UIKitOptions();
    // 设置app图片/音频/日志等缓存目录
    options.appCacheDir = NimSDKOptionConfig.getAppCacheDir(context) + "/" + "app";
    return options;
  }
}
