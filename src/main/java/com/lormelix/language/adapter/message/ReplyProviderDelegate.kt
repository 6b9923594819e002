/*
 * Binds one row of a message list from fixed sample values, ignoring the data and position passed
 * to convert. Name, avatar, content and time views are filled with constant text and a placeholder
 * image. The name is built with SpanUtils so that its last segment is clickable, shows a toast and
 * is drawn blue without an underline. A tap on the whole row runs the base click handling and then
 * shows a long toast.
 */
package com.lormelix.language.adapter.message

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast
import cn.elbelor.extension.getColorEx
import com.lormelix.basic.ui.BaseItemProvider
import com.lormelix.basic.ui.BaseViewHolder
import com.lormelix.basic.widget.AvatarView
import com.lormelix.language.R
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils

class ReplyProviderDelegate : BaseItemProvider<String, BaseViewHolder>() {

    override fun layout(): Int = R.layout.language_item_message

    override fun convert(
        helper: BaseViewHolder,
        data: String?,
        position: Int
    ) {

        with(helper) {
            itemView.findViewById<TextView>(R.id.tv_name).let {
                // setClickSpan styles the text appended just before it, so only the segment added
                // by appendLine takes the click and the custom colour.
                it.text = SpanUtils().append("回复").appendLine("饭来也").setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        ToastUtils.showShort("饭来也")
                    }

                    // Overriding updateDrawState replaces ClickableSpan's default link look;
                    // without it the text would use the link colour and be underlined.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = itemView.getColorEx(R.color.blue_22E)
                        ds.isUnderlineText = false
                    }

                }).create()

            }
            itemView.findViewById<AvatarView>(R.id.iv_avatar).let {
                it.setImageResource(R.mipmap.placeholder)
            }
            itemView.findViewById<TextView>(R.id.tv_content).let {
                it.text = "咋了？"
            }
            itemView.findViewById<TextView>(R.id.tv_time).let {
                it.text = "5分钟"
            }
        }
    }

    /**
     * The base handler runs first, so anything it does happens before the toast appears.
     */
    override fun onClick(helper: BaseViewHolder?, data: String?, position: Int) {
        super.onClick(helper, data, position)
        Toast.makeText(mContext, "111", Toast.LENGTH_LONG).show()
    }

    /**
     * The adapter uses this value to send items to this provider and its layout.
     */
    override fun viewType(): Int = 2
}
