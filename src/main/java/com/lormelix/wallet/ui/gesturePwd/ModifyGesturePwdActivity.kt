/*
 * Runs a gesture-password flow in which each step is a separate instance of this activity, chosen
 * by the type extra. Creation takes one drawing (CREATE_1), then relaunches itself as CREATE_2
 * with that drawing so the user can draw it again to match, and saves it through resetTouch.
 * Changing first checks the old pattern with verificationTouch (UPDATE_1), then saves a new
 * pattern drawn in an UPDATE_2 instance. Removal checks the pattern, then saves
 * DELETE_GESTURE_VALUE. A child step's result is passed back up, so RESULT_OK closes the whole
 * chain and any other result cancels it.
 */
package com.lormelix.wallet.ui.gesturePwd

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import cn.elbelor.api.TransformerScheduler
import cn.elbelor.api.WalletServiceApiImpl
import cn.elbelor.api.checkResponse
import cn.elbelor.extension.subscribeBy
import com.lormelix.basic.ui.BaseActivity
import com.lormelix.wallet.R
import com.lormelix.wallet.widget.TopNavigationView
import com.lormelix.wallet.widget.patternlockview.PatternLockView
import com.lormelix.wallet.widget.patternlockview.addPatternLockListener
import com.lormelix.wallet.widget.patternlockview.utils.PatternLockUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates

class ModifyGesturePwdActivity:BaseActivity(){

    /**
     * Each type is a separate bit, so types can be tested with a mask, as initListeners does with
     * 0x000A.
     */
    companion object {
        /*配置手势密码 类型*/
        private const val NONE = 0x0001
        const val CREATE_1 = 0x0002/*首次创建手势密码*/
        /**
         * Second drawing during creation; it must equal the pattern passed in
         * KEY_GESTURE_PWD_VALUE before it is saved.
         */
        const val CREATE_2 = 0x0004
        const val UPDATE_1 = 0x0008/*修改手势密码需要先输入当前手势密码*/
        /**
         * Reached from UPDATE_1 after the old pattern passes verification; the new pattern is
         * saved after a single drawing, with no matching draw.
         */
        const val UPDATE_2 = 0X0010/*新的手势密码*/
        const val DELETE = 0x0020/*取消手势密码需要先输入当前手势密码*/
        /**
         * Sent as touchPass to resetTouch when removing, in place of a drawn pattern.
         */
        const val DELETE_GESTURE_VALUE = "00000000"/*取消手势密码值*/
    }

    /**
     * Delegates.notNull makes a read before getExtraDatas assigns these throw
     * IllegalStateException, which is why onCreate calls getExtraDatas before initViews and
     * initListeners.
     */
    var gesturePwdType : Int by Delegates.notNull()
        private set
    var userId : String by Delegates.notNull()
        private set

