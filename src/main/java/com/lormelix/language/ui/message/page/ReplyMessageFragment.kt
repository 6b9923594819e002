/*
 * Supplies message type 2 to the shared BaseMessageFragment logic.
 */
package com.lormelix.language.ui.message.page

class ReplyMessageFragment : BaseMessageFragment() {

    override fun getMessageType() = 2
}
