/*
 * Declares two parameterless callbacks, onCreate and onAdd, for implementers to handle.
 */
package com.lormelix.language.widget

interface OnAddressBookCreateOptionListener {
    fun onCreate()
    fun onAdd()
}