    /**
     * Drawing from the previous step, read only by the CREATE_2 comparison; if the extra is absent
     * this is null and that comparison always reports a mismatch.
     */
    val gesturePwdValue : String? by lazy { intent.getStringExtra("KEY_GESTURE_PWD_VALUE") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_modify_gesture_pwd)
        getExtraDatas()
        initViews()
        initListeners()
    }

    private fun getExtraDatas(){
        intent?.apply {
            userId = getStringExtra("KEY_USER_ID")
            // With no type extra the activity starts as a fresh creation.
            gesturePwdType = getIntExtra("KEY_GESTURE_PWD_TYPE", CREATE_1)
        }
    }

    private fun initViews(){
        findViewById<TopNavigationView>(R.id.top_navigation).setOnLeftClickListener {
            finish()
        }
        // Only the first screen of each flow sets a hint; CREATE_2 and UPDATE_2 keep the layout's
        // own text.
        when (gesturePwdType){
            CREATE_1 -> {
                val hint = findViewById<TextView>(R.id.tv_gesture_hint)
                hint.text = "请设置手势密码"
            }
            UPDATE_1 -> {
                val hint = findViewById<TextView>(R.id.tv_gesture_hint)
                hint.text = "请绘制旧的手势密码"
            }
            DELETE -> {
                val hint = findViewById<TextView>(R.id.tv_gesture_hint)
                hint.text = "请绘制手势密码"
            }
        }
    }

    private fun initListeners(){
        findViewById<PatternLockView>(R.id.patter_lock_view).addPatternLockListener {
            onComplete { ids ->
                val gesturePwd = PatternLockUtils.patternToString(findViewById<PatternLockView>(R.id.patter_lock_view), ids)
                /*检测手势密码 长度*/
                if (gesturePwd.length < 4){/*手势密码个数*/
                    // The check is on the length of the string patternToString builds from ids,
                    // with 4 as the minimum; shorter input is rejected before any network call.
                    Toast.makeText(this@ModifyGesturePwdActivity, "手势密码长度不能小于4个点", Toast.LENGTH_SHORT).show()
                    findViewById<PatternLockView>(R.id.patter_lock_view).clearPattern()
                    return@onComplete
                }
                /*修改或取消手势密码前在服务端校验当前手势密码*/
                val current = if (gesturePwdType == UPDATE_1 || gesturePwdType == DELETE) WalletServiceApiImpl.getInstance().verificationTouch(hashMapOf("userId" to userId, "touchPass" to gesturePwd)) else Observable.just(Unit)
                // The timer emits once after 250 ms, flatMap then subscribes to current, and
                // results come on the main thread because the handlers touch views and start
                // activities.
                Observable.timer(250, TimeUnit.MILLISECONDS).flatMap { current }.observeOn(AndroidSchedulers.mainThread()).subscribe({
                    /*创建或者修改手势密码*/
                    if (gesturePwdType and 0x000A != 0) {
                        val intent = Intent(this@ModifyGesturePwdActivity, ModifyGesturePwdActivity::class.java).apply {
                            putExtra("KEY_USER_ID", userId)
                            putExtra("KEY_GESTURE_PWD_VALUE", gesturePwd)
                        }
                        when (gesturePwdType) {
                            CREATE_1 -> {
                                intent.putExtra("KEY_GESTURE_PWD_TYPE", CREATE_2)
                                // The type doubles as the request code; onActivityResult ignores
                                // it and acts only on the result code.
                                startActivityForResult(intent, CREATE_1)
                            }
                            UPDATE_1 -> {
                                intent.putExtra("KEY_GESTURE_PWD_TYPE", UPDATE_2)
                                startActivityForResult(intent, UPDATE_1)
                            }
                        }
                    }
                    /*取消手势密码*/
                    else if (gesturePwdType == DELETE) {
                        // Removal saves DELETE_GESTURE_VALUE, not the drawn pattern, which has
                        // already passed verification.
                        val params = HashMap<String, String>()
                        params["userId"] = userId
                        params["touchPass"] = DELETE_GESTURE_VALUE
                        // A failed call and a response that checkResponse rejects both clear the
                        // view and show the same retry toast; only an accepted response returns
                        // RESULT_OK.
                        WalletServiceApiImpl.getInstance().resetTouch(params).compose(TransformerScheduler()).subscribeBy {
                            onError {
                                findViewById<PatternLockView>(R.id.patter_lock_view).clearPattern()
                                Toast.makeText(this@ModifyGesturePwdActivity, "手势密码关闭,请重试", Toast.LENGTH_SHORT).show()
                            }
                            onNext {
                                if (checkResponse(it)) {
                                    Toast.makeText(this@ModifyGesturePwdActivity, "手势密码关闭成功", Toast.LENGTH_SHORT).show()
                                    /*通知钱包设置手势密码状态更改*/
                                    setResult(Activity.RESULT_OK)
                                    finish()
                                }else {
                                    findViewById<PatternLockView>(R.id.patter_lock_view).clearPattern()
                                    Toast.makeText(this@ModifyGesturePwdActivity, "手势密码关闭,请重试", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    }
                    /*手势密码输入错误*/
                    else if (gesturePwd != gesturePwdValue && gesturePwdType == CREATE_2) {
                        // A mismatch keeps the user on this screen to try again, without going
                        // back to the first drawing.
                        findViewById<PatternLockView>(R.id.patter_lock_view).clearPattern()
                        Toast.makeText(this@ModifyGesturePwdActivity, "两次输入不一致,请重新输入", Toast.LENGTH_SHORT).show()
                    }
                    else {
                        // Reached by CREATE_2 when both drawings match and by UPDATE_2 after any
                        // drawing of at least four; the drawn pattern is saved as the new
                        // touchPass.
                        val params = HashMap<String, String>()
                        params["userId"] = userId
                        params["touchPass"] = gesturePwd
                        WalletServiceApiImpl.getInstance().resetTouch(params).compose(TransformerScheduler()).subscribeBy {
                            onError {
                                findViewById<PatternLockView>(R.id.patter_lock_view).clearPattern()
                                Toast.makeText(this@ModifyGesturePwdActivity, "设置失败,请重试", Toast.LENGTH_SHORT).show()
                            }
                            onNext {
                                if (checkResponse(it)) {
                                    Toast.makeText(this@ModifyGesturePwdActivity, "手势密码设置成功", Toast.LENGTH_SHORT).show()
                                    /*通知钱包设置手势密码状态更改*/
                                    setResult(Activity.RESULT_OK)
                                    finish()
                                }else {
                                    findViewById<PatternLockView>(R.id.patter_lock_view).clearPattern()
                                    Toast.makeText(this@ModifyGesturePwdActivity, "设置失败,请重试", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    }
                }, {
                    findViewById<PatternLockView>(R.id.patter_lock_view).clearPattern()
                    Toast.makeText(this@ModifyGesturePwdActivity, "手势密码错误,请重新输入", Toast.LENGTH_SHORT).show()
                })
            }
        }
    }

    /**
     * RESULT_OK from the deepest step makes each parent instance in turn finish with RESULT_OK,
     * while back navigation or any other code cancels this step too.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK){
            setResult(Activity.RESULT_OK)
            finish()
        }else {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }
}
