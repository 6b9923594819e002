/*
 * Supplies message type 3 to the shared BaseMessageFragment logic.
 */
package com.lormelix.language.ui.message.page

class NewMessageFragment : BaseMessageFragment() {

    override fun getMessageType() = 3
}
