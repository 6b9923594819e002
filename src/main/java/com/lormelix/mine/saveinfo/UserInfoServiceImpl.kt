/*
 * Keeps the signed-in user's fields in an in-memory map backed by a private SharedPreferences
 * file. get reads through that map and loads a key from disk on first access, set and save change
 * only the map, and endurance writes the whole map to disk. onLogin calls the login API, fetches
 * the user's details and adds the login credentials to them, optionally signs in to the IM
 * service, and then saves the result on the main thread. init must run before any other method,
 * because both lateinit fields are assigned there.
 */
package com.lormelix.mine.saveinfo

import android.content.Context
import android.content.SharedPreferences

import cn.elbelor.api.MineServiceApiImpl
import cn.elbelor.api.pojo.BaseResponse
import cn.elbelor.api.throwable.LocalException
import cn.elbelor.extension.subscribeBy

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lormelix.mine.pojo.RegisterBean
import com.box.route.provider.NeteaseImService
import com.box.route.provider.OnLoginStateListener
import com.box.route.provider.UserInfoService
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Registered under this ARouter path so callers obtain the instance through navigation.
 */
@Route(path = "/user/UserInfoService")
class UserInfoServiceImpl : UserInfoService {


    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Caches every key it has read; a key missing on disk is cached as null, so it is not read
     * again.
     */
    private lateinit var userMap: HashMap<String, Any?>

    /**
     * Set only by onLogin from the login response; it is never read back from storage.
     */
    var hasFinishedExam: Boolean = false

    companion object {
        private const val SP_NAME = "user_info";
    }


    override fun checkIsCitizenExamination(forced: Boolean): Boolean {
        // Stored values come back as strings; re-encoding and parsing them with Gson turns "true"
        // into true.
        val storedExamFlag = get("hasFinishedExam")
        val hasFinishedExam = if (storedExamFlag != null) {
            val gson = Gson()
            gson.fromJson(gson.toJson(storedExamFlag), Boolean::class.java)
        } else {
            null
        }
        val storedUserName = get("userName")
        val userName = if (storedUserName != null) {
            val gson = Gson()
            gson.fromJson(gson.toJson(storedUserName), String::class.java)
        } else {
            null
        }

        // When forced and the flag is missing or false, opens the exam description page and
        // returns false; otherwise returns the stored flag, or false if there is none.
        return if (forced && (hasFinishedExam == null || !hasFinishedExam)) {
            ARouter.getInstance()
                    .build("/Mine/CitizenTestDescActivity")
                    .withString("key_user_id", getUserId())
                    .withString("key_user_name", userName ?: "")
                    .navigation()
            false
        } else {
            hasFinishedExam ?: false
        }

    }

    override fun init(context: Context) {
        sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        userMap = HashMap()
    }

    override fun save(user: Any): Boolean {
        // A String is taken as JSON already; any other object is serialized first.
        val json = user as? String ?: Gson().toJson(user)
        // Gson parses numbers in an untyped map as Double, so an id of 5 is kept as 5.0.
        val saveUserInfo = Gson().fromJson<HashMap<String, Any>>(json, object : TypeToken<HashMap<String, Any>>(){}.type)
        // Merges the new fields; keys absent from the new data keep their old values.
        userMap.putAll(saveUserInfo)
        return endurance()
    }


    override fun clear() {
        userMap.clear()
        // Clears the in-memory cache and the file; apply writes asynchronously.
        sharedPreferences.edit().clear().apply()
    }

    private fun readSharedPreferencesValue(key: String): String? {
        return sharedPreferences.getString(key, null)
    }

    override fun get(key: String): String? {
        if (!userMap.containsKey(key)) {
            userMap[key] = readSharedPreferencesValue(key)
        }
        // Non-string values are converted with toString, so 5.0 becomes "5.0".
        return userMap[key]?.toString()
    }

    override fun set(key: String, value: Any?) {
        // Kept in memory only until endurance is called.
        userMap[key] = value
    }

    override fun endurance(): Boolean {
        val edit = sharedPreferences.edit()
        userMap.forEach { (key, value) ->
            edit.putString(key, value?.toString())
        }
        // commit writes synchronously and reports whether the write succeeded.
        return edit.commit()
    }

    override fun getUserId(): String? {
        println("111")
        println("111")
        println("111")
        // Parses the stored "5.0" back as an Int, giving "5"; returns null when no id is stored.
        return Gson().fromJson(get("id"), Int::class.java)?.toString()
    }

