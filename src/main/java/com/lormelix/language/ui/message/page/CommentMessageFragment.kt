/*
 * Supplies message type 0 to the shared BaseMessageFragment logic.
 */
package com.lormelix.language.ui.message.page

class CommentMessageFragment : BaseMessageFragment() {

    override fun getMessageType() = 0
}
