/*
 * Lets callers supply lambdas for the listener, and the interface methods run whichever ones were
 * stored.
 */
package com.lormelix.language.widget

class OnAddressBookCreateOptionListenerWrap : OnAddressBookCreateOptionListener {
    private var onCreate: (() -> Unit)? = null
    private var onAdd: (() -> Unit)? = null

    fun onCreate(callback: () -> Unit) {
        onCreate = callback
    }

    fun onAdd(callback: () -> Unit) {
        onAdd = callback
    }

    override fun onCreate() {
        // Does nothing until a callback is registered, and registering again replaces the earlier
        // one.
        onCreate?.also { it.invoke() }
    }

    override fun onAdd() {
        onAdd?.also { it.invoke() }
    }
}
