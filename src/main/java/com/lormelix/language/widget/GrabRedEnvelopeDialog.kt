/*
 * Builds a dialog from an inflated layout that shows a circular avatar and a fixed name. Touching
 * outside does not close it. The close icon simply dismisses it, and the open icon shows a short
 * toast before dismissing.
 */
package com.lormelix.language.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import cn.elbelor.extension.loadCircle
import com.lormelix.basic.dailog.SimpleDialog
import com.lormelix.language.R

object GrabRedEnvelopeDialog {

    @JvmStatic
    fun create(ctx: Context, parent: ViewGroup): SimpleDialog {
        return SimpleDialog.create(ctx) {
            // Inflated with attachToRoot false, so parent only supplies layout parameters and the
            // view is not added to it.
            view = (
                LayoutInflater
                    .from(ctx)
                    .inflate(R.layout.language_dialog_open_red_package, parent, false)
            )
            onCreate { d, view, _ ->
                d.setCanceledOnTouchOutside(false)
                // When the callback passes no view, no listeners are attached and the icons do
                // nothing.
                if (view != null) {
                    view
                        .findViewById<ImageView>(R.id.iv_avatar)
                        .loadCircle(R.mipmap.placeholder)
                    view.findViewById<TextView>(R.id.tv_name)
                        .text = "小明"

                    view.findViewById<ImageView>(R.id.iv_close)
                        .setOnClickListener {
                            d.dismiss()
                        }

                    view.findViewById<ImageView>(R.id.iv_red_package_open)
                        .setOnClickListener {
                            Toast.makeText(ctx, "抢红包", Toast.LENGTH_SHORT).show()
                            d.dismiss()
                        }
                }
            }
        }
    }

}
