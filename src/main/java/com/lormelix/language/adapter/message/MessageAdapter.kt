/*
 * Shows one kind of message per adapter: the constructor's type decides the view type for every
 * item, and getViewType picks the matching registered provider.
 */
package com.lormelix.language.adapter.message

import com.lormelix.basic.ui.BaseRvMultipleItemAdapter
import com.lormelix.basic.ui.BaseViewHolder

import kotlin.properties.Delegates

/**
 * 所有的消息都通过这个适配器来显示
 */
class MessageAdapter(type: Int, data: MutableList<String>?) :
        BaseRvMultipleItemAdapter<String, BaseViewHolder>(data){

    /**
     * Reading a Delegates.notNull property before it is assigned throws IllegalStateException.
     */
    private var messageType: Int by Delegates.notNull()

    init {
        // Assigned before finishInitialize so that messageType already holds a value when
        // initialisation completes.
        messageType = type
        finishInitialize()
    }

    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(CommentProviderDelegate())
        mProviderDelegate.registerProvider(CommendationProviderDelegate())
        mProviderDelegate.registerProvider(ReplyProviderDelegate())
        mProviderDelegate.registerProvider(NewsMessageProviderDelegate())
    }

    /**
     * Ignores t and returns messageType itself for 0 to 3, so with type 2 every row gets view type
     * 2; any other type throws IllegalArgumentException.
     */
    override fun getViewType(t: String?): Int {
       return when(messageType){
            1 -> {
                1
            }
            2 -> {
                2
            }
            3->{
                3
            }
            0 -> {
                0
            }
            else -> {
                throw IllegalArgumentException("have not type")
            }
        }
    }
}
