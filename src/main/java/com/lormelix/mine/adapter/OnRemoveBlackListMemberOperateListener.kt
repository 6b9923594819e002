/*
 * Callbacks a list screen exposes for item clicks, adding, removing through an adapter, edit state
 * and its items.
 */
package com.lormelix.mine.adapter

import androidx.recyclerview.widget.RecyclerView

interface OnRemoveBlackListMemberOperateListener<T> {

    fun onClick(item: T, mark: Boolean, position: Int): Boolean

    fun onAdd()

    fun onRemove(adapter: RecyclerView.Adapter<*>)

    fun isEditing():Boolean

    fun onList():List<T>

}
