/*
 * Binds each task row with a rounded icon loaded from taskIconUrl, the task name followed by
 * taskFinishNum/taskWaliNum, and a status button whose label, enabled state and background all
 * follow the finished flag.
 */
package com.lormelix.force.adapter

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import cn.elbelor.extension.loadRoundRect
import com.lormelix.basic.ui.BaseRvAdpter
import com.lormelix.basic.ui.BaseViewHolder
import com.lormelix.force.R
import com.lormelix.force.pojo.ForceTaskBean

class ForceTaskAdapter(data: MutableList<ForceTaskBean>?) : BaseRvAdpter<ForceTaskBean, BaseViewHolder>(R.layout.force_layout_task_item, data) {
    override fun convert(helper: BaseViewHolder, item: ForceTaskBean) {
        helper.itemView.findViewById<ImageView>(R.id.iv_icon).loadRoundRect(item.taskIconUrl)
        // No separator is inserted, so a name "Read" with counts 2 and 5 shows "Read2/5".
        helper.itemView.findViewById<TextView>(R.id.tv_name).text = "${item.taskName}${item.taskFinishNum}/${item.taskWaliNum}"
        // Both branches set the text, enabled state and background, so a recycled view never keeps
        // a previous row's status; unfinished rows get a disabled button on grey.
        if (item.finished) {
            helper.itemView.findViewById<Button>(R.id.bt_task_status).text = "已完成"
            helper.itemView.findViewById<Button>(R.id.bt_task_status).isEnabled = true
            helper.itemView.findViewById<Button>(R.id.bt_task_status).setBackgroundResource(R.drawable.rectangle_linear_gradient_vertical)

        } else {
            helper.itemView.findViewById<Button>(R.id.bt_task_status).text = "未完成"
            helper.itemView.findViewById<Button>(R.id.bt_task_status).isEnabled = false
            helper.itemView.findViewById<Button>(R.id.bt_task_status).setBackgroundResource(R.drawable.rectangle_grey_d8)
        }

    }

}
