/*
 * Shows the device's phone contacts in a list, lets the user tick any number of them, and returns
 * the ticked phone numbers to the caller as an activity result. The adapter asks the activity,
 * through its callbacks, whether a contact is ticked and asks it to toggle one, so onClickList is
 * the single selection state both of them share. Contacts load after a short delay when
 * READ_CONTACTS is already granted, or when a permission grant comes back. A denial leads to a
 * dialog that either re-requests the permission or opens the app's settings.
 */
package com.lormelix.mine.ui.phoneContact

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.elbelor.delegates.ViewDelegate
import com.alibaba.android.arouter.facade.annotation.Route
import com.lormelix.basic.ui.BaseActivity
import com.lormelix.basic.widget.TopNavigationView
import com.lormelix.mine.R
import com.lormelix.mine.pojo.contact.PhoneContactBean
import com.lormelix.mine.util.getAllPhoneContact

@Route(path = "/Mine/PhoneContactActivity")
class PhoneContactActivity : BaseActivity() {

    private val topNavigationView  by ViewDelegate<TopNavigationView>(R.id.top_navigation)
    private val phoneContactAdapter by lazy {
        PhoneContactAdapter(ArrayList()) {
            // Toggles membership: it adds the contact and returns true if absent, or removes it
            // and returns false if present; the adapter uses this return to draw the tick.
            onClick {
                if (!getOnClickList().contains(it)) {
                    getOnClickList().add(it)
                    return@onClick true
                }else{
                    getOnClickList().remove(it)
                    return@onClick false
                }
            }
            getOnClickList {
                onClickList
            }
        }
    }

       internal val onClickList: MutableList<PhoneContactBean> by lazy { ArrayList<PhoneContactBean>() }

    override fun getContentViewLayoutId(): Int = R.layout.mine_activity_phone_contact

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv).adapter = phoneContactAdapter
        topNavigationView.setOnRightViewClick {

            val intent = Intent()
            // The extra is the list's toString, so phones 111 and 222 give the string "[111,
            // 222]", and with nothing ticked it is "[]".
            intent.putExtra("key_phone_numbers", onClickList.map {
                it.phone
            }.toString())
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun initDatas(savedInstanceState: Bundle?) {
        super.initDatas(savedInstanceState)
        // If permission isn't granted yet, nothing loads here; onRequestPermissionsResult does the
        // load once a grant arrives.
        findViewById<RecyclerView>(R.id.rv).postDelayed(Runnable {
            if (checkPermission() == PackageManager.PERMISSION_GRANTED) {
                val list = obtionContacts()
                // Clearing before adding replaces the rows rather than appending duplicates.
                phoneContactAdapter.data.clear()
                phoneContactAdapter.addData(list)
            }
        }, 500)
    }

    private fun obtionContacts(): List<PhoneContactBean> {
        return getAllPhoneContact(this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.isEmpty()) return
        // Only the first entry is read, since one permission is requested. When a denied
        // permission no longer warrants a rationale, the system won't prompt again, so the user is
        // sent to settings instead.
        if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                showDialogTipUserGoToAppSettting()
            } else
                showDialogTipUserRequestPermission()
        } else {
            val list = obtionContacts()
            phoneContactAdapter.data.clear()
            phoneContactAdapter.addData(list)
        }
    }

    /**
     * 显示提示用户授权的对话框
     */
    private fun showDialogTipUserRequestPermission() {
        // Either re-requests the permission or closes the screen without a result.
        AlertDialog.Builder(this)
            .setTitle("读取通讯录权限不可用")
            .setMessage("由于@星球需要获取通讯录，为你提供选项；\n否则，您将无法正常使用@星球")
            .setPositiveButton("立即开启") { dialog, which -> startRequestPermission() }
            .setNegativeButton("取消") { dialog, which -> finish() }
            .show()
    }

    private fun startRequestPermission() {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_CONTACTS), 1)
    }

    private fun checkPermission(): Int {
       return ContextCompat.checkSelfPermission(this,Manifest.permission.READ_CONTACTS)
    }


    /**
     * 用户拒绝授权，并且勾选了不在询问；那么这里就弹出一个对话框
     */
    private fun showDialogTipUserGoToAppSettting() {
        // Not cancelable, so the user must pick settings or leave.
        AlertDialog.Builder(this)
            .setTitle("读取通讯录权限不可用")
            .setMessage("请在-应用设置-权限-中，允许@星球使用读取通讯录权限获取通讯录数据")
            .setPositiveButton("立即开启") { dialog, which -> goToAppSetting() }
            .setNegativeButton("取消") { dialog, which -> finish() }
            .setCancelable(false)
            .show()
    }

    /**
     * 跳转到当前应用的设置界面
     */
    override fun goToAppSetting() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // A package URI points the settings screen at this app's own details page.
        intent.data = Uri.fromParts("package", packageName, null)
        startActivityForResult(intent, 123)
    }
}
