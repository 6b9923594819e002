/*
 * Declares an ARouter provider for user session data: a key-value store, stored-user getters,
 * login-state checks, and asynchronous login, auto-login and logout.
 */
package com.box.route.provider

import com.alibaba.android.arouter.facade.template.IProvider
import io.reactivex.Completable

interface UserInfoService : IProvider {

  companion object {
    /**
     * Route under which an implementation is registered and looked up through ARouter.
     */
    const val PATH = "/user/UserInfoService"
    //登录页面
    const val LOGIN = "/user/LoginActivity"
  }

  fun get(key: String): String?

  /**
   * @param value 任意类型 可以为null
   */
  fun set(key: String, value: Any?)

  fun clear()

  fun getToken(): String?


  fun getNickName(): String?

  fun getPhoneNumber(): String?

  fun getUserId(): String?

  fun getHeaderUrl(): String?

  fun getAccount(): String?

  fun getPassWord(): String?


  fun save(user: Any): Boolean

  fun checkLoginState(): Boolean

  fun endurance(): Boolean


  fun checkIsCitizenExamination(forced: Boolean): Boolean

  /**
   * Results arrive through the listener rather than a return value.
   */
  fun onLogin(phone: String, pwd: String, onLoginStateListener: OnLoginStateListener)

  fun onAutoLogon(onLoginStateListener: OnLoginStateListener)

  fun onExit(): Completable

  fun toLoginPage()
}