    override fun getHeaderUrl(): String? {

        return get("headUrl")
    }

    override fun getNickName(): String? {
        var nickName = get("name")
        // Requires a stored mobile number of at least four characters: "13812345678" becomes
        // "138****5678".
        if (nickName.isNullOrEmpty()) {
            val phoneNumber = getPhoneNumber()!!
            nickName = "${phoneNumber.substring(0, 3)}****${phoneNumber.substring(phoneNumber.length - 4)}"
        }
        return nickName


    }

    override fun getPhoneNumber(): String? {

        return get("mobile")
    }

    override fun getPassWord(): String? {

        return get("passWord")
    }

    override fun getToken(): String? {

        return get("token")
    }

    override fun getAccount(): String? {

        return get("account")
    }

    override fun onLogin(phone: String, pwd: String, onLoginStateListener: OnLoginStateListener) {
        // When no IM service is registered, the IM step passes the user info through unchanged.
        val neteaseImService = ARouter.getInstance().build("/Library/NeteaseImService").navigation() as? NeteaseImService
        // The outer subscribeOn makes onStart run on the main thread, the inner one moves the
        // network calls to io, and results arrive on the main thread.
        MineServiceApiImpl.getInstance()
                .userLogin(phone, pwd)
                .flatMap {
                    // The login response supplies the exam flag, IM account and token used in the
                    // next request.
                    val data: RegisterBean = it.data
                    this.hasFinishedExam = data.isHasFinishedExam
                    val accid = data.accid
                    val token = data.token
                    return@flatMap getUserInfo(phone, accid, token, pwd)
                }
                .map { it.data }
                .flatMap { if (neteaseImService != null) neteaseImService.onLogin(it, it.account, it.token) else Observable.just(it) } //登录到网易IM平台
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { onLoginStateListener.onStart() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    // onSuccess is called only when the exam is finished; otherwise the exam page
                    // opens instead.
                    onNext { saveUserInfo ->
                        save(saveUserInfo)                                  //持久化数据
                        neteaseImService?.onPersistent(saveUserInfo.account, saveUserInfo.token) //持久化网易IM平台
                        if (hasFinishedExam) {
                            onLoginStateListener.onSuccess()
                        } else {
                            ARouter.getInstance()
                                    .build("/Mine/CitizenTestDescActivity")
                                    .withString("key_user_id", getUserId())
                                    .withString("key_user_name", get("userName") ?: "")
                                    .navigation()
                        }


                    }
                    // A failure in login, the info fetch or the IM login ends up here.
                    onError {
                        onLoginStateListener.onFail(it)

                    }

                }

    }

    override fun onAutoLogon(onLoginStateListener: OnLoginStateListener) {
        // Requires a stored mobile number and password; !! throws if either is absent.
        val phone = getPhoneNumber()!!
        val password = getPassWord()!!
        onLogin(phone, password, onLoginStateListener)
    }

    override fun onExit(): Completable {
        // Local data and the IM session are cleared as soon as onExit is called, while the logout
        // request is sent only when the Completable is subscribed.
        clear()
        val neteaseImService = ARouter.getInstance().build("/Library/NeteaseImService").navigation() as? NeteaseImService
        neteaseImService?.onLoginOut()
        return MineServiceApiImpl.getInstance()
                .logout()
                .flatMapCompletable {
                    // Completes only for code 200; any other code fails with a LocalException.
                    when (it.code) {
                        200 -> Completable.complete()
                        else -> Completable.error(LocalException("退出失败"))
                    }
                }
    }

    override fun checkLoginState(): Boolean {
        // All three values are written by save after a successful onLogin.
        return getUserId() != null && getToken() != null && getAccount() != null
    }

    override fun toLoginPage() {
        ARouter.getInstance()
                .build("/Mine/LoginActivity")
                .navigation()
    }

    /**
     * onLogin passes the phone number as userId; the credentials are set on the response data so
     * save persists them.
     */
    private fun getUserInfo(userId: String, accid: String, token: String, pwd: String): Observable<BaseResponse<SaveUserInfo>> {
        return MineServiceApiImpl.getInstance()
                .getSaveUserInfo(userId)
                .map {
                    it.data.apply {
                        this.account = accid
                        this.token = token
                        this.passWord = pwd
                    }
                    it
                }

    }

}
