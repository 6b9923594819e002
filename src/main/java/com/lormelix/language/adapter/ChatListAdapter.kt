/*
 * Binds chat list rows and gives each row's tv_mark label a pill-shaped background. The label's
 * background is a ShapeDrawable whose custom Shape chooses one of four paints every time it draws,
 * cycling by the item's position in the list.
 */
package com.lormelix.language.adapter

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.Shape
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.elbelor.extension.getColorEx
import com.lormelix.basic.ui.BaseRvAdpter
import com.lormelix.basic.ui.BaseViewHolder
import com.lormelix.language.R

/**
 * @Description   会话列表
 */
class ChatListAdapter(data: MutableList<String>?) : BaseRvAdpter<String, BaseViewHolder>(R.layout.language_item_home_chat_list, data) {

    /**
     * The four paints are created lazily on the first draw and then reused by every row; mContext
     * must be set by then, or the !! throws.
     */
    private val planetBackgroundShapePaint by lazy {
        Paint().apply {
            color = mContext!!.getColorEx(R.color.blue_50e)
            style = Paint.Style.FILL
        }
    }
    private val nearbyBackgroundShapePaint by lazy {
        Paint().apply {
            color = mContext!!.getColorEx(R.color.yellow_ffc)
            style = Paint.Style.FILL
        }
    }
    private val companionBackgroundShapePaint by lazy {
        Paint().apply {
            color = mContext!!.getColorEx(R.color.pink_ff8)
            style = Paint.Style.FILL
        }
    }
    private val friendBackgroundShapePaint by lazy {
        Paint().apply {
            color = mContext!!.getColorEx(R.color.blue_2B9)
            style = Paint.Style.FILL
        }
    }

    override fun convert(helper: BaseViewHolder, item: String) {

        helper.itemView.findViewById<TextView>(R.id.tv_mark).visibility = View.VISIBLE
        helper.itemView.findViewById<ImageView>(R.id.iv_mark).visibility = View.VISIBLE
        helper.itemView.findViewById<TextView>(R.id.tv_mark).background = ShapeDrawable(object: Shape(){

            override fun draw(canvas: Canvas?, paint: Paint?) {
                // The index is looked up at draw time, not at bind time. Index 5 gives 5 rem 4 =
                // 1, which selects the nearby paint. An item that is not found gives -1, whose rem
                // is -1, so the else branch uses the friend paint. Equal strings share the index
                // of the first match.
                val backgroundShapePaint = when(data.indexOf(item).rem(4)){
                    0->planetBackgroundShapePaint
                    1->nearbyBackgroundShapePaint
                    2->companionBackgroundShapePaint
                    3->friendBackgroundShapePaint
                    else->friendBackgroundShapePaint
                }
                // Corner radii of half the height round the short ends fully; a label 40 pixels
                // high gets a radius of 20.
                canvas?.drawRoundRect(RectF(0f, 0f, width, height), height / 2, height / 2, backgroundShapePaint)
            }
        })

    }

}
