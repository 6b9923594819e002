/*
 * Shows a fixed-size popup offering two actions inflated from a layout. Each item calls its
 * matching callback on the optional listener and then dismisses the popup. The companion factories
 * inflate against the activity's content view and accept either a listener object or a lambda that
 * configures an OnAddressBookCreateOptionListenerWrap.
 */
package com.lormelix.language.widget

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow

import com.lormelix.language.R
import com.blankj.utilcode.util.AdaptScreenUtils

class AddressBookCreateOptionPopupWindow(ctx: Context, parent: ViewGroup, val listener: OnAddressBookCreateOptionListener? = null) :
    PopupWindow() {

    init {
        contentView = LayoutInflater.from(ctx)
            .inflate(R.layout.language_popwindow_address_book_create_option, parent, false)
        // The size is given in pt and converted to pixels through AdaptScreenUtils, so the popup
        // follows the screen adaptation.
        width = AdaptScreenUtils.pt2Px(145F)
        height = AdaptScreenUtils.pt2Px(108F)
        isOutsideTouchable = true
        contentView.findViewById<LinearLayout>(R.id.ll_create_group_chat).setOnClickListener {
            // The callback runs before dismiss, and a null listener still dismisses the popup.
            listener?.onCreate(); dismiss()
        }
        contentView.findViewById<LinearLayout>(R.id.ll_add_friends_or_groups).setOnClickListener {
            listener?.onAdd(); dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun create(activity: Activity, listener: OnAddressBookCreateOptionListener? = null): AddressBookCreateOptionPopupWindow {
            return AddressBookCreateOptionPopupWindow(activity, activity.findViewById(android.R.id.content), listener)
        }

        @JvmStatic
        fun create(activity: Activity, initialize: (OnAddressBookCreateOptionListenerWrap) -> Unit): AddressBookCreateOptionPopupWindow {
            return AddressBookCreateOptionPopupWindow(
                activity,
                activity.findViewById(android.R.id.content),
                OnAddressBookCreateOptionListenerWrap().apply(initialize)
            )
        }
    }
}
