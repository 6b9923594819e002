/*
 * Fills each recording row from a TaskRecordListBean with its operation text, its creation time
 * run through formatLongTime, and its power value prefixed by a plus-mark string resource.
 */
package com.lormelix.force.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import cn.elbelor.extension.formatLongTime
import cn.elbelor.extension.getStringEx
import com.lormelix.basic.ui.BaseRvAdpter
import com.lormelix.basic.ui.BaseViewHolder
import com.lormelix.force.R
import com.lormelix.force.pojo.TaskRecordListBean

class ForceRecordingAdapter(data: MutableList<TaskRecordListBean>?) :
    BaseRvAdpter<TaskRecordListBean, BaseViewHolder>(R.layout.force_layout_recording_item, data) {
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: TaskRecordListBean) {
        helper.itemView.findViewById<TextView>(R.id.tv_title).text = item.operateContent
        helper.itemView.findViewById<TextView>(R.id.tv_time).text = item.createTime.formatLongTime()
        // The plus-mark resource and powerValue are joined by string concatenation, which is why
        // SetTextI18n is suppressed on convert.
        helper.itemView.findViewById<TextView>(R.id.tv_value).text =
            helper.itemView.getStringEx(R.string.force_plus_mark) + item.powerValue

    }


}
