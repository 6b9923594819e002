/*
 * Supplies message type 1 to the shared BaseMessageFragment logic.
 */
package com.lormelix.language.ui.message.page

class CommendationMessageFragment : BaseMessageFragment() {

    override fun getMessageType() = 1
}
