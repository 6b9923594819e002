/*
 * Contract that a list row uses to read and toggle a contact's selection.
 */
package com.lormelix.mine.ui.phoneContact

import com.lormelix.mine.pojo.contact.PhoneContactBean

interface OnPhoneContactCallBack{

    fun getOnClickList():MutableList<PhoneContactBean>
    fun onClick(contract: PhoneContactBean):Boolean
}
