/*
 * Queries the phone-number rows of the device's contacts and returns one PhoneContactBean of
 * display name and number per row, in the order the cursor yields them.
 */
package com.lormelix.mine.util

import android.content.Context
import android.provider.ContactsContract

import com.lormelix.mine.pojo.contact.PhoneContactBean

private var NAME = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
private var NUM = ContactsContract.CommonDataKinds.Phone.NUMBER
private val phoneUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI

fun getAllPhoneContact(ctx: Context): List<PhoneContactBean> {
    var contentResolver = ctx.contentResolver
    // Only the number and name columns are requested; if the resolver or the query gives null, the
    // list comes back empty.
    var cursor = contentResolver?.query(phoneUri, arrayOf(NUM, NAME), null, null, null)

    var list = mutableListOf<PhoneContactBean>()
    cursor?.apply {
        while (moveToNext()) {
            // Null column values become empty strings, so each bean gets non-null text.
            val name: String = getString(getColumnIndex(NAME)) ?: ""
            val num: String = getString(getColumnIndex(NUM)) ?: ""
            list.add(PhoneContactBean(name, num))
        }
    }
    cursor?.close()
    return list
}
