/*
 * Adapts two lambdas to the callback interface, so a caller can register behaviour in a
 * builder-style block; each override just invokes the stored lambda.
 */
package com.lormelix.mine.ui.phoneContact

import com.lormelix.mine.pojo.contact.PhoneContactBean

class OnPhoneContactCallBackWrap: OnPhoneContactCallBack {

    private lateinit var getOnClickList: () -> MutableList<PhoneContactBean>
    private lateinit var onClick: (contract: PhoneContactBean) -> Boolean

    fun getOnClickList(callBack: () -> MutableList<PhoneContactBean>) {
        getOnClickList = callBack
    }

    fun onClick(callBack: (contract: PhoneContactBean) -> Boolean) {
        onClick = callBack
    }

    /**
     * Both setters must run before either call, or reading the unset lateinit field throws.
     */
    override fun getOnClickList(): MutableList<PhoneContactBean> {
        return getOnClickList.invoke()
    }

    override fun onClick(contract: PhoneContactBean): Boolean {
        return onClick.invoke(contract)
    }

}
