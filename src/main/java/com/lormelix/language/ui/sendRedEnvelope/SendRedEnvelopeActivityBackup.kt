/*
 * Builds a send screen whose layout depends on a random personal flag and where the user picks one
 * of two currencies. initViews points the icon and the label of each currency at choiceCurrency.
 * It then clicks the first label, so the screen opens with index 0 selected. choiceCurrency
 * restyles both options and the unit text from that single index.
 */
package com.lormelix.language.ui.sendRedEnvelope

import android.os.Bundle
import android.view.View

import cn.elbelor.extension.getColorEx
import cn.elbelor.extension.getDrawableEx

import com.lormelix.basic.ui.BaseActivity
import com.lormelix.language.R

import kotlinx.android.synthetic.main.language_activity_send_red_envelope.*

class SendRedEnvelopeActivityBackup : BaseActivity() {

    override fun getContentViewLayoutId(): Int = R.layout.language_activity_send_red_envelope

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        val isPersonal = mockIsPersonal()
        // The count row shows only in the personal case, and the amount label switches to the
        // total-amount wording to match.
        ll_num.visibility = if (isPersonal) View.VISIBLE else View.GONE
        tvs_amount.text = getString(if (isPersonal) R.string.language_total_amount else R.string.language_amount)
        val stoClickListener = { _: View -> choiceCurrency(0) }
        iv_sto.setOnClickListener(stoClickListener)
        tv_sto.setOnClickListener(stoClickListener)
        val ethClickListener = { _: View -> choiceCurrency(1) }
        iv_eth.setOnClickListener(ethClickListener)
        tv_eth.setOnClickListener(ethClickListener)
        // This runs after the listeners are attached, so it goes through choiceCurrency(0) and
        // applies the initial styling.
        tv_sto.performClick()
        bt_send.setOnClickListener {
            toast("发红包")
        }
    }

    // An index other than 0 or 1 greys out both options, yet the unit text still shows the second
    // currency's string.
    fun choiceCurrency(index: Int) {
        iv_sto.setImageDrawable(if (index == 0) getDrawableEx(R.drawable.ring_linear_gradient_77f_52c) else getDrawableEx(R.drawable.ring_d8d))
        iv_eth.setImageDrawable(if (index == 1) getDrawableEx(R.drawable.ring_linear_gradient_77f_52c) else getDrawableEx(R.drawable.ring_d8d))
        tv_sto.setTextColor(if (index == 0) getColorEx(R.color.black) else getColorEx( R.color.grey_d8))
        tv_eth.setTextColor(if (index == 1) getColorEx(R.color.black) else getColorEx( R.color.grey_d8))
        tv_unit.text = getString(if (index == 0) R.string.language_sto else R.string.language_eth)
    }

    // This returns true about half the time, so each launch may get either layout.
    fun mockIsPersonal() = Math.random() > 0.5f

}
