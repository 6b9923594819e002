/*
 * Shows whether the gesture password is on and lets the user create, change or delete it through
 * ModifyGesturePwdActivity. onCreate reads the caller's extras first, since initViews sets the
 * switch from gesturePwdOpen. A tap on the arrow or the switch launches the modify screen with a
 * type and an equal request code. onActivityResult then flips the switch after a successful create
 * or delete. The top bar's left button returns the switch's current state to the caller under
 * "open" and closes the screen.
 */
package com.lormelix.wallet.ui.gesturePwd

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.TouchDelegate
import android.view.View
import android.widget.ImageView
import com.lormelix.basic.ui.BaseActivity
import com.lormelix.wallet.R
import com.lormelix.wallet.model.KEY_GESTURE_PWD_OPEN
import com.lormelix.wallet.model.KEY_GESTURE_PWD_TYPE
import com.lormelix.wallet.model.KEY_PHONE
import com.lormelix.wallet.model.KEY_USER_ID
import com.lormelix.wallet.widget.ShSwitchView
import com.lormelix.wallet.widget.TopNavigationView
import kotlin.properties.Delegates

class GesturePwdActivity : BaseActivity() {

    /**
     * Set only in getPhoneNumber; reading either delegate before that throws
     * IllegalStateException.
     */
    private var phoneNumber : String by Delegates.notNull()
    private var userId : String by Delegates.notNull()
    private var gesturePwdOpen : Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gesture_pwd)
        getPhoneNumber()
        initViews()
        initListener()
    }

    private fun getPhoneNumber() {
        // The !! makes a missing KEY_PHONE or KEY_USER_ID extra crash onCreate, so callers must
        // send both.
        phoneNumber = intent.getStringExtra(KEY_PHONE)!!
        userId = intent.getStringExtra(KEY_USER_ID)!!
        // With no extra the password counts as off.
        gesturePwdOpen = intent.getBooleanExtra(KEY_GESTURE_PWD_OPEN, false)
    }

    private fun initViews() {
        findViewById<TopNavigationView>(R.id.top_navigation).setOnLeftClickListener {
            val intent = Intent()
            // This can differ from gesturePwdOpen once a create or delete has succeeded on this
            // screen.
            intent.putExtra("open", findViewById<ShSwitchView>(R.id.switch_view).isOn)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        // Deferred until after layout, when getHitRect gives the arrow's real bounds rather than
        // an empty rect.
        findViewById<ImageView>(R.id.iv_next).post {
            val parent: View? = findViewById<ImageView>(R.id.iv_next).parent as? View
            parent?.let {
                val d = Rect()
                findViewById<ImageView>(R.id.iv_next).getHitRect(d)
                d.top -= 100    // increase top hit area
                d.bottom += 100 // increase bottom hit area
                d.left -= 300   // increase left hit area
                // The parent hands touches inside the widened rect to the arrow, e.g. an arrow at
                // left 900, top 40, bottom 100 px takes taps from left 600, top -60 to bottom 200.
                parent.touchDelegate = TouchDelegate(d, findViewById<ImageView>(R.id.iv_next))
            }
        }
        findViewById<ShSwitchView>(R.id.switch_view).setSwitchEnable(false)
        findViewById<ShSwitchView>(R.id.switch_view).setOn(gesturePwdOpen, false)
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.iv_next).setOnClickListener() {
            // Read at tap time, so it reflects any flip made by onActivityResult.
            val on = findViewById<ShSwitchView>(R.id.switch_view).isOn
            val intent = Intent(this, ModifyGesturePwdActivity::class.java)
            intent.putExtra(KEY_USER_ID, userId)
            // The request code always equals the type sent. From the arrow it is UPDATE_1 when on and
            // CREATE_1 when off. From the switch it is DELETE when on and CREATE_1 when off.
            if (on) {
                intent.putExtra(KEY_GESTURE_PWD_TYPE, ModifyGesturePwdActivity.UPDATE_1)
                startActivityForResult(intent, ModifyGesturePwdActivity.UPDATE_1)
            } else {
                intent.putExtra(KEY_GESTURE_PWD_TYPE, ModifyGesturePwdActivity.CREATE_1)
                startActivityForResult(intent, ModifyGesturePwdActivity.CREATE_1)
            }
        }

        findViewById<ShSwitchView>(R.id.switch_view).setOnClickListener() {
            // The switch changes state only when the modify screen later returns RESULT_OK.
            val on = findViewById<ShSwitchView>(R.id.switch_view).isOn
            val intent = Intent(this, ModifyGesturePwdActivity::class.java)
            intent.putExtra(KEY_USER_ID, userId)
            if (on) {
                intent.putExtra(KEY_GESTURE_PWD_TYPE, ModifyGesturePwdActivity.DELETE)
                startActivityForResult(intent, ModifyGesturePwdActivity.DELETE)
            } else {
                intent.putExtra(KEY_GESTURE_PWD_TYPE, ModifyGesturePwdActivity.CREATE_1)
                startActivityForResult(intent, ModifyGesturePwdActivity.CREATE_1)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result leaves the switch untouched for every request.
        if(resultCode == Activity.RESULT_OK){
            when (requestCode) {
                // Only CREATE_1 and DELETE flip the switch. A successful UPDATE_1 leaves it as it is.
                ModifyGesturePwdActivity.CREATE_1, ModifyGesturePwdActivity.DELETE -> {
                    //修改成功开启状态
                    findViewById<ShSwitchView>(R.id.switch_view).setOn(!findViewById<ShSwitchView>(R.id.switch_view).isOn, true)
                }
            }
        }
    }
}
