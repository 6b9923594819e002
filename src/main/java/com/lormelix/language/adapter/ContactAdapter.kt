/*
 * Binds contact rows to language_item_address_book. Each AbsContactItem is cast to ContactItem,
 * and its contactId is looked up through NimUIKit as a user or a team, chosen by the callback
 * wrapper's holderType. The avatar or icon that comes back is loaded, and then the display name is
 * set.
 */
package com.lormelix.language.adapter

import android.widget.TextView
import cn.elbelor.extension.loadAvatar
import com.lormelix.basic.ui.BaseRvAdpter
import com.lormelix.basic.ui.BaseViewHolder
import com.lormelix.basic.widget.CircleImageView
import com.lormelix.language.R
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.contact.core.item.AbsContactItem
import com.netease.nim.uikit.business.contact.core.item.ContactItem

/**
 * @Description   通讯录适配器
 */
class ContactAdapter(data: MutableList<AbsContactItem>?, initialize: OnContactAdapterWrap<AbsContactItem>.() -> Unit) :
    BaseRvAdpter<AbsContactItem, BaseViewHolder>(R.layout.language_item_address_book, data) {

    private val callback = OnContactAdapterWrap<AbsContactItem>().apply{initialize.invoke(this)}
    override fun convert(helper: BaseViewHolder, item: AbsContactItem) {
        // The cast throws ClassCastException if the list holds any other AbsContactItem subtype.
        val contactItem = item as ContactItem
        // holderType 1 reads user info; 2 reads a team and passes avatar_group for both extra
        // drawable arguments; any other value loads no avatar.
        when (callback.holderType) {
            1 -> {
                val userInfo = NimUIKit.getUserInfoProvider().getUserInfo(contactItem.contact.contactId)
                helper.itemView.findViewById<CircleImageView>(R.id.avatar).loadAvatar(userInfo?.avatar)
            }
            2 -> {
                val team = NimUIKit.getTeamProvider().getTeamById(contactItem.contact.contactId)
                helper.itemView.findViewById<CircleImageView>(R.id.avatar).loadAvatar(team?.icon, R.drawable.avatar_group,R.drawable.avatar_group)
            }
        }

        // The name is set from the contact in every case, whatever holderType is.
        helper.itemView.findViewById<TextView>(R.id.tv_name).text = contactItem.contact.displayName

    }
}
