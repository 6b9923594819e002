/*
 * Base screen for the red envelope detail pages. It inflates the shared layout, sets up the
 * receiver list with its divider decoration, and fills the avatar, name and content views with
 * fixed values. Subclasses override initViews, call super first and then change the description or
 * hide views.
 */
package com.lormelix.language.ui.redEnvelopeDetail

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.elbelor.delegates.ViewDelegate
import cn.elbelor.extension.load
import com.lormelix.basic.ui.BaseActivity
import com.lormelix.basic.ui.CommonDividerDecoration
import com.lormelix.basic.widget.AvatarView
import com.lormelix.language.R
import com.lormelix.language.adapter.RedEnvelopeReceiveAdapter
import com.blankj.utilcode.util.AdaptScreenUtils
import android.widget.TextView

@SuppressLint("Registered")
open class BaseRedEnvelopeDetailActivity : BaseActivity() {

    /**
     * Resolved through ViewDelegate from R.id.rv_list. It is protected so that subclasses can
     * reach the list.
     */
    protected val rvList: RecyclerView by ViewDelegate(R.id.rv_list)

    override fun getContentViewLayoutId(): Int = R.layout.language_activity_red_envelope_detail

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)

        // The anonymous LinearLayoutManager returns false from canScrollVertically, so the
        // RecyclerView never scrolls vertically by itself.
        rvList.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // Second and third parameters keep their defaults
        rvList.addItemDecoration(
            CommonDividerDecoration.create(
                this,
                marLeft = AdaptScreenUtils.pt2Px(15f),
                marRight = AdaptScreenUtils.pt2Px(15f),
                flag = 4
            )
        )
        // The adapter gets a fixed list of two string entries.
        val list = arrayListOf<String>()
        list.add("1")
        list.add("1")
        rvList.adapter = RedEnvelopeReceiveAdapter(list)

        // The avatar loads the placeholder mipmap through the load extension.
        findViewById<AvatarView>(R.id.avatar).load(R.mipmap.placeholder)
        findViewById<TextView>(R.id.tv_name).text = "大大"
        findViewById<TextView>(R.id.tv_content).text = "0.01sto"
    }

}
