/*
 * Implements the listener by handing each call to a lambda registered through the setter of the
 * same name, so callers supply only the callbacks they need. Unset callbacks fall back to
 * defaults, except onList, which must be registered before it is called.
 */
package com.lormelix.mine.adapter

import androidx.recyclerview.widget.RecyclerView

class OnRemoveBlackListMemberOperateListenerWrap<T> : OnRemoveBlackListMemberOperateListener<T> {
    private var onAdd: (() -> Unit)? = null
    private var onRemove: ((adapter: RecyclerView.Adapter<*>) -> Unit)? = null
    private var isEditing: (() -> Boolean)? = null
    private var onClick: ((item: T, mark: Boolean, position: Int) -> Boolean)? = null
    /**
     * Being lateinit, calling onList() before onList(callback) throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onList: (() -> List<T>)

    fun onAdd(callback: () -> Unit) {
        onAdd = callback
    }

    fun onRemove(callback: (adapter: RecyclerView.Adapter<*>) -> Unit) {
        onRemove = callback
    }

    fun isEditing(callback: () -> Boolean) {
        isEditing = callback
    }

    fun onClick(callback: (item: T, mark: Boolean, position: Int) -> Boolean) {
        onClick = callback
    }

    fun onList(callback: () -> List<T>) {
        onList = callback
    }

    override fun onClick(item: T, mark: Boolean, position: Int): Boolean {
        onClick?.run {
            return invoke(item, mark, position)
        }
        // Without a registered click callback the result defaults to true.
        return true
    }

    override fun onAdd() {
        onAdd?.run {
            invoke()
        }
    }

    override fun onRemove(adapter: RecyclerView.Adapter<*>) {
        onRemove?.run {
            invoke(adapter)
        }
    }

    override fun isEditing(): Boolean {
        isEditing?.run {
            return invoke()
        }
        // Without a registered callback the list is treated as not editing.
        return false
    }

    override fun onList(): List<T> {
        return onList.invoke()
    }
}
