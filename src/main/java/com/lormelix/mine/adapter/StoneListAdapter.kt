/*
 * Turns each string into a row of the mine_adapter_stoke_right layout whose three FrameLayouts
 * each open a routed screen through ARouter when tapped; the string value itself is never read.
 */
package com.lormelix.mine.adapter

import android.util.Log
import android.widget.FrameLayout

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.lormelix.basic.ui.BaseRvAdpter
import com.lormelix.basic.ui.BaseViewHolder
import com.lormelix.mine.R

class StoneListAdapter(data: MutableList<String>?) : BaseRvAdpter<String,BaseViewHolder>(R.layout.mine_adapter_stoke_right,data){
    override fun convert(helper: BaseViewHolder?, item: String?) {

        // Listeners are set again on every bind, replacing the previous ones, and the safe calls
        // skip any view the row lacks.
        helper?.itemView?.findViewById<FrameLayout>(R.id.recharge_core)?.setOnClickListener {
            ARouter.getInstance().build("/Mine/RechargeCoreActivity").navigation()
        }

        helper?.itemView?.findViewById<FrameLayout>(R.id.core_record)?.setOnClickListener {
            // Only this route passes a context and a NavigationCallback, which logs each
            // navigation outcome through e().
            ARouter.getInstance().build("/Mine/CoreRecordActivity").navigation(mContext, object :NavigationCallback{
                override fun onFound(postcard: Postcard?) {
                    e("onFound")
                }

                override fun onInterrupt(postcard: Postcard?) {
                    e("onInterrupt")
                }

                override fun onArrival(postcard: Postcard?) {
                    e("onArrival")
                }

                override fun onLost(postcard: Postcard?) {
                    e("onLost")
                }
            })
        }

        helper?.itemView?.findViewById<FrameLayout>(R.id.retrieve_core)?.setOnClickListener {
            ARouter.getInstance().build("/Mine/RetrieveCoreActivity").navigation()
        }
    }

    /**
     * Logs at error level with the fixed tag TAG.
     */
    fun e(info: String) {
        Log.e("TAG",info)
    }

}
