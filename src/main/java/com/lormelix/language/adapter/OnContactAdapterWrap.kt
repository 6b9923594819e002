/*
 * Keeps a holder type from a callback; reading holderType before onHolderType has run throws,
 * since the property is notNull-delegated.
 */
package com.lormelix.language.adapter

import kotlin.properties.Delegates

class OnContactAdapterWrap<T> {
    companion object {
        const val FRIEND = 1
        const val ADVANCED_TEAM = 2
    }

    private var type by Delegates.notNull<Int>()

    val holderType: Int
        get() {
            return type
        }

    fun onHolderType(callback: () -> Int) {
        type = callback()
    }
}
