/*
 * Shows a wallet address, passed in the intent extra key_wallet_address, as text and as a QR code,
 * and copies it to the clipboard when the button is pressed. The address property is delegated, so
 * each use reads the intent again. initExtras rejects a blank address, and initViews fills the
 * views from it.
 */
package com.lormelix.wallet.ui.recharge

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.elbelor.extension.load
import com.lormelix.basic.ui.BaseActivity
import com.lormelix.wallet.R
import com.lormelix.wallet.util.QRCodeUtil

class RechargeActivity2 : BaseActivity() {

    override fun getContentViewLayoutId(): Int {
        return R.layout.wallet_activity_recharge
    }

    private val address: String by ExtraStringDelegate("key_wallet_address")

    override fun initExtras(savedInstanceState: Bundle?) {
        super.initExtras(savedInstanceState)
        // Reading address here already throws if the intent has no extras or lacks the key; this
        // check adds the case of an empty or whitespace-only value.
        if (address.isNullOrBlank()) {
            throw NullPointerException("user address can not be null.")
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        findViewById<View>(R.id.tv_currency_name).apply {
            (this as TextView).text = "STO-钱包"
        }
        findViewById<View>(R.id.top_navigation).apply {
            setBackgroundResource(R.color.white)
        }
        findViewById<View>(R.id.tv_wallet_address).apply {
            (this as TextView).text = address
        }
        findViewById<View>(R.id.iv_qrcode).apply {
            // Queued with post so that the QR bitmap is built at the ImageView's laid-out width
            // and height, not before layout.
            post {
                (findViewById<ImageView>(R.id.iv_qrcode)).load(
                    QRCodeUtil.createQRCodeBitmap(
                        address,
                        findViewById<ImageView>(R.id.iv_qrcode).width,
                        findViewById<ImageView>(R.id.iv_qrcode).height,
                        "M"
                    )
                )
            }
        }
        findViewById<View>(R.id.bt_copy_address).setOnClickListener {
            val cmb: ClipboardManager =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies the raw address as plain text under the label "text", then shows a
            // confirmation toast.
            cmb.setPrimaryClip(ClipData.newPlainText("text", address))
            toast("复制成功")
        }
    }
}
